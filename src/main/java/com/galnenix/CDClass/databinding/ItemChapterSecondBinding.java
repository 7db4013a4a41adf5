/*
 * Binds the item_chapter_second layout. On construction it walks the inflated view tree once and
 * places each view that has an id into a fixed slot, using sViewsWithIds. Those views are then
 * exposed as final fields. The layout declares no binding variables, so the dirty-flag bookkeeping
 * only tracks one invalidate bit, and executeBindings writes nothing to the views. Instances come
 * from the static inflate and bind factories, which reach the constructor either through
 * DataBindingUtil or through bind, and bind first checks the root's layout tag.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.utils.PieChartView;

public class ItemChapterSecondBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and reserves no slots for
     * includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root and slots
     * 1 to 18 are filled by id, so these numbers must match the indexes cast in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_imagedown, 1);
        sViewsWithIds.put(R.id.ll_down, 2);
        sViewsWithIds.put(R.id.image_down, 3);
        sViewsWithIds.put(R.id.image_down_percent, 4);
        sViewsWithIds.put(R.id.ll_buy, 5);
        sViewsWithIds.put(R.id.pie_chart, 6);
        sViewsWithIds.put(R.id.tv_has_learn, 7);
        sViewsWithIds.put(R.id.ll_finish, 8);
        sViewsWithIds.put(R.id.image_finish, 9);
        sViewsWithIds.put(R.id.tv_finish, 10);
        sViewsWithIds.put(R.id.ll_no_play, 11);
        sViewsWithIds.put(R.id.image_no_play, 12);
        sViewsWithIds.put(R.id.tv_no_play, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.tv_chapter_name, 15);
        sViewsWithIds.put(R.id.tv_chapter_time, 16);
        sViewsWithIds.put(R.id.tv_score, 17);
        sViewsWithIds.put(R.id.view, 18);
    }

    // views
    @NonNull
    public final ImageView imageDown;
    @NonNull
    public final TextView imageDownPercent;
    @NonNull
    public final ImageView imageFinish;
    @NonNull
    public final ImageView imageNoPlay;
    @NonNull
    public final LinearLayout llBuy;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llDown;
    @NonNull
    public final LinearLayout llFinish;
    @NonNull
    public final LinearLayout llImagedown;
    @NonNull
    public final LinearLayout llNoPlay;
    /**
     * The layout's root view, taken from slot 0 rather than looked up by id.
     */
    @NonNull
    public final RelativeLayout llSub;
    @NonNull
    public final PieChartView pieChart;
    @NonNull
    public final TextView tvChapterName;
    @NonNull
    public final TextView tvChapterTime;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvHasLearn;
    @NonNull
    public final TextView tvNoPlay;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final View view;
    /**
     * Sets bit 0x1, the only flag this binding uses, then asks for a rebind; because
     * executeBindings touches no views, that pass only clears the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Reports true while any dirty bit remains, that is from invalidateAll until executeBindings
     * takes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The layout declares no variables, so nothing is stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The super constructor is told there are 0 observed fields, so no field change is ever
     * handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Takes and clears the flags under the lock, so an invalidateAll that arrives afterwards
     * schedules a fresh pass; with no variables there is nothing to write.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public ItemChapterSecondBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks root once and fills 19 slots. For example, R.id.pie_chart lands in
        // slot 6 and is cast to PieChartView below, so a layout whose view at that id has another
        // type fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.imageDown = (ImageView) bindings[3];
        this.imageDownPercent = (TextView) bindings[4];
        this.imageFinish = (ImageView) bindings[9];
        this.imageNoPlay = (ImageView) bindings[12];
        this.llBuy = (LinearLayout) bindings[5];
        this.llContent = (LinearLayout) bindings[14];
        this.llDown = (LinearLayout) bindings[2];
        this.llFinish = (LinearLayout) bindings[8];
        this.llImagedown = (LinearLayout) bindings[1];
        this.llNoPlay = (LinearLayout) bindings[11];
        this.llSub = (RelativeLayout) bindings[0];
        // Clears the root's tag, which bind has already checked; calling bind again on this same
        // view afterwards would throw.
        this.llSub.setTag(null);
        this.pieChart = (PieChartView) bindings[6];
        this.tvChapterName = (TextView) bindings[15];
        this.tvChapterTime = (TextView) bindings[16];
        this.tvFinish = (TextView) bindings[10];
        this.tvHasLearn = (TextView) bindings[7];
        this.tvNoPlay = (TextView) bindings[13];
        this.tvScore = (TextView) bindings[17];
        this.view = (View) bindings[18];
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // By this point the field initializer has set every flag bit; this narrows the flags to
        // 0x1 and schedules the first, empty, binding pass.
        invalidateAll();
    }

    /**
     * Field initializers run right after the super constructor, so this all-ones value is in place
     * when the constructor body starts, and invalidateAll then replaces it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemChapterSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChapterSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_chapter_second and returns the binding registered for that
        // layout id.
        return DataBindingUtil.<ItemChapterSecondBinding>inflate(inflater, R.layout.item_chapter_second, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChapterSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChapterSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from one, and then relies on
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.item_chapter_second, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChapterSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChapterSecondBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was cleared, fails here; a null tag also
        // fails, and the message then shows null.
        if (!"layout/item_chapter_second_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChapterSecondBinding(bindingComponent, view);
    }
}

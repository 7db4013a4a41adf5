/*
 * Wraps activity_self_testing, whose root is a SlidingUpPanelLayout, exposing it and twelve
 * id-bearing views inside it as typed fields. These include a ViewPager, a RecyclerView, a
 * GridView, several TextViews and LinearLayouts, and one plain View. The inflate overloads inflate
 * the layout and pass through bind, which checks the root's layout tag before the constructor
 * finds all thirteen views in one mapBindings walk. No variables are declared, so the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings sets and clears one flag and leaves
 * every view as inflated.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import com.galnenix.CDClass.R;

/**
 * Views of activity_self_testing. The sliding panel is the root; the answer card is its drag view.
 */
public class ActivitySelfTestingBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per id, 1 to 12; for example R.id.question_cart_gridview maps to 12, so the GridView is
     * read from bindings[12] into questionCartGridview. Slot 0 is the sliding panel root and is
     * not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.all_and_now_topic_tv, 1);
        sViewsWithIds.put(R.id.look_explain, 2);
        sViewsWithIds.put(R.id.submit_test_gray, 3);
        sViewsWithIds.put(R.id.submit_test_white, 4);
        sViewsWithIds.put(R.id.reader_view_pager, 5);
        sViewsWithIds.put(R.id.shadow_view, 6);
        sViewsWithIds.put(R.id.drag_views, 7);
        sViewsWithIds.put(R.id.time_card, 8);
        sViewsWithIds.put(R.id.before_topic_ll, 9);
        sViewsWithIds.put(R.id.next_topic_ll, 10);
        sViewsWithIds.put(R.id.option_list, 11);
        sViewsWithIds.put(R.id.question_cart_gridview, 12);
    }

    /**
     * Exposed publicly, unlike the private root fields elsewhere, so callers can reach the panel
     * itself.
     */
    @NonNull
    public final SlidingUpPanelLayout slidingLayout;
    @NonNull
    public final TextView allAndNowTopicTv;
    @NonNull
    public final TextView lookExplain;
    @NonNull
    public final TextView submitTestGray;
    @NonNull
    public final TextView submitTestWhite;
    @NonNull
    public final ViewPager readerViewPager;
    /**
     * Typed only as View, so callers get no widget-specific methods through it.
     */
    @NonNull
    public final View shadowView;
    @NonNull
    public final LinearLayout dragViews;
    @NonNull
    public final LinearLayout timeCard;
    @NonNull
    public final LinearLayout beforeTopicLl;
    @NonNull
    public final LinearLayout nextTopicLl;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final GridView questionCartGridview;
    /**
     * Starts with every bit set so work is pending before invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelfTestingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 13 is the root plus twelve listed ids; each cast index below must match its id's
        // number in sViewsWithIds, or the cast fails or the wrong view is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.slidingLayout = (SlidingUpPanelLayout) bindings[0];
        // Removes the layout tag from the panel after mapBindings has used it; setRootTag below
        // then stores this binding on the panel.
        this.slidingLayout.setTag(null);
        this.allAndNowTopicTv = (TextView) bindings[1];
        this.lookExplain = (TextView) bindings[2];
        this.submitTestGray = (TextView) bindings[3];
        this.submitTestWhite = (TextView) bindings[4];
        this.readerViewPager = (ViewPager) bindings[5];
        this.shadowView = (View) bindings[6];
        this.dragViews = (LinearLayout) bindings[7];
        this.timeCard = (LinearLayout) bindings[8];
        this.beforeTopicLl = (LinearLayout) bindings[9];
        this.nextTopicLl = (LinearLayout) bindings[10];
        this.optionList = (RecyclerView) bindings[11];
        this.questionCartGridview = (GridView) bindings[12];
        setRootTag(root);
        // Requests a first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so writes from any thread agree with the check in hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, and no view is updated afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySelfTestingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelfTestingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated layout to root; the default binding component is
        // used by the shorter overload.
        return DataBindingUtil.<ActivitySelfTestingBinding>inflate(inflater, R.layout.activity_self_testing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelfTestingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelfTestingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the panel's layout_ attributes are not resolved, then
        // checked by bind.
        return bind(inflater.inflate(R.layout.activity_self_testing, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelfTestingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelfTestingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the equals test and throws, reporting the tag found.
        if (!"layout/activity_self_testing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelfTestingBinding(bindingComponent, view);
    }
}

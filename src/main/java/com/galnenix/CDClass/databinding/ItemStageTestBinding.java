/*
 * Shows one StageListBean in item_stage_test by building two labels from its id and its required
 * score. setStageBean stores the bean, sets dirty bit 1, notifies listeners and requests a rebind,
 * while invalidateAll sets bit 2. executeBindings copies and clears the flags under the lock, then
 * writes both labels from the current bean, or clears them when there is no bean. The layout and
 * both image views are public for direct use, and the two label views stay private because only
 * the bean drives them.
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

/**
 * Binds one stage row: its id (slot 3) and the score that unlocks the next stage (slot 4).
 */
public class ItemStageTestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers the views found by id, in slots 1, 2 and 5. Slots 3 and 4 hold the two label
     * views, which mapBindings finds by their binding tags, so they need no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rel, 1);
        sViewsWithIds.put(R.id.imageview1, 2);
        sViewsWithIds.put(R.id.imageview2, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final ImageView imageview1;
    /**
     * Private because executeBindings is the only writer of this label. It shows the stage id;
     * mboundView4 below shows the required score.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final ImageView imageview2;
    /**
     * The bean shown in the two labels. It is null until setStageBean or setVariable supplies one.
     */
    @Nullable
    private com.galnenix.CDClass.bean.stagetest.StageTestBean.StageListBean mStageBean;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means invalidateAll was called. The constructor's
     * call to invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemStageTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, id-mapped views at 1, 2 and 5, and tag-bound labels at 3 and
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rel = (RelativeLayout) bindings[1];
        this.imageview1 = (ImageView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        // Only the root and the two tag-bound labels have their tags cleared. The id-mapped views
        // at slots 1, 2 and 5 keep their tags.
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.imageview2 = (ImageView) bindings[5];
        setRootTag(root);
        // Queues the first rebind. With flags 0x2 and no bean yet, both labels are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a new bean or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the only one this binding handles; other ids return false.
        if (1 == variableId) {
            setStageBean((com.galnenix.CDClass.bean.stagetest.StageTestBean.StageListBean) variable);
            return true;
        }
        return false;
    }

    public void setStageBean(@Nullable com.galnenix.CDClass.bean.stagetest.StageTestBean.StageListBean stageBean) {
        // The bean is stored before the bit is set, so the rebind requested below reads the new
        // bean.
        this.mStageBean = stageBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public com.galnenix.CDClass.bean.stagetest.StageTestBean.StageListBean getStageBean() {
        return mStageBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a bean set during the rebind sets bit
            // 0x1 again, so that change is not lost.
            mDirtyFlags = 0;
        }
        com.galnenix.CDClass.bean.stagetest.StageTestBean.StageListBean stageBean = mStageBean;
        // 0x3 covers both bits. For example, construction (0x2) followed by setStageBean (0x2 |
        // 0x1 = 0x3) gives one pass that writes both labels.
        if ((dirtyFlags & 0x3L) != 0) {
            if (stageBean != null) {
                // String concatenation builds the label. For a bean with id 2 the text is "阶段 "
                // followed by 2, and a null id would appear as "null".
                mboundView3.setText("阶段 " + stageBean.getId());
                // The required score sits between two fixed strings. For example, a score of 80
                // gives "达到80分解锁下一阶段".
                mboundView4.setText("达到" + stageBean.getRequireScore() + "分解锁下一阶段");
            } else {
                // Without a bean, both labels are set to null rather than keeping the previous
                // row's text.
                mboundView3.setText(null);
                mboundView4.setText(null);
            }
        }
    }

    @NonNull
    public static ItemStageTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStageTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStageTestBinding>inflate(inflater, R.layout.item_stage_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStageTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStageTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_stage_test, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStageTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStageTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_stage_test carries this tag. Any other view, or one whose tag is
        // null, throws before the constructor runs.
        if (!"layout/item_stage_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStageTestBinding(bindingComponent, view);
    }
}

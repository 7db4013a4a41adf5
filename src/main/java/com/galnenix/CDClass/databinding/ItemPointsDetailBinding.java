/*
 * Writes one points record, a RecordsBean, into three text views in the order description, points
 * and creation time. setScorebean stores the record, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock and rewrites
 * all three texts when either bit is set. Because the text views are reached through binding tags
 * rather than ids, they are private and callers change them only by passing a new record.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.bean.myscore.MyScoreBean;

/**
 * Binds one points record to item_points_detail: description, points ("+5" / "-500") and time.
 */
public class ItemPointsDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Root in slot 0, kept only to clear its binding tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * The record shown. It is null until setScorebean or setVariable supplies one.
     */
    @Nullable
    private MyScoreBean.DataBean.RecordsBean mScorebean;
    /**
     * Bit 0x1 means the record changed and bit 0x2 means invalidateAll was called. The
     * constructor's call to invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPointsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A null id map is passed because the four views are found by their binding tags alone:
        // slot 0 is the root and slots 1 to 3 are the text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clearing each bound view's tag after mapping leaves the views' own tags free for other
        // use.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first rebind. With flags 0x2 it writes null text into all three views until a
        // record arrives.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 31 is the variable id this layout answers to. Any other id returns false and nothing
        // changes.
        if (31 == variableId) {
            setScorebean((MyScoreBean.DataBean.RecordsBean) variable);
            return true;
        }
        return false;
    }

    public void setScorebean(@Nullable MyScoreBean.DataBean.RecordsBean scorebean) {
        // The record is stored before the flag is set, so the rebind triggered below reads the new
        // value.
        this.mScorebean = scorebean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners on this binding that variable 31 changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public MyScoreBean.DataBean.RecordsBean getScorebean() {
        return mScorebean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setScorebean that arrives
            // during the rebind sets a bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyScoreBean.DataBean.RecordsBean scorebean = mScorebean;
        // Mask 0x3 covers both bits. For example, after construction (0x2) followed by
        // setScorebean (0x2 | 0x1 = 0x3), the test passes once and all three texts are written in
        // one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null record writes null into each view instead of calling its getters.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scorebean == null ? null : scorebean.getDescription());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scorebean == null ? null : scorebean.getPoints());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scorebean == null ? null : scorebean.getCreateTime());
        }
    }

    @NonNull
    public static ItemPointsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPointsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPointsDetailBinding>inflate(inflater, R.layout.item_points_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPointsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_points_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPointsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPointsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_points_detail carries this tag. Any other view, or one with no
        // tag, throws before the constructor runs.
        if (!"layout/item_points_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPointsDetailBinding(bindingComponent, view);
    }
}

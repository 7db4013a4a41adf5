/*
 * Binds one score-line record to a row of four text views: a year and three scores, each score
 * shown after a fixed label. The constructor takes the row's views from the inflated root, then
 * marks everything dirty so a rebind is queued. setScoreLine stores the record, sets its own dirty
 * bit and queues another rebind. executeBindings takes and clears the dirty bits under the lock,
 * and rewrites all four texts whenever either bit is set. Instances come from the static inflate
 * and bind methods, and bind refuses any view whose tag does not name this layout.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.bean.Academy.AcademyDetailBean;

/**
 * Shows an AcademyDetailBean.ScoreLineListBean: year, total, English and comprehensive scores.
 */
public class ItemAcademyScoreLineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Holds the last record passed to setScoreLine. Null is allowed, and it clears all four texts
     * on the next rebind.
     */
    @Nullable
    private AcademyDetailBean.ScoreLineListBean mScoreLine;
    /**
     * Bit 0x1 means the score line changed and bit 0x2 means a full invalidate. Starting at -1
     * sets every bit, so the first executeBindings writes the texts even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemAcademyScoreLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count 5 covers the root layout and the four text views, indexed 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's marker tag is removed once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, so a pending score-line bit is
            // dropped. The 0x2 bit still falls inside the 0x3 mask in executeBindings, so every
            // text is rewritten anyway.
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
        // Only id 29 is handled: it routes to setScoreLine and returns true. Any other id returns
        // false, which tells the caller the variable is not part of this layout.
        if (29 == variableId) {
            setScoreLine((AcademyDetailBean.ScoreLineListBean) variable);
            return true;
        }
        return false;
    }

    public void setScoreLine(@Nullable AcademyDetailBean.ScoreLineListBean ScoreLine) {
        // The record is stored before the dirty bit is set, so the rebind that the bit triggers
        // reads the new record.
        this.mScoreLine = ScoreLine;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 29 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public AcademyDetailBean.ScoreLineListBean getScoreLine() {
        return mScoreLine;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock. A setter that runs afterwards
        // therefore sets a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The record is read once into a local, so all four texts come from the same record even
        // if setScoreLine runs meanwhile.
        AcademyDetailBean.ScoreLineListBean scoreLine = mScoreLine;
        String mboundView1Text = null;
        String mboundView2Text = null;
        String mboundView3Text = null;
        String mboundView4Text = null;
        // The mask 0x3 covers both the score-line bit and the invalidate bit. For example, flags
        // of 0x1 after setScoreLine or 0x2 after invalidateAll both pass, while 0 skips every view
        // write.
        if ((dirtyFlags & 0x3L) != 0) {
            if (scoreLine != null) {
                mboundView1Text = scoreLine.getYear();
                mboundView2Text = "总分 " + scoreLine.getTotalScore();
                mboundView3Text = "英语 " + scoreLine.getEnglishScore();
                mboundView4Text = "综合 " + scoreLine.getComprehensiveScore();
            }
            // When the record is null this runs with null texts, which empties every view.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
        }
    }


    @NonNull
    public static ItemAcademyScoreLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAcademyScoreLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through the layout id so DataBindingUtil can attach to the given parent and
        // return this binding type.
        return DataBindingUtil.<ItemAcademyScoreLineBinding>inflate(inflater, R.layout.item_academy_score_line, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAcademyScoreLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAcademyScoreLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, which checks the tag.
        return bind(inflater.inflate(R.layout.item_academy_score_line, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAcademyScoreLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAcademyScoreLineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry exactly this tag. Any other view, including one from
        // a different layout, throws before a binding is built.
        if (!"layout/item_academy_score_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAcademyScoreLineBinding(bindingComponent, view);
    }
}

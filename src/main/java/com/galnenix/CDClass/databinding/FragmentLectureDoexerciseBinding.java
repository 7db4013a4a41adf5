/*
 * Binds the fragment_lecture_doexercise layout, whose root is a SlidingUpPanelLayout, and exposes
 * ten views under it. These are a question ViewPager, a top bar with a TextView and explain link,
 * previous and next LinearLayouts, a shadow View, and a drag area holding a RecyclerView and a
 * GridView. The inflate and bind overloads all reach the constructor. The constructor calls
 * mapBindings to fill a twelve-slot array indexed by sViewsWithIds and casts each slot to its
 * field. mDirtyFlags, guarded by the instance lock, is the only state. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and no data is bound.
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
import com.galnenix.CDClass.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Views of fragment_lecture_doexercise: the question pager with its top and bottom bars, and the
 * sliding answer card (question list and number grid).
 */
public class FragmentLectureDoexerciseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView allAndNowTopicTv;
    @NonNull
    public final LinearLayout beforeTopicLl;
    @NonNull
    public final LinearLayout dragViews;
    @NonNull
    public final TextView lookExplain;
    @NonNull
    public final LinearLayout nextTopicLl;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final GridView questionCartGridview;
    @NonNull
    public final ViewPager readerViewPager;
    /**
     * Typed as plain View, so only the base View API is available through this field.
     */
    @NonNull
    public final View shadowView;
    /**
     * Holds the root itself, slot 0, rather than a child found through the id map.
     */
    @NonNull
    public final SlidingUpPanelLayout slidingLayout;
    @NonNull
    public final LinearLayout timeCard;
    /**
     * Set to -1L in the constructor, all bits on, so the binding is pending from the start.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers begin at 2 here. Slot 1 is skipped, while slot 0 is kept for the root.
        sViewsWithIds.put(R.id.time_card, 2);
        sViewsWithIds.put(R.id.all_and_now_topic_tv, 3);
        sViewsWithIds.put(R.id.look_explain, 4);
        sViewsWithIds.put(R.id.reader_view_pager, 5);
        sViewsWithIds.put(R.id.shadow_view, 6);
        sViewsWithIds.put(R.id.before_topic_ll, 7);
        sViewsWithIds.put(R.id.next_topic_ll, 8);
        sViewsWithIds.put(R.id.drag_views, 9);
        sViewsWithIds.put(R.id.option_list, 10);
        sViewsWithIds.put(R.id.question_cart_gridview, 11);
    }

    public FragmentLectureDoexerciseBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size 12 covers slots 0 through 11, with the highest slot 11 plus one. A new view
        // needs a slot here and a larger size.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        // The cast requires the layout's root to be a SlidingUpPanelLayout, or construction throws
        // ClassCastException.
        this.slidingLayout = (SlidingUpPanelLayout) bindings[0];
        this.timeCard = (LinearLayout) bindings[2];
        this.allAndNowTopicTv = (TextView) bindings[3];
        this.lookExplain = (TextView) bindings[4];
        this.readerViewPager = (ViewPager) bindings[5];
        this.shadowView = (View) bindings[6];
        this.beforeTopicLl = (LinearLayout) bindings[7];
        this.nextTopicLl = (LinearLayout) bindings[8];
        this.dragViews = (LinearLayout) bindings[9];
        this.optionList = (RecyclerView) bindings[10];
        // Each cast relies on the view at that slot having the given class in the layout.
        this.questionCartGridview = (GridView) bindings[11];
        this.setRootTag(root);
        // Runs after all eleven fields are assigned, so the scheduled rebind sees a finished
        // object.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the single bit 1 before requesting the rebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock keeps this read in step with invalidateAll and executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields exist, so no change here marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Ignores the id and the value and returns true in every case.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the entire pass; no view property is written.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentLectureDoexerciseBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLectureDoexerciseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with a null parent, which leaves the view detached, then checks it through
        // bind.
        return bind(layoutInflater.inflate(R.layout.fragment_lecture_doexercise, null, false), dataBindingComponent);
    }

    @NonNull
    public static FragmentLectureDoexerciseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLectureDoexerciseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast narrows the result to this binding type, which the call does not name.
        return (FragmentLectureDoexerciseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_lecture_doexercise, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static FragmentLectureDoexerciseBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLectureDoexerciseBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Rejects any view whose tag is null or not this layout's, throwing with the found tag in
        // the message.
        if (!"layout/fragment_lecture_doexercise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLectureDoexerciseBinding(dataBindingComponent, view);
    }
}

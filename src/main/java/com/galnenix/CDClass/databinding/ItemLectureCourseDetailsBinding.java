/*
 * Holds typed references to the root layout, cover image, ProgressBar and three text views of an
 * inflated item_lecture_course_details row. The constructor fills them through mapBindings and
 * schedules a pass that only resets the dirty flag, because setVariable keeps nothing and
 * executeBindings writes no view; callers fill the fields directly. The static inflate and bind
 * methods create instances, and bind refuses views whose root tag names a different layout.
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

import com.galnenix.CDClass.R;

/**
 * View references of item_lecture_course_details: one course of my courses.
 */
public class ItemLectureCourseDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image, content, teacher, progress bar and study text take slots 1 to 5 in that
        // order; slot 0 is the root.
        sViewsWithIds.put(R.id.live_lecture_img, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_teacher, 3);
        sViewsWithIds.put(R.id.progressbar2, 4);
        sViewsWithIds.put(R.id.tv_study, 5);
    }
    /**
     * The root is public, so the whole row can be reached as ll as well as through getRoot.
     */
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.ImageView liveLectureImg;
    @NonNull
    public final android.widget.ProgressBar progressbar2;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvStudy;
    @NonNull
    public final android.widget.TextView tvTeacher;
    /**
     * Starts with every bit set, which makes the binding pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemLectureCourseDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots cover indices 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ll = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is reset once it is mapped.
        this.ll.setTag(null);
        this.liveLectureImg = (android.widget.ImageView) bindings[1];
        this.tvContent = (android.widget.TextView) bindings[2];
        this.tvTeacher = (android.widget.TextView) bindings[3];
        this.progressbar2 = (android.widget.ProgressBar) bindings[4];
        this.tvStudy = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Marks the row dirty and requests a pass; with no bound data, the pass only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, since there are no variables to tell apart.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that the writers take.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is answered with true, and the value is thrown away.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag ends the pending state; no text or progress is written here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemLectureCourseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLectureCourseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, optionally attaching it to
        // root.
        return DataBindingUtil.<ItemLectureCourseDetailsBinding>inflate(inflater, R.layout.item_lecture_course_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLectureCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLectureCourseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_lecture_course_details, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLectureCourseDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLectureCourseDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag passes; anything else, a null tag included, throws a
        // RuntimeException.
        if (!"layout/item_lecture_course_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLectureCourseDetailsBinding(bindingComponent, view);
    }
}

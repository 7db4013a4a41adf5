/*
 * Gives typed access to the image, root layout and four text views of an inflated
 * item_lecture_college row. The views are pulled out once by mapBindings in the constructor and
 * kept in final public fields, so callers fill them directly. The binding cycle carries no data:
 * setVariable ignores its argument and executeBindings only clears the dirty flag. The static
 * inflate and bind methods create instances, and bind checks the root tag first.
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
 * View references of item_lecture_college, a course bag of the chosen college.
 */
public class ItemLectureCollegeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image goes to slot 1, then content, teacher, person and scan to slots 2 to 5; the
        // root takes slot 0.
        sViewsWithIds.put(R.id.live_lecture_img, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_teacher, 3);
        sViewsWithIds.put(R.id.tv_person, 4);
        sViewsWithIds.put(R.id.tv_scan, 5);
    }
    @NonNull
    public final android.widget.ImageView liveLectureImg;
    /**
     * The root is public here, so callers reach the whole row through ll.
     */
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvPerson;
    @NonNull
    public final android.widget.TextView tvScan;
    @NonNull
    public final android.widget.TextView tvTeacher;
    /**
     * All bits are set at creation, which reports a pending binding until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemLectureCollegeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 for the root plus five id-mapped views, so the count covers the largest
        // slot index, 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.liveLectureImg = (android.widget.ImageView) bindings[1];
        this.ll = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; child views found by id keep their tags.
        this.ll.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[2];
        this.tvPerson = (android.widget.TextView) bindings[4];
        this.tvScan = (android.widget.TextView) bindings[5];
        this.tvTeacher = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for everything, since the class tracks no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read inside the lock, so a concurrent invalidateAll or executeBindings
            // is seen whole.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing triggers a rebind from a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass: no view is written, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemLectureCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLectureCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLectureCollegeBinding>inflate(inflater, R.layout.item_lecture_college, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLectureCollegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLectureCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, with no parent, and then checked by bind.
        return bind(inflater.inflate(R.layout.item_lecture_college, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLectureCollegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLectureCollegeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An exact tag match is required; a missing tag or one from another layout throws a
        // RuntimeException.
        if (!"layout/item_lecture_college_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLectureCollegeBinding(bindingComponent, view);
    }
}

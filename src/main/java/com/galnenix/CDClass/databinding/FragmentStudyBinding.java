/*
 * Gives typed access to the views of the fragment_study layout: a LinearLayout root holding a
 * plain View, a RelativeLayout with a TextView and an ImageView, and an XRecyclerView. The
 * constructor takes the array from mapBindings, places each slot in its field, tags the root with
 * this binding and marks it dirty. The dirty flags are guarded by the object's lock in
 * invalidateAll, hasPendingBindings and executeBindings. With no variables or expressions in the
 * layout, a rebind only resets these flags.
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

public class FragmentStudyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, from 1 for the plain View up to 5 for the recycler, with 0 left
        // for the root; the 6 passed to mapBindings covers slots 0 through 5.
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.title_rl, 2);
        sViewsWithIds.put(R.id.tv_college, 3);
        sViewsWithIds.put(R.id.img_select, 4);
        sViewsWithIds.put(R.id.xrv_course_bag, 5);
    }
    /**
     * Set to all ones so the binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView imgSelect;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout titleRl;
    @NonNull
    public final android.widget.TextView tvCollege;
    @NonNull
    public final android.view.View viewStatusBar;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView xrvCourseBag;

    public FragmentStudyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgSelect = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleRl = (android.widget.RelativeLayout) bindings[2];
        this.tvCollege = (android.widget.TextView) bindings[3];
        // Slot 1 is cast only to View, so any view class placed there in the layout still passes
        // the cast.
        this.viewStatusBar = (android.view.View) bindings[1];
        this.xrvCourseBag = (com.example.xrecyclerview.XRecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings sees bit 0x1 and returns
        // true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so changes never trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public static FragmentStudyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStudyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the caller's parent and attach choice through to DataBindingUtil, which builds
        // the binding for this layout.
        return (FragmentStudyBinding)DataBindingUtil.<FragmentStudyBinding>inflate(inflater, com.galnenix.CDClass.R.layout.fragment_study, root, attachToRoot, bindingComponent);
    }
    public static FragmentStudyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStudyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and checks the result's tag through bind.
        return bind(inflater.inflate(com.galnenix.CDClass.R.layout.fragment_study, null, false), bindingComponent);
    }
    public static FragmentStudyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStudyBinding bind(View view, DataBindingComponent bindingComponent) {
        // An untagged view or one from another layout throws here, so no binding is built over the
        // wrong view tree.
        if (!"layout/fragment_study_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStudyBinding(bindingComponent, view);
    }
}

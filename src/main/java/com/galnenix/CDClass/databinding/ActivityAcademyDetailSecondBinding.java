/*
 * Wraps the activity_academy_detail_second layout, whose only referenced view is its LinearLayout
 * root. The constructor maps that one view, clears its tag and registers the binding on it, and
 * the inflate and bind helpers check the root tag before building it. With no variables, a rebind
 * pass just clears the dirty flags.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ActivityAcademyDetailSecondBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No child view is looked up by id, so the table stays null and mapBindings fills only
        // slot 0, the tagged root, which is why the array size is 1.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAcademyDetailSecondBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which later runs executeBindings and clears
        // the flag set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing either, and reports true for every
        // call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields with super, so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityAcademyDetailSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcademyDetailSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root and create the binding for it; the
        // inflated tree is added to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityAcademyDetailSecondBinding>inflate(inflater, com.galnenix.CDClass.R.layout.activity_academy_detail_second, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAcademyDetailSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcademyDetailSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.galnenix.CDClass.R.layout.activity_academy_detail_second, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAcademyDetailSecondBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcademyDetailSecondBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact layout tag, including one with a null tag, is rejected here
        // rather than cast wrongly later.
        if (!"layout/activity_academy_detail_second_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcademyDetailSecondBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}

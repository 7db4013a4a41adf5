/*
 * Binds the item_course_ware layout, holding its root LinearLayout, three image views and a name
 * text view as final fields. It has no binding variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty bit and write nothing to the views.
 * Instances come from the static inflate and bind factories, which lead to the constructor, and it
 * maps the five views in one tree walk.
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
import android.widget.TextView;

import com.galnenix.CDClass.R;

public class ItemCourseWareBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 4 are found by view id, while slot 0, the root, is filled by mapBindings from
     * root itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.word, 1);
        sViewsWithIds.put(R.id.ppt, 2);
        sViewsWithIds.put(R.id.pdf, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }

    // views
    @NonNull
    public final LinearLayout line;
    @NonNull
    public final ImageView pdf;
    @NonNull
    public final ImageView ppt;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView word;
    /**
     * Bit 0x1 is the only flag, and the rebind it requests just clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    /**
     * Nothing can be set here: any id returns true and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Clearing the flags under the lock makes hasPendingBindings return false once this pass has
     * taken them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ItemCourseWareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root in 0, then word, ppt, pdf and tv_name in 1 to 4, as listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.line = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; after this, bind on the same view would fail its tag
        // check.
        this.line.setTag(null);
        this.pdf = (ImageView) bindings[3];
        this.ppt = (ImageView) bindings[2];
        this.tvName = (TextView) bindings[4];
        this.word = (ImageView) bindings[1];
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @NonNull
    public static ItemCourseWareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseWareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCourseWareBinding>inflate(inflater, R.layout.item_course_ware, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCourseWareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseWareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_course_ware, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCourseWareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseWareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts and views with a null tag.
        if (!"layout/item_course_ware_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourseWareBinding(bindingComponent, view);
    }
}

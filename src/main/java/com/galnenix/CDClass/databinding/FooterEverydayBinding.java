/*
 * Finds the footer_everyday root and its two child views once, when the binding is built, and
 * keeps them in final fields. inflate either goes through DataBindingUtil or inflates detached and
 * calls bind, which checks the layout tag before constructing. State is a single dirty flag that
 * invalidateAll raises, hasPendingBindings tests and executeBindings lowers, all under the lock on
 * this.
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
 * View references of footer_everyday: the sign-in button, or the signed-in note.
 */
public class FooterEverydayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Button and text view take slots 1 and 2, leaving 0 to the root, for an array of 3.
        sViewsWithIds.put(R.id.image_bt, 1);
        sViewsWithIds.put(R.id.image_btqd, 2);
    }
    @NonNull
    public final android.widget.Button imageBt;
    @NonNull
    public final android.widget.TextView imageBtqd;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 keeps a binding pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public FooterEverydayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The fields are read from the one array filled by mapBindings, so assigning slots 1 and 2
        // before slot 0 gives the same result.
        this.imageBt = (android.widget.Button) bindings[1];
        this.imageBtqd = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root once it has been matched, ahead of setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction, when the flag is -1, and after invalidateAll sets it
            // to 1; 0 only after executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout; the call keeps nothing and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work of a rebind is clearing the flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FooterEverydayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FooterEverydayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FooterEverydayBinding>inflate(inflater, R.layout.footer_everyday, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FooterEverydayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FooterEverydayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null as parent and false for attach gives a detached view, which bind then
        // checks and wraps.
        return bind(inflater.inflate(R.layout.footer_everyday, null, false), bindingComponent);
    }
    @NonNull
    public static FooterEverydayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FooterEverydayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag gives false and throws rather than a
        // NullPointerException.
        if (!"layout/footer_everyday_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FooterEverydayBinding(bindingComponent, view);
    }
}

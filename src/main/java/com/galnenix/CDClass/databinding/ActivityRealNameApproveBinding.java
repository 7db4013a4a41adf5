/*
 * Gives typed access to the three text fields, the prompt label and the button of the
 * activity_real_name_approve layout, which are held in a LinearLayout root. The constructor finds
 * the six views through the id table, caches them and marks the binding dirty. After that,
 * invalidateAll and executeBindings only set and clear that single flag, since the layout binds no
 * variables. Callers get an instance through inflate or bind, and bind refuses any view whose tag
 * does not name this layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;

public class ActivityRealNameApproveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 1 through 5 in layout order, for example R.id.et_name to 3.
     * Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCertification;
    @NonNull
    public final EditText etId;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etTid;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvSay;
    /**
     * Any non-zero value marks a rebind as pending; it is guarded by the lock on this.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_say, 1);
        sViewsWithIds.put(R.id.et_id, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_tid, 4);
        sViewsWithIds.put(R.id.btn_certification, 5);
    }

    public ActivityRealNameApproveBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll, below, lowers the value to 1.
        this.mDirtyFlags = -1L;
        // The size of 6 covers slots 0 to 5: the root and the five entries of sViewsWithIds.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 6, ActivityRealNameApproveBinding.sIncludes, ActivityRealNameApproveBinding.sViewsWithIds);
        // These casts depend on the layout declaring these exact view types; a different type
        // throws ClassCastException.
        this.btnCertification = (Button)mapBindings[5];
        this.etId = (EditText)mapBindings[2];
        this.etName = (EditText)mapBindings[3];
        this.etTid = (EditText)mapBindings[4];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Dropping the root's layout tag means bind on this view a second time compares against
        // null and throws.
        this.mboundView0.setTag(null);
        this.tvSay = (TextView)mapBindings[1];
        // Attaches this binding to its root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Leaves the actual rebind to the base class, which later calls executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so a field change is never treated as a reason to rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports success for any id without storing the value, so the text fields are not filled
        // from here.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a rebind only resets the flags to 0.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityRealNameApproveBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealNameApproveBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // The view is inflated detached from any parent and then checked and wrapped by bind.
        return bind(layoutInflater.inflate(R.layout.activity_real_name_approve, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityRealNameApproveBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealNameApproveBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil builds the binding from the layout id and attaches it to viewGroup when
        // attachToParent is true.
        return (ActivityRealNameApproveBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_real_name_approve, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ActivityRealNameApproveBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealNameApproveBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Throws with the offending tag in the message when the view did not come from this
        // layout, including when the tag is null.
        if (!"layout/activity_real_name_approve_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealNameApproveBinding(dataBindingComponent, view);
    }
}

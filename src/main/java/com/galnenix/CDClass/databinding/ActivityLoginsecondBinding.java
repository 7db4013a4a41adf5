/*
 * Exposes the views of the activity_loginsecond layout as typed fields and links them to the data
 * binding runtime. The inflate and bind factories all reach the constructor. There, mapBindings
 * places the root LinearLayout in slot 0 and the four ids from sViewsWithIds in slots 1 to 4. The
 * constructor then invalidates the binding so the runtime runs executeBindings, which only resets
 * the dirty bits.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.phonecode.PhoneCode;

/**
 * Views of activity_loginsecond: the sent-to line, the six-box code input, the login button and the resend link.
 */
public class ActivityLoginsecondBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives mapBindings the slot for each id; the constructor depends on these exact indexes when
     * it casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btLogin;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Typed as PhoneCode, so the view with id pc1 in the layout must be of that class, or the cast
     * in the constructor fails.
     */
    @NonNull
    public final PhoneCode pc1;
    @NonNull
    public final TextView tvMessage1;
    @NonNull
    public final TextView tvPrivary;
    /**
     * Holds the dirty bits, always accessed under the instance lock.
     */
    private long mDirtyFlags;

    static {
        // No included layouts, so sIncludes stays null and only the own ids are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message1, 1);
        sViewsWithIds.put(R.id.pc1, 2);
        sViewsWithIds.put(R.id.bt_login, 3);
        sViewsWithIds.put(R.id.tv_privary, 4);
    }

    public ActivityLoginsecondBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits are set before the mapping; invalidateAll then leaves just bit 1.
        this.mDirtyFlags = -1L;
        // The count 5 is the root plus four ids. For example R.id.pc1 maps to slot 2 and
        // R.id.tv_privary to slot 4.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 5, ActivityLoginsecondBinding.sIncludes, ActivityLoginsecondBinding.sViewsWithIds);
        this.btLogin = (Button)mapBindings[3];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Drops the root's string tag that bind checked; the binding is reattached through
        // setRootTag.
        this.mboundView0.setTag(null);
        this.pc1 = (PhoneCode)mapBindings[2];
        this.tvMessage1 = (TextView)mapBindings[1];
        this.tvPrivary = (TextView)mapBindings[4];
        // Makes the root view point back to this binding for the runtime.
        this.setRootTag(root);
        // Schedules the first, and here only, binding pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityLoginsecondBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginsecondBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_loginsecond, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityLoginsecondBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginsecondBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityLoginsecondBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_loginsecond, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ActivityLoginsecondBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginsecondBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        if (!"layout/activity_loginsecond_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginsecondBinding(dataBindingComponent, view);
    }
}

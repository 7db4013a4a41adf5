/*
 * Gives typed access to the views of the activity_login layout and connects them to the data
 * binding runtime. Every inflate overload ends in bind or DataBindingUtil, and both lead to the
 * constructor. The constructor has mapBindings walk the view tree once and fill an eight-slot
 * array: slot 0 is the root LinearLayout and slots 1 to 7 are the ids listed in sViewsWithIds. It
 * then marks the binding dirty so the runtime schedules executeBindings, which here only clears
 * mDirtyFlags.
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

/**
 * Views of activity_login: phone input, code-request button, face-login, register and forgotten-password links, agreement links.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. The slot numbers must
     * match the indexes cast in the constructor, or the wrong view gets cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btLogin;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText phoneNumberEt;
    @NonNull
    public final TextView tvForget;
    @NonNull
    public final TextView tvPrivary;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView xy;
    @NonNull
    public final TextView ys;
    /**
     * Holds the pending-rebind bits; nonzero means executeBindings has not yet run since the last
     * invalidation. It is only touched inside synchronized blocks.
     */
    private long mDirtyFlags;

    static {
        // There are no included layouts, so every slot is resolved from this layout's own views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_number_et, 1);
        sViewsWithIds.put(R.id.bt_login, 2);
        sViewsWithIds.put(R.id.tv_privary, 3);
        sViewsWithIds.put(R.id.tv_register, 4);
        sViewsWithIds.put(R.id.tv_forget, 5);
        sViewsWithIds.put(R.id.xy, 6);
        sViewsWithIds.put(R.id.ys, 7);
    }

    public ActivityLoginBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set; the invalidateAll call at the end narrows it to 1, which still
        // counts as pending.
        this.mDirtyFlags = -1L;
        // The count 8 is the root in slot 0 plus the seven mapped ids. For example R.id.bt_login
        // is stored in slot 2 and cast to Button just below.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 8, ActivityLoginBinding.sIncludes, ActivityLoginBinding.sViewsWithIds);
        this.btLogin = (Button)mapBindings[2];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Clears the root's plain tag, which is the string that bind checked; the link from the
        // root back to this binding is stored separately by setRootTag.
        this.mboundView0.setTag(null);
        this.phoneNumberEt = (EditText)mapBindings[1];
        this.tvForget = (TextView)mapBindings[5];
        this.tvPrivary = (TextView)mapBindings[3];
        this.tvRegister = (TextView)mapBindings[4];
        this.xy = (TextView)mapBindings[6];
        this.ys = (TextView)mapBindings[7];
        // Registers this binding on the root view so the runtime can find it from that view.
        this.setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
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
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_login, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityLoginBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_login, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(dataBindingComponent, view);
    }
}

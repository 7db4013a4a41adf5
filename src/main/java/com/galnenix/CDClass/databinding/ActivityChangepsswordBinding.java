/*
 * Exposes the inputs and controls of the activity_changepssword layout as public fields: three
 * EditTexts, the code-request container with its TextView, and the submit button. The static block
 * fills sViewsWithIds before any instance exists. The constructor then has mapBindings resolve
 * those ids into a 7-slot array and casts each slot to its field. The inflate and bind methods all
 * lead to that constructor, with bind rejecting any view that lacks this layout's tag. mDirtyFlags
 * tracks only a pending rebind, always under the lock on this, and executeBindings writes to no
 * view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;

/**
 * Views of activity_changepssword: phone, new password and code inputs, the code-request row and its label, the submit button.
 */
public class ActivityChangepsswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigned once in the static block below, which runs when the class is initialized, before
     * any constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btRegis;
    @NonNull
    public final RelativeLayout getVerificationCodeRl;
    @NonNull
    public final TextView getVerificationCodeTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText registerPasswordEt;
    @NonNull
    public final EditText registerPhoneNumberEt;
    @NonNull
    public final EditText registerVerificationCodeEt;
    /**
     * Left uninitialized here and set to -1 in the constructor body.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the six ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_phone_number_et, 1);
        sViewsWithIds.put(R.id.register_password_et, 2);
        sViewsWithIds.put(R.id.register_verification_code_et, 3);
        sViewsWithIds.put(R.id.get_verification_code_rl, 4);
        sViewsWithIds.put(R.id.get_verification_code_tv, 5);
        sViewsWithIds.put(R.id.bt_regis, 6);
    }

    public ActivityChangepsswordBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Runs right after super and before mapBindings, so every bit reads as pending until
        // invalidateAll sets 1.
        this.mDirtyFlags = -1L;
        // 7 slots: the root plus the six ids. The static fields are named through the class, but
        // they are the same maps used elsewhere.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 7, ActivityChangepsswordBinding.sIncludes, ActivityChangepsswordBinding.sViewsWithIds);
        // The fields are assigned out of slot order. Each cast still uses the slot its id was
        // given above, for example bt_regis at 6.
        this.btRegis = (Button)mapBindings[6];
        this.getVerificationCodeRl = (RelativeLayout)mapBindings[4];
        this.getVerificationCodeTv = (TextView)mapBindings[5];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Clearing the plain tag that bind matched means this root cannot pass bind again.
        this.mboundView0.setTag(null);
        this.registerPasswordEt = (EditText)mapBindings[2];
        this.registerPhoneNumberEt = (EditText)mapBindings[1];
        this.registerVerificationCodeEt = (EditText)mapBindings[3];
        // Records this binding on the root so the library can find it from the view.
        this.setRootTag(root);
        // Must come after every field is set, because it schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same lock guards the flag in hasPendingBindings and executeBindings.
            this.mDirtyFlags = 1L;
        }
        // Made outside the lock, and asks the library to run executeBindings on a later frame.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The comparison is made while holding the lock, so a concurrent clear cannot split
            // it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields were passed to the superclass (0), so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Keeps no variable, and every id gets true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag. Input values are read and written by callers through the
            // EditText fields.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityChangepsswordBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangepsswordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // A null parent leaves the root's layout_ attributes unapplied. bind then checks the tag.
        return bind(layoutInflater.inflate(R.layout.activity_changepssword, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityChangepsswordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangepsswordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil builds the binding from the layout id, and the cast narrows it to this
        // class.
        return (ActivityChangepsswordBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_changepssword, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ActivityChangepsswordBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangepsswordBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Throws unless the view's plain tag is exactly this string. A null tag fails too, and the
        // message shows "null".
        if (!"layout/activity_changepssword_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangepsswordBinding(dataBindingComponent, view);
    }
}

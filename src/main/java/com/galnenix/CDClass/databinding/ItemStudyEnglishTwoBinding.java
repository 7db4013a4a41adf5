/*
 * Keeps final references to the root LinearLayout and the twelve id-bearing views of the
 * item_study_english_two layout, so callers use fields instead of findViewById. The static inflate
 * and bind methods either inflate that layout or take a view that is already inflated, check the
 * root's layout tag, and pass it to the constructor. The constructor fills each field from the
 * slot given in sViewsWithIds. No variables or expressions are bound, so the dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears one bit.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;

public class ItemStudyEnglishTwoBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the ids
     * take slots 1 to 12, and the constructor reads back the same numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_one_left, 1);
        sViewsWithIds.put(R.id.iv_one_imageV, 2);
        sViewsWithIds.put(R.id.tv_one_tv_title, 3);
        sViewsWithIds.put(R.id.ll_left, 4);
        sViewsWithIds.put(R.id.ll_left_tv1, 5);
        sViewsWithIds.put(R.id.ll_left_tv2, 6);
        sViewsWithIds.put(R.id.ll_one_right, 7);
        sViewsWithIds.put(R.id.iv_one_imageV1, 8);
        sViewsWithIds.put(R.id.tv_one_tv_title1, 9);
        sViewsWithIds.put(R.id.ll_right, 10);
        sViewsWithIds.put(R.id.ll_right_tv1, 11);
        sViewsWithIds.put(R.id.ll_right_tv2, 12);
    }

    @NonNull
    public final ImageView ivOneImageV;
    @NonNull
    public final ImageView ivOneImageV1;
    @NonNull
    public final RelativeLayout llLeft;
    @NonNull
    public final TextView llLeftTv1;
    @NonNull
    public final TextView llLeftTv2;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final LinearLayout llOneLeft;
    @NonNull
    public final LinearLayout llOneRight;
    @NonNull
    public final RelativeLayout llRight;
    @NonNull
    public final TextView llRightTv1;
    @NonNull
    public final TextView llRightTv2;
    @NonNull
    public final TextView tvOneTvTitle;
    @NonNull
    public final TextView tvOneTvTitle1;
    /**
     * Non-zero means a rebind is pending. It starts as -1, with every bit set, and the
     * constructor's invalidateAll narrows it to 0x1. It is read and written only while holding
     * this object's lock.
     */
    private long mDirtyFlags = -1;

    public ItemStudyEnglishTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 13 is the root plus the twelve mapped ids. Giving an id a slot above 12 would
        // need this count raised, or mapBindings has no slot for it.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivOneImageV = (ImageView) bindings[2];
        this.ivOneImageV1 = (ImageView) bindings[8];
        this.llLeft = (RelativeLayout) bindings[4];
        this.llLeftTv1 = (TextView) bindings[5];
        this.llLeftTv2 = (TextView) bindings[6];
        this.llOne = (LinearLayout) bindings[0];
        // The root is matched by its layout tag, and bind has already checked that tag. Clearing
        // it here means that a second bind on the same view throws.
        this.llOne.setTag(null);
        this.llOneLeft = (LinearLayout) bindings[1];
        this.llOneRight = (LinearLayout) bindings[7];
        this.llRight = (RelativeLayout) bindings[10];
        this.llRightTv1 = (TextView) bindings[11];
        this.llRightTv2 = (TextView) bindings[12];
        this.tvOneTvTitle = (TextView) bindings[3];
        this.tvOneTvTitle1 = (TextView) bindings[9];
        // Stores this binding on the root so that DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    /**
     * Only the write to the flags is done under the lock. requestRebind runs after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings has zeroed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, because this binding has no variable
     * fields.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, which is what makes hasPendingBindings report
     * false afterwards. No view values are set here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemStudyEnglishTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudyEnglishTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding it builds for that layout.
        return DataBindingUtil.<ItemStudyEnglishTwoBinding>inflate(inflater, com.galnenix.CDClass.R.layout.item_study_english_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStudyEnglishTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudyEnglishTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and nothing attached, then routes the result through bind so the
        // tag check still applies.
        return bind(inflater.inflate(com.galnenix.CDClass.R.layout.item_study_english_two, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStudyEnglishTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudyEnglishTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag throws, including null on a view this class has already bound. Examples
        // are a view from a different layout or an already bound root; the message includes the
        // tag that was found.
        if (!"layout/item_study_english_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStudyEnglishTwoBinding(bindingComponent, view);
    }

}

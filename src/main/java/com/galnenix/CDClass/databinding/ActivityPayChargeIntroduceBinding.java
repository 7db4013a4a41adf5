/*
 * Holds typed references to the six id-bearing views of the activity_pay_charge_introduce layout
 * and to its root LinearLayout, collected once when the binding is built. The static inflate and
 * bind methods either inflate the layout or take an already inflated root, check its layout tag
 * and then run the constructor, which walks the view tree with mapBindings. The layout has no
 * variables or expressions, so the invalidateAll, requestRebind and executeBindings cycle only
 * sets and clears one dirty flag and never writes to a view.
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

/**
 * Views of activity_pay_charge_introduce (course package order settlement).
 */
public class ActivityPayChargeIntroduceBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layouts for mapBindings to merge in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; for example
     * R.id.tv_shop11 maps to 4, so that TextView lands in bindings[4] and then in tvShop11. Slot 0
     * is absent because it belongs to the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageview, 1);
        sViewsWithIds.put(R.id.tv_intro, 2);
        sViewsWithIds.put(R.id.tv_shop_original_value, 3);
        sViewsWithIds.put(R.id.tv_shop11, 4);
        sViewsWithIds.put(R.id.tv_realpay1, 5);
        sViewsWithIds.put(R.id.ll_free_get, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView imageview;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvShopOriginalValue;
    @NonNull
    public final TextView tvShop11;
    @NonNull
    public final TextView tvRealpay1;
    @NonNull
    public final LinearLayout llFreeGet;
    /**
     * Starts with every bit set, so pending work is reported from construction; invalidateAll then
     * narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayChargeIntroduceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 7 is the root in slot 0 plus the six slots listed in sViewsWithIds, and each
        // index cast below must match the number its id was given there.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has done its job in mapBindings and is removed; setRootTag then stores
        // this binding on the root so DataBindingUtil can find it from the view again.
        this.mboundView0.setTag(null);
        this.imageview = (ImageView) bindings[1];
        this.tvIntro = (TextView) bindings[2];
        this.tvShopOriginalValue = (TextView) bindings[3];
        this.tvShop11 = (TextView) bindings[4];
        this.tvRealpay1 = (TextView) bindings[5];
        this.llFreeGet = (LinearLayout) bindings[6];
        setRootTag(root);
        // Schedules a first pass, which here only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the reset
        // in executeBindings when they run on other threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPayChargeIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayChargeIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPayChargeIntroduceBinding>inflate(inflater, R.layout.activity_pay_charge_introduce, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayChargeIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayChargeIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container, then checks and binds the result.
        return bind(inflater.inflate(R.layout.activity_pay_charge_introduce, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayChargeIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayChargeIntroduceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails this test and throws with the actual tag in
        // the message, so only a root of this layout is wrapped.
        if (!"layout/activity_pay_charge_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayChargeIntroduceBinding(bindingComponent, view);
    }
}

/*
 * Collects the ten id-bearing views of item_person_my_order, including the pay and urge
 * containers, and hands them to callers as public fields; no variables are bound. The constructor
 * takes them from one mapBindings pass over 11 slots and then queues a rebind. The rebind only
 * clears the dirty flag, so the order number, payment state, image and amount are all filled in by
 * the code that holds this binding. bind checks the root tag first, and every inflate overload
 * ends up either there or in DataBindingUtil.inflate.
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
 * View references of item_person_my_order: one order of the order list.
 */
public class ItemPersonMyOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot, 1 through 10, in the array from mapBindings. Changing a number
     * here without changing the matching cast in the constructor would put the wrong view into a
     * field or fail the cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_orderno, 1);
        sViewsWithIds.put(R.id.tv_paystutas, 2);
        sViewsWithIds.put(R.id.lecture_iv, 3);
        sViewsWithIds.put(R.id.tv_intro, 4);
        sViewsWithIds.put(R.id.tv_intro_section, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.rela_urge_stu, 7);
        sViewsWithIds.put(R.id.tv_order, 8);
        sViewsWithIds.put(R.id.rela_go_pay, 9);
        sViewsWithIds.put(R.id.gopay, 10);
    }
    /**
     * The root sits in slot 0. It stays private and is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView gopay;
    @NonNull
    public final android.widget.ImageView lectureIv;
    @NonNull
    public final android.widget.RelativeLayout relaGoPay;
    @NonNull
    public final android.widget.RelativeLayout relaUrgeStu;
    @NonNull
    public final android.widget.TextView tvIntro;
    @NonNull
    public final android.widget.TextView tvIntroSection;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvOrder;
    @NonNull
    public final android.widget.TextView tvOrderno;
    @NonNull
    public final android.widget.TextView tvPaystutas;
    /**
     * Any nonzero value means bindings are pending. Only 1 is set after construction, and
     * executeBindings brings it back to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemPersonMyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots: the root at 0 plus the ten ids registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that identified the layout, after bind has relied on it.
        this.mboundView0.setTag(null);
        this.tvOrderno = (android.widget.TextView) bindings[1];
        this.tvPaystutas = (android.widget.TextView) bindings[2];
        this.lectureIv = (android.widget.ImageView) bindings[3];
        this.tvIntro = (android.widget.TextView) bindings[4];
        this.tvIntroSection = (android.widget.TextView) bindings[5];
        this.tvMoney = (android.widget.TextView) bindings[6];
        this.relaUrgeStu = (android.widget.RelativeLayout) bindings[7];
        this.tvOrder = (android.widget.TextView) bindings[8];
        this.relaGoPay = (android.widget.RelativeLayout) bindings[9];
        this.gopay = (android.widget.TextView) bindings[10];
        // Links the root to this binding so DataBindingUtil.getBinding works on it.
        setRootTag(root);
        // Placed last so the scheduled rebind only happens once all eleven fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks the single dirty bit this class uses, under the same lock that executeBindings
        // takes.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the runtime rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so the result matches the latest reset done by executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables in the layout, any id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so the only work is ending the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPersonMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The runtime finds the binding class from the layout id, which is why this generic call
        // yields an ItemPersonMyOrderBinding.
        return DataBindingUtil.<ItemPersonMyOrderBinding>inflate(inflater, R.layout.item_person_my_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPersonMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the result through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.item_person_my_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPersonMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_person_my_order lacks this tag and throws here; a null tag
        // fails the same way.
        if (!"layout/item_person_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonMyOrderBinding(bindingComponent, view);
    }
}

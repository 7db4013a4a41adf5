/*
 * Binds the views of activity_buy_writting_vip: a score label with its price, the switch, the two
 * amount labels and the buy button. Every inflate and bind route ends in the constructor. It calls
 * mapBindings over the view tree, using the six ids in sViewsWithIds, and casts each array slot
 * into a public field. No variables or expressions exist, so mDirtyFlags only marks a pending
 * pass. The constructor sets it, executeBindings clears it, and hasPendingBindings reads it, all
 * under the lock on this.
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
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Views of activity_buy_writting_vip (buy the writing-correction VIP).
 */
public class ActivityBuyWrittingVipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Several ids here also appear in the single-subject layout's map, but slots are per class.
     * tv_my_socre is slot 1 here and slot 9 there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_my_socre, 1);
        sViewsWithIds.put(R.id.tv_my_socre_price, 2);
        sViewsWithIds.put(R.id.sb_count, 3);
        sViewsWithIds.put(R.id.tv_yh, 4);
        sViewsWithIds.put(R.id.tv_real_p, 5);
        sViewsWithIds.put(R.id.buy_bt, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvMySocre;
    @NonNull
    public final TextView tvMySocrePrice;
    @NonNull
    public final SwitchButton sbCount;
    @NonNull
    public final TextView tvYh;
    @NonNull
    public final TextView tvRealP;
    @NonNull
    public final Button buyBt;
    /**
     * -1 marks every bit pending until invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBuyWrittingVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root at 0 plus the six registered ids at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the plain tag bind compared against. The same view then fails a later bind call.
        this.mboundView0.setTag(null);
        this.tvMySocre = (TextView) bindings[1];
        this.tvMySocrePrice = (TextView) bindings[2];
        this.sbCount = (SwitchButton) bindings[3];
        this.tvYh = (TextView) bindings[4];
        this.tvRealP = (TextView) bindings[5];
        this.buyBt = (Button) bindings[6];
        // Lets the library retrieve this binding from the root view.
        setRootTag(root);
        // Starts with one pending pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Shares the lock with executeBindings and hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        // Issued after the lock is dropped, and asks the library to run executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means pending. Bit 1 is the only one used.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores no value and answers true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told 0 observable fields, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Writes no view. Prices and totals are set by callers through the fields.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBuyWrittingVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBuyWrittingVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and instantiates this class from the layout id.
        // Passing root lets it supply the layout params.
        return DataBindingUtil.<ActivityBuyWrittingVipBinding>inflate(inflater, R.layout.activity_buy_writting_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBuyWrittingVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBuyWrittingVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_ attributes are not applied, and bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_buy_writting_vip, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBuyWrittingVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBuyWrittingVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this tag string passes. Any other tag, or null, throws a RuntimeException naming
        // the tag seen.
        if (!"layout/activity_buy_writting_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyWrittingVipBinding(bindingComponent, view);
    }
}

/*
 * Binds the VIP purchase screen's layout, under a RelativeLayout root, to thirty typed fields. The
 * fields cover a header bar with back arrow and title, an avatar and name, left and right
 * selection panels, price text, buy and discount buttons, purchase rows and two GridViews. Every
 * static factory ends in the constructor. The constructor has the base class collect the views
 * into a thirty-one-slot array in one pass and casts each slot into its field. No layout variables
 * exist, so invalidateAll and executeBindings only set and clear a dirty flag, and all content and
 * click handling is left to callers.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;

@SuppressWarnings("unchecked")
public class ActivityMyVipBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 leaves every bit set, so the binding reads as pending right away. After
     * invalidateAll, only bit 0x1 is used.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.Button btBuy;
    @NonNull
    public final android.widget.Button btDiscount;
    @NonNull
    public final android.widget.LinearLayout buyLl;
    @NonNull
    public final android.widget.GridView gridview1;
    @NonNull
    public final android.widget.GridView gridview2;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView head;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRightArrow;
    @NonNull
    public final android.widget.ImageView ivSigle;
    @NonNull
    public final android.widget.ImageView leftBackArrow;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout ll3;
    @NonNull
    public final android.widget.LinearLayout llBar;
    @NonNull
    public final android.widget.LinearLayout llImageView;
    /**
     * The root RelativeLayout is private and is reached through getRoot. Every other mapped view
     * is public.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.RelativeLayout reLeftAll;
    @NonNull
    public final android.widget.RelativeLayout reRightSingle;
    @NonNull
    public final android.widget.RelativeLayout relPay;
    @NonNull
    public final android.widget.RelativeLayout rlAllBuy;
    @NonNull
    public final android.widget.RelativeLayout rlAllBuy1;
    @NonNull
    public final android.widget.TextView titleName;
    @NonNull
    public final android.widget.TextView tvAllsubjectVip;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPrice1;
    @NonNull
    public final android.widget.TextView tvSiglesubjectVip;
    @NonNull
    public final android.widget.TextView tvSpecilVip;
    @NonNull
    public final android.widget.TextView tvSpecilVipIntro;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.widget.TextView vipname;

    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 30 in the order listed, and slot 0 holds the root. A slot
        // number must match the index read in the constructor. For example, rl_all_buy_1 is 25, so
        // rlAllBuy1 reads bindings[25].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 1);
        sViewsWithIds.put(R.id.ll_bar, 2);
        sViewsWithIds.put(R.id.left_back_arrow, 3);
        sViewsWithIds.put(R.id.title_name, 4);
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.vipname, 7);
        sViewsWithIds.put(R.id.buy_ll, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.ll_imageView, 10);
        sViewsWithIds.put(R.id.ll3, 11);
        sViewsWithIds.put(R.id.re_left_all, 12);
        sViewsWithIds.put(R.id.tv_allsubject_vip, 13);
        sViewsWithIds.put(R.id.iv_left, 14);
        sViewsWithIds.put(R.id.bt_discount, 15);
        sViewsWithIds.put(R.id.re_right_single, 16);
        sViewsWithIds.put(R.id.tv_siglesubject_vip, 17);
        sViewsWithIds.put(R.id.iv_sigle, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.rel_pay, 20);
        sViewsWithIds.put(R.id.tv_price, 21);
        sViewsWithIds.put(R.id.tv_price1, 22);
        sViewsWithIds.put(R.id.bt_buy, 23);
        sViewsWithIds.put(R.id.rl_all_buy, 24);
        sViewsWithIds.put(R.id.rl_all_buy_1, 25);
        sViewsWithIds.put(R.id.tv_specil_vip, 26);
        sViewsWithIds.put(R.id.iv_right_arrow, 27);
        sViewsWithIds.put(R.id.tv_specil_vip_intro, 28);
        sViewsWithIds.put(R.id.gridview1, 29);
        sViewsWithIds.put(R.id.gridview2, 30);
    }

    public ActivityMyVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 31 is the root plus thirty mapped views, one more than the largest slot, 30,
        // used for gridview2. A smaller size would leave the last views unreachable.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        // Casts here trust the slot numbers above. A wrong pairing does not always fail. If
        // bt_buy's slot 23 were read into a TextView field such as tvPrice1, the cast would
        // succeed because Button extends TextView, and the wrong widget would be bound silently.
        this.btBuy = (android.widget.Button) bindings[23];
        this.btDiscount = (android.widget.Button) bindings[15];
        this.buyLl = (android.widget.LinearLayout) bindings[8];
        this.gridview1 = (android.widget.GridView) bindings[29];
        this.gridview2 = (android.widget.GridView) bindings[30];
        this.head = (de.hdodenhof.circleimageview.CircleImageView) bindings[5];
        this.ivLeft = (android.widget.ImageView) bindings[14];
        this.ivRightArrow = (android.widget.ImageView) bindings[27];
        this.ivSigle = (android.widget.ImageView) bindings[18];
        this.leftBackArrow = (android.widget.ImageView) bindings[3];
        this.ll1 = (android.widget.LinearLayout) bindings[1];
        this.ll3 = (android.widget.LinearLayout) bindings[11];
        this.llBar = (android.widget.LinearLayout) bindings[2];
        this.llImageView = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This removes the layout tag from the root, so calling bind again on this view fails its
        // tag check.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[6];
        this.reLeftAll = (android.widget.RelativeLayout) bindings[12];
        this.reRightSingle = (android.widget.RelativeLayout) bindings[16];
        this.relPay = (android.widget.RelativeLayout) bindings[20];
        this.rlAllBuy = (android.widget.RelativeLayout) bindings[24];
        this.rlAllBuy1 = (android.widget.RelativeLayout) bindings[25];
        this.titleName = (android.widget.TextView) bindings[4];
        this.tvAllsubjectVip = (android.widget.TextView) bindings[13];
        this.tvPrice = (android.widget.TextView) bindings[21];
        this.tvPrice1 = (android.widget.TextView) bindings[22];
        this.tvSiglesubjectVip = (android.widget.TextView) bindings[17];
        this.tvSpecilVip = (android.widget.TextView) bindings[26];
        this.tvSpecilVipIntro = (android.widget.TextView) bindings[28];
        // view1 and view2 are typed as plain View, so their casts succeed for any widget found in
        // slots 9 and 19.
        this.view1 = (android.view.View) bindings[9];
        this.view2 = (android.view.View) bindings[19];
        this.vipname = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // invalidateAll runs last so that the dirty flag and the rebind request see a fully
        // assigned binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is queued, not run here. executeBindings happens afterwards.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial all-bits value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable belongs to this layout, so every id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observable field to watch, so this always reports that nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared under the lock, and that is all a rebind does here. No text,
            // image or grid is written, so prices and names must be set on the fields directly.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent is used for layout params. The view is attached to it only when attachToRoot
        // is true.
        return (ActivityMyVipBinding)DataBindingUtil.<ActivityMyVipBinding>inflate(inflater, R.layout.activity_my_vip, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates without a parent, so the root gets no container params, and then hands the
        // view to bind.
        return bind(inflater.inflate(R.layout.activity_my_vip, null, false), bindingComponent);
    }
    public static ActivityMyVipBinding bind(@NonNull View view) {
        // The default component is whatever DataBindingUtil currently holds. It is passed through
        // to the constructor unchanged.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check accepts only the root of this VIP layout while its tag is still set. Any other
        // view, or one already bound, throws and reports the tag it found.
        if (!"layout/activity_my_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyVipBinding(bindingComponent, view);
    }
}

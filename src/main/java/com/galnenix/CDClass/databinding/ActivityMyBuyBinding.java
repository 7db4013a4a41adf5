/*
 * Wraps the views of the activity_my_buy layout so callers reach them through typed public fields
 * instead of lookups by id. A static table gives each view id a slot number. The constructor has
 * the base class walk the inflated tree once and fill an array by those slots, then casts each
 * slot into its field. The shorter inflate overloads and both bind overloads go through bind,
 * which checks the root's tag before building the object. No variables or observed fields are
 * held, so the dirty-flag methods only set and clear a pending-rebind bit and no view is ever
 * changed by executeBindings.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ActivityMyBuyBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so these 47 entries
     * fill slots 1 to 47. For example R.id.bt_buy maps to 40, so the Button with that id lands in
     * bindings[40] and becomes btBuy.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the indices read in the constructor; changing one here without
        // its cast there puts the wrong view in a field or throws ClassCastException.
        sViewsWithIds.put(R.id.base_title, 1);
        sViewsWithIds.put(R.id.ll_base, 2);
        sViewsWithIds.put(R.id.left_back_arrow, 3);
        sViewsWithIds.put(R.id.title_name, 4);
        sViewsWithIds.put(R.id.right_ll, 5);
        sViewsWithIds.put(R.id.right_img, 6);
        sViewsWithIds.put(R.id.right_text, 7);
        sViewsWithIds.put(R.id.tv_other, 8);
        sViewsWithIds.put(R.id.rel_1, 9);
        sViewsWithIds.put(R.id.imageview, 10);
        sViewsWithIds.put(R.id.rl1, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_vip, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.viewline_1, 15);
        sViewsWithIds.put(R.id.re_score, 16);
        sViewsWithIds.put(R.id.tv_re_score1, 17);
        sViewsWithIds.put(R.id.tv_re_score2, 18);
        sViewsWithIds.put(R.id.switchButton, 19);
        sViewsWithIds.put(R.id.view2, 20);
        sViewsWithIds.put(R.id.re2, 21);
        sViewsWithIds.put(R.id.tv_real_pay1, 22);
        sViewsWithIds.put(R.id.tv_real_pay2, 23);
        sViewsWithIds.put(R.id.imageBt, 24);
        sViewsWithIds.put(R.id.view3, 25);
        sViewsWithIds.put(R.id.imageview2, 26);
        sViewsWithIds.put(R.id.ll3, 27);
        sViewsWithIds.put(R.id.re_left_all, 28);
        sViewsWithIds.put(R.id.tv_allsubject_vip, 29);
        sViewsWithIds.put(R.id.iv_left, 30);
        sViewsWithIds.put(R.id.bt_discount, 31);
        sViewsWithIds.put(R.id.re_right_single, 32);
        sViewsWithIds.put(R.id.tv_siglesubject_vip, 33);
        sViewsWithIds.put(R.id.iv_sigle, 34);
        sViewsWithIds.put(R.id.re_bottom, 35);
        sViewsWithIds.put(R.id.tv_price_title, 36);
        sViewsWithIds.put(R.id.tv_price_total, 37);
        sViewsWithIds.put(R.id.tv_price_real, 38);
        sViewsWithIds.put(R.id.tv_price_intro, 39);
        sViewsWithIds.put(R.id.bt_buy, 40);
        sViewsWithIds.put(R.id.rl_all_buy, 41);
        sViewsWithIds.put(R.id.rl_all_buy_1, 42);
        sViewsWithIds.put(R.id.tv_specil_vip, 43);
        sViewsWithIds.put(R.id.iv_right_arrow, 44);
        sViewsWithIds.put(R.id.tv_specil_vip_intro, 45);
        sViewsWithIds.put(R.id.gridview1, 46);
        sViewsWithIds.put(R.id.gridview2, 47);
    }

    /**
     * Each public view field below is final and filled once in the constructor from its slot.
     */
    @NonNull
    public final RelativeLayout baseTitle;
    @NonNull
    public final Button btBuy;
    @NonNull
    public final Button btDiscount;
    @NonNull
    public final GridView gridview1;
    @NonNull
    public final GridView gridview2;
    @NonNull
    public final Button imageBt;
    @NonNull
    public final ImageView imageview;
    @NonNull
    public final ImageView imageview2;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final ImageView ivSigle;
    @NonNull
    public final ImageView leftBackArrow;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout llBase;
    /**
     * Root view from slot 0; callers reach it through getRoot() rather than a public field.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout re2;
    @NonNull
    public final RelativeLayout reBottom;
    @NonNull
    public final RelativeLayout reLeftAll;
    @NonNull
    public final RelativeLayout reRightSingle;
    @NonNull
    public final RelativeLayout reScore;
    @NonNull
    public final RelativeLayout rel1;
    @NonNull
    public final ImageView rightImg;
    @NonNull
    public final LinearLayout rightLl;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout rlAllBuy;
    @NonNull
    public final RelativeLayout rlAllBuy1;
    /**
     * The switch widget from slot 19.
     */
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final TextView tvAllsubjectVip;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceIntro;
    @NonNull
    public final TextView tvPriceReal;
    @NonNull
    public final TextView tvPriceTitle;
    @NonNull
    public final TextView tvPriceTotal;
    @NonNull
    public final TextView tvReScore1;
    @NonNull
    public final TextView tvReScore2;
    @NonNull
    public final TextView tvRealPay1;
    @NonNull
    public final TextView tvRealPay2;
    @NonNull
    public final TextView tvSiglesubjectVip;
    @NonNull
    public final TextView tvSpecilVip;
    @NonNull
    public final TextView tvSpecilVipIntro;
    /**
     * Holds an ImageView, cast from slot 13.
     */
    @NonNull
    public final ImageView tvVip;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View viewline1;
    /**
     * Starts at -1L with every bit set, so a fresh binding reports pending work; invalidateAll in
     * the constructor then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding around a root that is already inflated. The 0 passed to super means no
     * observable fields are tracked.
     */
    public ActivityMyBuyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and returns 48 slots: the root at 0 plus the 47 mapped
        // ids. A slot stays null if the layout has no view with that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds);
        // Each cast must match the view's class in the layout, or a ClassCastException is thrown
        // here at construction.
        this.baseTitle = (RelativeLayout) bindings[1];
        this.btBuy = (Button) bindings[40];
        this.btDiscount = (Button) bindings[31];
        this.gridview1 = (GridView) bindings[46];
        this.gridview2 = (GridView) bindings[47];
        this.imageBt = (Button) bindings[24];
        this.imageview = (ImageView) bindings[10];
        this.imageview2 = (ImageView) bindings[26];
        this.ivLeft = (ImageView) bindings[30];
        this.ivRightArrow = (ImageView) bindings[44];
        this.ivSigle = (ImageView) bindings[34];
        this.leftBackArrow = (ImageView) bindings[3];
        this.ll3 = (LinearLayout) bindings[27];
        this.llBase = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker, so a second bind on the same
        // view sees null and throws.
        this.mboundView0.setTag(null);
        this.re2 = (RelativeLayout) bindings[21];
        this.reBottom = (RelativeLayout) bindings[35];
        this.reLeftAll = (RelativeLayout) bindings[28];
        this.reRightSingle = (RelativeLayout) bindings[32];
        this.reScore = (RelativeLayout) bindings[16];
        this.rel1 = (RelativeLayout) bindings[9];
        this.rightImg = (ImageView) bindings[6];
        this.rightLl = (LinearLayout) bindings[5];
        this.rightText = (TextView) bindings[7];
        this.rl1 = (RelativeLayout) bindings[11];
        this.rlAllBuy = (RelativeLayout) bindings[41];
        this.rlAllBuy1 = (RelativeLayout) bindings[42];
        this.switchButton = (SwitchButton) bindings[19];
        this.titleName = (TextView) bindings[4];
        this.tvAllsubjectVip = (TextView) bindings[29];
        this.tvName = (TextView) bindings[12];
        this.tvOther = (TextView) bindings[8];
        this.tvPrice = (TextView) bindings[14];
        this.tvPriceIntro = (TextView) bindings[39];
        this.tvPriceReal = (TextView) bindings[38];
        this.tvPriceTitle = (TextView) bindings[36];
        this.tvPriceTotal = (TextView) bindings[37];
        this.tvReScore1 = (TextView) bindings[17];
        this.tvReScore2 = (TextView) bindings[18];
        this.tvRealPay1 = (TextView) bindings[22];
        this.tvRealPay2 = (TextView) bindings[23];
        this.tvSiglesubjectVip = (TextView) bindings[33];
        this.tvSpecilVip = (TextView) bindings[43];
        this.tvSpecilVipIntro = (TextView) bindings[45];
        this.tvVip = (ImageView) bindings[13];
        this.view2 = (View) bindings[20];
        this.view3 = (View) bindings[25];
        this.viewline1 = (View) bindings[15];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; here the rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against readers on other threads, such as
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag; both -1L and 0x1L
            // count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so any id is accepted, the value is dropped and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. The copy is never read afterwards
        // because no expression here binds a value to a view.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout and builds this binding for it; when attachToRoot is
        // true the new view is also added to root.
        return (ActivityMyBuyBinding)DataBindingUtil.<ActivityMyBuyBinding>inflate(inflater, R.layout.activity_my_buy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view stays detached and the XML
        // root's layout params are not applied; bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_my_buy, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks which layout the view came from; only the tag of this layout's root is
        // accepted.
        final Object tag = view.getTag();
        if (!"layout/activity_my_buy_0".equals(tag)) {
            // Views from another layout, views with no tag, and roots that were already bound all
            // end here.
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityMyBuyBinding(bindingComponent, view);
    }
}

/*
 * Binds the views of activity_buy_single_subject_vip to public fields: four subject rows, each
 * with its price label, a score-price pair, a switch, the total labels and the buy button. The
 * inflate and bind entry points all reach the constructor. There, mapBindings fills a 15-slot
 * array from the ids registered in the static block, and each slot is cast to its field. The
 * binding holds no variables or expressions. Its only state is mDirtyFlags: set on construction
 * and by invalidateAll, cleared by executeBindings, and read by hasPendingBindings, always under
 * the lock on this.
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
 * Views of activity_buy_single_subject_vip (buy single-subject VIPs; a row per subject, shown when chosen).
 */
public class ActivityBuySingleSubjectVipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are local to this class. The same view id can sit in a different slot in
     * another binding class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each subject takes two slots: the row container, then its price TextView. For example,
        // english is 1 with pirce_english at 2, and writting is 7 with pirce_wirtting at 8.
        sViewsWithIds.put(R.id.english, 1);
        sViewsWithIds.put(R.id.pirce_english, 2);
        sViewsWithIds.put(R.id.math, 3);
        sViewsWithIds.put(R.id.pirce_math, 4);
        sViewsWithIds.put(R.id.logic, 5);
        sViewsWithIds.put(R.id.pirce_logic, 6);
        sViewsWithIds.put(R.id.writting, 7);
        sViewsWithIds.put(R.id.pirce_wirtting, 8);
        sViewsWithIds.put(R.id.tv_my_socre, 9);
        sViewsWithIds.put(R.id.tv_my_socre_price, 10);
        sViewsWithIds.put(R.id.sb_count, 11);
        sViewsWithIds.put(R.id.tv_yh, 12);
        sViewsWithIds.put(R.id.tv_real_p, 13);
        sViewsWithIds.put(R.id.buy_bt, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout english;
    @NonNull
    public final TextView pirceEnglish;
    @NonNull
    public final LinearLayout math;
    @NonNull
    public final TextView pirceMath;
    @NonNull
    public final LinearLayout logic;
    @NonNull
    public final TextView pirceLogic;
    @NonNull
    public final LinearLayout writting;
    @NonNull
    public final TextView pirceWirtting;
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
     * Set to -1 so all bits read as pending until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBuySingleSubjectVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 15 is the root at slot 0 plus the fourteen ids put above. Each cast below takes the
        // slot that matches its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that bind matched on. After that, the same root can no longer pass
        // bind's check.
        this.mboundView0.setTag(null);
        // The four subject fields are LinearLayouts rather than TextViews, so callers can show or
        // hide a whole row.
        this.english = (LinearLayout) bindings[1];
        this.pirceEnglish = (TextView) bindings[2];
        this.math = (LinearLayout) bindings[3];
        this.pirceMath = (TextView) bindings[4];
        this.logic = (LinearLayout) bindings[5];
        this.pirceLogic = (TextView) bindings[6];
        this.writting = (LinearLayout) bindings[7];
        this.pirceWirtting = (TextView) bindings[8];
        this.tvMySocre = (TextView) bindings[9];
        this.tvMySocrePrice = (TextView) bindings[10];
        this.sbCount = (SwitchButton) bindings[11];
        this.tvYh = (TextView) bindings[12];
        this.tvRealP = (TextView) bindings[13];
        this.buyBt = (Button) bindings[14];
        // Records this binding on the root so the library can look it up from the view.
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes under the lock that executeBindings and hasPendingBindings also take, so none
            // of them sees a half-written flag.
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block. The library schedules executeBindings for a later
        // frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero flag means a pass is pending. Only bit 1 is ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is held, and every id is answered with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass tracks 0 observable fields here, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag and writes to no view. The activity fills the labels itself.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBuySingleSubjectVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBuySingleSubjectVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to build. Passing a root lets
        // that parent supply the layout params.
        return DataBindingUtil.<ActivityBuySingleSubjectVipBinding>inflate(inflater, R.layout.activity_buy_single_subject_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBuySingleSubjectVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBuySingleSubjectVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the root's layout_ attributes are not applied. The inflated view then
        // goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_buy_single_subject_vip, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBuySingleSubjectVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBuySingleSubjectVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this string, including null, ends in a RuntimeException that shows
        // the tag found.
        if (!"layout/activity_buy_single_subject_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuySingleSubjectVipBinding(bindingComponent, view);
    }
}

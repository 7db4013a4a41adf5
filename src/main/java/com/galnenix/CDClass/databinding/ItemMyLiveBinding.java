/*
 * Fills a live-course row from a LivingMainCourseDataBean.ListBean with five texts: title, start
 * time, a price that turns into a free label at 0.0, a purchase state, and a viewer-count
 * sentence. inflate or bind checks the layout tag, and the constructor caches ten views by slot.
 * setTvShowBean or setVariable stores the bean, marks bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, derives every string from one
 * snapshot of the bean, and writes the five TextViews. The bean is not observed, so changes made
 * inside it appear only after it is set again or invalidateAll runs.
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
import com.galnenix.CDClass.bean.living.LivingMainCourseDataBean;

public class ItemMyLiveBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views have an id but no expression and take slots 6 to 9, after the root in slot 0
        // and the five bound TextViews in slots 1 to 5. This is why mapBindings is asked for ten
        // slots.
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.live_lecture_img, 7);
        sViewsWithIds.put(R.id.live_state_img, 8);
        sViewsWithIds.put(R.id.live_state, 9);
    }

    @NonNull
    public final TextView applyPrice;
    @NonNull
    public final TextView applyState;
    @NonNull
    public final ImageView liveLectureImg;
    @NonNull
    public final TextView liveState;
    @NonNull
    public final ImageView liveStateImg;
    @NonNull
    public final TextView liveTime;
    @NonNull
    public final TextView liveTitleName;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView watchNum;
    /**
     * Bit 0x1 means a new bean and 0x2 a full refresh; executeBindings adds 0x10 or 0x20 only to
     * its local copy. The field starts with all bits set until the constructor's invalidateAll
     * sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private LivingMainCourseDataBean.ListBean mTvShowBean;

    public ItemMyLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.applyPrice = (TextView) bindings[4];
        // Clears the tag mapBindings used to find this bound view. The id-only views in slots 6 to
        // 9 keep their tags.
        this.applyPrice.setTag(null);
        this.applyState = (TextView) bindings[5];
        this.applyState.setTag(null);
        this.liveLectureImg = (ImageView) bindings[7];
        this.liveState = (TextView) bindings[9];
        this.liveStateImg = (ImageView) bindings[8];
        this.liveTime = (TextView) bindings[2];
        this.liveTime.setTag(null);
        this.liveTitleName = (TextView) bindings[1];
        this.liveTitleName.setTag(null);
        this.ll = (LinearLayout) bindings[6];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.watchNum = (TextView) bindings[3];
        this.watchNum.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so before any bean is set the row shows the null defaults: the
        // free label, the not-bought text and a count of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 36 is accepted; other ids return false and leave the bean as it was. A wrong
        // object type for id 36 fails the cast.
        boolean variableSet = true;
        // 36 is the binding variable id of "tvShowBean"
        if (36 == variableId) {
            setTvShowBean((LivingMainCourseDataBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean, marks bit 0x1 under the lock, notifies listeners for id 36 and schedules a
     * rebind. A null bean is allowed and falls back to the defaults shown above.
     */
    public void setTvShowBean(@Nullable LivingMainCourseDataBean.ListBean TvShowBean) {
        this.mTvShowBean = TvShowBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public LivingMainCourseDataBean.ListBean getTvShowBean() {
        return mTvShowBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits together under the lock, so a setter call during the pass
            // marks a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double tvShowBeanSolivePrice = 0.0;
        int tvShowBeanBuyStatus = 0;
        boolean tvShowBeanSolivePriceIsZero = false;
        boolean tvShowBeanBought = false;
        java.lang.String tvShowBeanPriceText = null;
        java.lang.String applyStateText = null;
        java.lang.String applyFreeText = null;
        java.lang.String applyPriceText = null;
        // A single read of the field keeps every getter in this pass on the same bean.
        com.galnenix.CDClass.bean.living.LivingMainCourseDataBean.ListBean tvShowBean = mTvShowBean;
        java.lang.String tvShowBeanStartTime = null;
        java.lang.String tvShowBeanSoliveName = null;
        java.lang.String watchNumHaveText = null;
        java.lang.String tvShowBeanPalyerNumberText = null;
        java.lang.String watchNumPeopleJoinText = null;
        java.lang.String watchNumText = null;
        int tvShowBeanPalyerNumber = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves price 0.0, buyStatus 0, count 0 and null strings, which lead
                // to the free, not-bought and "0" results below.
                if (tvShowBean != null) {
                    // read tvShowBean.solivePrice
                    tvShowBeanSolivePrice = tvShowBean.getSolivePrice();
                    // read tvShowBean.soliveName
                    tvShowBeanSoliveName = tvShowBean.getSoliveName();
                    // read tvShowBean.buyStatus
                    tvShowBeanBuyStatus = tvShowBean.getBuyStatus();
                    // read tvShowBean.palyerNumber
                    tvShowBeanPalyerNumber = tvShowBean.getPalyerNumber();
                    // read tvShowBean.startTime
                    tvShowBeanStartTime = tvShowBean.getStartTime();
                }


                // read tvShowBean.solivePrice == 0.0
                tvShowBeanSolivePriceIsZero = (tvShowBeanSolivePrice) == (0.0);
                // read tvShowBean.buyStatus != 0
                tvShowBeanBought = (tvShowBeanBuyStatus) != (0);
            // The count is converted even for a null bean, giving "0".
            tvShowBeanPalyerNumberText = java.lang.String.valueOf(tvShowBeanPalyerNumber);
        // Records the price branch in the local bits: 0x20 for an exactly zero price (the free
        // label) and 0x10 otherwise (the formatted price). Only the matching text is built later,
        // and even 0.01 counts as paid.
        if((dirtyFlags & 0x3L) != 0) {
            if(tvShowBeanSolivePriceIsZero) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(tvShowBeanBought) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
                if((dirtyFlags & 0x10L) != 0) {
                    // String.valueOf on a double always shows a fraction, so a price of 99 gives
                    // "¥99.0" and 12.5 gives "¥12.5".
                    tvShowBeanPriceText = "¥" + java.lang.String.valueOf(tvShowBeanSolivePrice);
                }
                // Any nonzero buyStatus counts as bought: 1 or 2 gives buy_ok and 0 gives buy_no.
                // Both resources are looked up through the applyState view's Resources.
                if(tvShowBeanBought) {
                    applyStateText = this.applyState.getResources().getString(R.string.buy_ok);
                }
                else {
                    applyStateText = this.applyState.getResources().getString(R.string.buy_no);
                }
                if((dirtyFlags & 0x20L) != 0) {
                    applyFreeText = this.applyPrice.getResources().getString(R.string.free);
                }

                // Joins the have resource, the count and the peoplejoin resource with no
                // separator. A count of 12 gives the have text, then "12", then the peoplejoin
                // text.
                watchNumHaveText = this.watchNum.getResources().getString(R.string.have) + tvShowBeanPalyerNumberText;
                watchNumPeopleJoinText = this.watchNum.getResources().getString(R.string.peoplejoin);
                watchNumText = (watchNumHaveText) + (watchNumPeopleJoinText);
            // Takes whichever price text was built; the branch not chosen stayed null and is never
            // shown.
            applyPriceText = tvShowBeanSolivePriceIsZero ? applyFreeText : tvShowBeanPriceText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five bound TextViews are written together whenever bit 0x1 or 0x2 was pending,
            // and the image views are never set here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.applyPrice, applyPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.applyState, applyStateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.liveTime, tvShowBeanStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitleName, tvShowBeanSoliveName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.watchNum, watchNumText);
        }
    }

    @NonNull
    public static ItemMyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyLiveBinding>inflate(inflater, com.galnenix.CDClass.R.layout.item_my_live, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind's tag check like any other view.
        return bind(inflater.inflate(com.galnenix.CDClass.R.layout.item_my_live, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view was not inflated from
        // item_my_live; a null tag also fails.
        if (!"layout/item_my_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyLiveBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: nothing inside the bean is observed, so a new bean must be set for
        // changes to show.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): tvShowBean
        flag 1 (0x2L): null
    flag mapping end*/
}

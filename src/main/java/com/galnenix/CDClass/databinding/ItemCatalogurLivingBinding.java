/*
 * Fills a live-lesson catalogue row from a CatalogueLivingBean.ListBean. The row shows the record
 * id as its number, viewName as its title, the start and finish times joined by a dash, and a
 * status line chosen from viewStatus. The inflate and bind methods build the instance, and the
 * constructor maps the views and schedules a first pass. setCatalogue marks bit 0x1 and requests
 * another pass. executeBindings snapshots and clears mDirtyFlags under the lock, works out every
 * string, and then writes all four text views together. The higher bits it sets (0x4 to 0x20)
 * exist only in its local copy and choose which status branch to evaluate.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.bean.living.CatalogueLivingBean;

public class ItemCatalogurLivingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ll and imageVip are id-only views in slots 5 and 6. Slots 1 to 4 are the bound text
        // views, found by their tags.
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.image_vip, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageVip;
    @NonNull
    public final android.widget.RelativeLayout ll;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tvCoureTime;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvTitleName;
    // variables
    @Nullable
    private CatalogueLivingBean.ListBean mCatalogue;

    public ItemCatalogurLivingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, 0 to 6. The casts below must match these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageVip = (android.widget.ImageView) bindings[6];
        this.ll = (android.widget.RelativeLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv2 = (android.widget.TextView) bindings[4];
        this.tv2.setTag(null);
        this.tvCoureTime = (android.widget.TextView) bindings[3];
        this.tvCoureTime.setTag(null);
        this.tvNumber = (android.widget.TextView) bindings[1];
        this.tvNumber.setTag(null);
        this.tvTitleName = (android.widget.TextView) bindings[2];
        this.tvTitleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in the 0x3 mask that executeBindings tests, so this recomputes every
                // text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the catalogue, and any other id returns false. A value of a different type
        // throws ClassCastException.
        if (5 == variableId) {
            setCatalogue((CatalogueLivingBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the record, sets bit 0x1, notifies property 5 and requests a rebind. A null record is
     * allowed.
     */
    public void setCatalogue(@Nullable CatalogueLivingBean.ListBean Catalogue) {
        this.mCatalogue = Catalogue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public CatalogueLivingBean.ListBean getCatalogue() {
        return mCatalogue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Despite its name, this flag holds viewStatus == 1, while boolean0 holds viewStatus == 0.
        boolean javaLangStringCatalogueViewStatus0 = false;
        java.lang.String tvNumberAndroidStringNumberCatalogueId = null;
        java.lang.String tv2AndroidStringLive_okTv2Resources = null;
        java.lang.String stringStartTime = null;
        java.lang.String stringStartTimeTv2ResourcesGetString = null;
        com.galnenix.CDClass.bean.living.CatalogueLivingBean.ListBean catalogue = mCatalogue;
        java.lang.String javaLangStringCatalogue0 = null;
        java.lang.String stringFinishTime = null;
        java.lang.String tvTitleNameAndroidStringCatalogueViewNameTvCoureTimeAndroidStringCoureTime = null;
        boolean boolean0 = false;
        int catalogueId = 0;
        // These defaults stand when the catalogue is null: status 0, id 0 and all strings null.
        int catalogueViewStatus = 0;
        java.lang.String catalogueViewName = null;
        java.lang.String stringFinishTimeTvCoureTimeResourcesGe = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null catalogue, the number reads "0" and the time reads "null-null",
                // because Java string concatenation turns null into "null". Status 0 then selects
                // the live_no text.
                if (catalogue != null) {
                    // read catalogue.viewStatus
                    catalogueViewStatus = catalogue.getViewStatus();
                    // read catalogue.id
                    catalogueId = catalogue.getId();
                    // read catalogue.viewName
                    catalogueViewName = catalogue.getViewName();
                    // read catalogue.finishTime
                    stringFinishTime = catalogue.getFinishTime();
                    // read catalogue.startTime
                    stringStartTime = catalogue.getStartTime();
                }


                // read catalogue.viewStatus == 0
                boolean0 = (catalogueViewStatus) == (0);
                // read catalogue.viewStatus == 1
                javaLangStringCatalogueViewStatus0 = (catalogueViewStatus) == (1);
                // read String.valueOf(catalogue.id)
                tvNumberAndroidStringNumberCatalogueId = java.lang.String.valueOf(catalogueId);
                // read (catalogue.startTime) + ("-")
                stringStartTimeTv2ResourcesGetString = stringStartTime + ("-");


                // The local flags record the branch: bit 0x8 for status 1, and bit 0x4 for any
                // other status. These bits never reach mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(javaLangStringCatalogueViewStatus0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read (catalogue.startTime) + ("-") + (catalogue.finishTime)
                stringFinishTimeTvCoureTimeResourcesGe = stringStartTimeTv2ResourcesGetString + stringFinishTime;


                // read (catalogue.startTime) + ("-") + (catalogue.finishTime)
                stringFinishTime = stringFinishTimeTvCoureTimeResourcesGe;
        }
        // Only runs when the status is not 1. For status 1, javaLangStringCatalogue0 stays null,
        // and the 0x3 block below ignores it.
        if ((dirtyFlags & 0x4L) != 0) {



                // Bit 0x20 marks status 0, and bit 0x10 marks any other status that is not 1.
                if((dirtyFlags & 0x4L) != 0) {
                    if(boolean0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read catalogue.viewStatus == 0 ? @string/live_no : @string/lookback
                javaLangStringCatalogue0 = ((boolean0) ? (tv2.getResources().getString(R.string.live_no)) : (tv2.getResources().getString(R.string.lookback)));
        }

        // Status 1 gives the live_ok text, and every other status takes the value chosen above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read catalogue.viewStatus == 1 ? @string/live_ok : catalogue.viewStatus == 0 ? @string/live_no : @string/lookback
                tv2AndroidStringLive_okTv2Resources = ((javaLangStringCatalogueViewStatus0) ? (tv2.getResources().getString(R.string.live_ok)) : (javaLangStringCatalogue0));
        }
        // The title is just viewName, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read catalogue.viewName
                tvTitleNameAndroidStringCatalogueViewNameTvCoureTimeAndroidStringCoureTime = catalogueViewName;
        }
        // All four texts are written in one step whenever bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, tv2AndroidStringLive_okTv2Resources);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoureTime, stringFinishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, tvNumberAndroidStringNumberCatalogueId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, tvTitleNameAndroidStringCatalogueViewNameTvCoureTimeAndroidStringCoureTime);
        }
    }

    @NonNull
    public static ItemCatalogurLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCatalogurLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_catalogur_living under the given parent and returns this
        // binding.
        return DataBindingUtil.<ItemCatalogurLivingBinding>inflate(inflater, R.layout.item_catalogur_living, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCatalogurLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCatalogurLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root through bind.
        return bind(inflater.inflate(R.layout.item_catalogur_living, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCatalogurLivingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCatalogurLivingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException reports the tag it found.
        if (!"layout/item_catalogur_living_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCatalogurLivingBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catalogue
        flag 1 (0x2L): null
    flag mapping end*/
}

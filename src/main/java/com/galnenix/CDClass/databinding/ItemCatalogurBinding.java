/*
 * Holds typed references to the views of a catalogue row and keeps a catalogue record, but writes
 * no data into any view. setCatalogue only stores the record, without setting a dirty bit or
 * requesting a rebind. executeBindings only takes and clears the flags, which the constructor set
 * through invalidateAll. The view fields are public, so code that holds the binding can reach each
 * view directly. The static inflate and bind methods produce instances, and bind first checks the
 * layout tag.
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
import com.galnenix.CDClass.bean.askliving.AskLiveBean;

public class ItemCatalogurBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ten id-only views take slots 1 to 10, and the root takes slot 0.
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.tv_number, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.tv_coure_time, 4);
        sViewsWithIds.put(R.id.image_vip, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.image_down, 7);
        sViewsWithIds.put(R.id.tv_down_ll, 8);
        sViewsWithIds.put(R.id.down_progress, 9);
        sViewsWithIds.put(R.id.tv_down_show, 10);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar downProgress;
    @NonNull
    public final android.widget.ImageView imageDown;
    @NonNull
    public final android.widget.ImageView imageVip;
    @NonNull
    public final android.widget.LinearLayout line;
    @NonNull
    public final android.widget.RelativeLayout ll;
    @NonNull
    public final android.widget.TextView tvCoureTime;
    @NonNull
    public final android.widget.LinearLayout tvDownLl;
    @NonNull
    public final android.widget.TextView tvDownShow;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTitleName;
    // variables
    @Nullable
    private AskLiveBean.PageBean.RecordsBean mCatalogue;

    public ItemCatalogurBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, 0 to 10. Every cast must match the view at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.downProgress = (android.widget.ProgressBar) bindings[9];
        this.imageDown = (android.widget.ImageView) bindings[7];
        this.imageVip = (android.widget.ImageView) bindings[5];
        // The root LinearLayout is the only view whose tag is cleared, because it is the only view
        // found by tag.
        this.line = (android.widget.LinearLayout) bindings[0];
        this.line.setTag(null);
        this.ll = (android.widget.RelativeLayout) bindings[1];
        this.tvCoureTime = (android.widget.TextView) bindings[4];
        this.tvDownLl = (android.widget.LinearLayout) bindings[8];
        this.tvDownShow = (android.widget.TextView) bindings[10];
        this.tvNumber = (android.widget.TextView) bindings[2];
        this.tvPrice = (android.widget.TextView) bindings[6];
        this.tvTitleName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x2 and requests a pass. That pass only clears the flags.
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
        // Variable id 5 is the catalogue record. ItemCatalogurLivingBinding uses the same id with
        // a different type, so passing a CatalogueLivingBean.ListBean here throws
        // ClassCastException.
        if (5 == variableId) {
            setCatalogue((AskLiveBean.PageBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only keeps the reference. There is no dirty bit, no notifyPropertyChanged and no rebind, so
     * hasPendingBindings is unaffected and no view changes.
     */
    public void setCatalogue(@Nullable AskLiveBean.PageBean.RecordsBean Catalogue) {
        this.mCatalogue = Catalogue;
    }

    @Nullable
    public AskLiveBean.PageBean.RecordsBean getCatalogue() {
        return mCatalogue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags so hasPendingBindings returns false afterwards. No view is read or written
     * here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCatalogurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCatalogurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_catalogur under the given parent and returns this binding.
        return DataBindingUtil.<ItemCatalogurBinding>inflate(inflater, R.layout.item_catalogur, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCatalogurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCatalogurBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root through bind.
        return bind(inflater.inflate(R.layout.item_catalogur, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCatalogurBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCatalogurBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root lacks the item_catalogur layout tag, so a view from a different
        // layout is never cast into these fields.
        if (!"layout/item_catalogur_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCatalogurBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catalogue
        flag 1 (0x2L): null
    flag mapping end*/
}

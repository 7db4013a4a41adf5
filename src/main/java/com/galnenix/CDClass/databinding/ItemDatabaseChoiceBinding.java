/*
 * Binds the item_database_choice layout to one AcademyShowBean.ListBean, showing its academy name
 * and address in two text views. The other views, including two RecyclerViews and a circular
 * image, are only exposed as fields for callers to fill. setDataBaseAcd stores the bean, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes
 * both bits under the lock and, when either is set, reads the two getters and writes the strings.
 * The constructor maps eight view slots and triggers the first pass.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.bean.Academy.AcademyShowBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemDatabaseChoiceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The five unbound views are looked up by id; the root and the two bound text views come from
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.academy_img, 3);
        sViewsWithIds.put(R.id.tv_dis, 4);
        sViewsWithIds.put(R.id.tv_iden, 5);
        sViewsWithIds.put(R.id.rv_identification, 6);
        sViewsWithIds.put(R.id.xrv_adc, 7);
    }

    // views
    @NonNull
    public final CircleImageView academyImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvIdentification;
    @NonNull
    public final TextView tvDis;
    @NonNull
    public final TextView tvDisName;
    @NonNull
    public final TextView tvIden;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final RecyclerView xrvAdc;
    // variables
    @Nullable
    private AcademyShowBean.ListBean mDataBaseAcd;
    /**
     * Bit 0x2 means every expression; it is caught by the same 0x3 mask as the bean bit, so both
     * texts are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Returns true from any set or invalidate until executeBindings takes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts only id 12, the id setDataBaseAcd reports. Other ids return false with nothing
     * changed, and a value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setDataBaseAcd((AcademyShowBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the bean before the dirty bit, so a pass triggered by that bit sees the new value; the
     * bit is ORed in so a pending invalidate is not lost.
     */
    public void setDataBaseAcd(@Nullable AcademyShowBean.ListBean DataBaseAcd) {
        this.mDataBaseAcd = DataBaseAcd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 12; the rebind itself is only scheduled, not run here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public AcademyShowBean.ListBean getDataBaseAcd() {
        return mDataBaseAcd;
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
        java.lang.String dataBaseAcdAddress = null;
        java.lang.String dataBaseAcdAcademyName = null;
        // One local copy keeps the address and the name from the same bean.
        AcademyShowBean.ListBean dataBaseAcd = mDataBaseAcd;

        // Example: flags of 0x1 from setDataBaseAcd give 0x1 & 0x3 = 0x1, so both getters run and
        // both texts are set; with flags of 0 nothing happens.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and each text view is given null.
                if (dataBaseAcd != null) {
                    // read dataBaseAcd.address
                    dataBaseAcdAddress = dataBaseAcd.getAddress();
                    // read dataBaseAcd.academyName
                    dataBaseAcdAcademyName = dataBaseAcd.getAcademyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The address goes to tvDisName and the academy name to tvName.
            TextViewBindingAdapter.setText(this.tvDisName, dataBaseAcdAddress);
            TextViewBindingAdapter.setText(this.tvName, dataBaseAcdAcademyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ItemDatabaseChoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root, 1 is tvName and 2 is tvDisName, both found by tag, and 3 to
        // 7 come from sViewsWithIds; academyImg is cast to the hdodenhof CircleImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.academyImg = (CircleImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvIdentification = (RecyclerView) bindings[6];
        this.tvDis = (TextView) bindings[4];
        this.tvDisName = (TextView) bindings[2];
        this.tvDisName.setTag(null);
        this.tvIden = (TextView) bindings[5];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.xrvAdc = (RecyclerView) bindings[7];
        setRootTag(root);
        // Replaces the all-ones flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @NonNull
    public static ItemDatabaseChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDatabaseChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDatabaseChoiceBinding>inflate(inflater, R.layout.item_database_choice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDatabaseChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDatabaseChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_database_choice, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDatabaseChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDatabaseChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes only for a view tagged for item_database_choice; a null tag throws too.
        if (!"layout/item_database_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDatabaseChoiceBinding(bindingComponent, view);
    }
}

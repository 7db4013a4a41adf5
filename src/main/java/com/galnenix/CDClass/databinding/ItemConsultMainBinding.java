/*
 * Binds the item_consult_main layout to one ConsultMainBean.ListBean, writing its role name,
 * dialogue and create time into three text views. setConsultMain stores the bean, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears both bits under the lock; if either was set, it reads the three getters once and pushes
 * the strings through TextViewBindingAdapter. The constructor maps six view slots, clears the tags
 * of the bound views and triggers the first pass.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.galnenix.CDClass.bean.consult.ConsultMainBean;

public class ItemConsultMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the two image views, which no expression binds, are found by id; the root and the bound
     * text views are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_img, 4);
        sViewsWithIds.put(R.id.vipfree, 5);
    }

    // views
    @NonNull
    public final TextView consultContent;
    @NonNull
    public final TextView consultTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView typeImg;
    @NonNull
    public final TextView typeName;
    @NonNull
    public final ImageView vipfree;
    // variables
    @Nullable
    private ConsultMainBean.ListBean mConsultMain;
    /**
     * Replaces the flags with bit 0x2, which covers every expression; it falls inside the 0x3
     * mask, so the next pass rewrites all three texts even when no bean was set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * Accepts only variable id 9, the same id setConsultMain reports through
     * notifyPropertyChanged. Any other id leaves state unchanged and returns false, and a value of
     * the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setConsultMain((ConsultMainBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean first, then ORs in bit 0x1 so a pending invalidate bit is kept.
     * notifyPropertyChanged(9) tells registered listeners, and requestRebind schedules
     * executeBindings rather than running it now.
     */
    public void setConsultMain(@Nullable ConsultMainBean.ListBean ConsultMain) {
        this.mConsultMain = ConsultMain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public ConsultMainBean.ListBean getConsultMain() {
        return mConsultMain;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Worked case: after setConsultMain the flags are 0x1, and 0x1 & 0x3 is nonzero, so the texts
     * are written; after invalidateAll the flags are 0x2, with the same outcome.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String consultMainRoleName = null;
        java.lang.String consultMainDialogue = null;
        // Read once into a local so the whole pass uses one bean, even if setConsultMain runs
        // meanwhile.
        ConsultMainBean.ListBean consultMain = mConsultMain;
        java.lang.String consultMainCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null, and each text view is given null.
                if (consultMain != null) {
                    // read consultMain.roleName
                    consultMainRoleName = consultMain.getRoleName();
                    // read consultMain.dialogue
                    consultMainDialogue = consultMain.getDialogue();
                    // read consultMain.createTime
                    consultMainCreateTime = consultMain.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.consultContent, consultMainDialogue);
            TextViewBindingAdapter.setText(this.consultTime, consultMainCreateTime);
            TextViewBindingAdapter.setText(this.typeName, consultMainRoleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ItemConsultMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 to 3 are the bound text views found by tag, and 4 and 5 are
        // the image views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.consultContent = (TextView) bindings[2];
        // Binding tags are cleared once a view is mapped; views fetched only by id keep their
        // tags.
        this.consultContent.setTag(null);
        this.consultTime = (TextView) bindings[3];
        this.consultTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeImg = (ImageView) bindings[4];
        this.typeName = (TextView) bindings[1];
        this.typeName.setTag(null);
        this.vipfree = (ImageView) bindings[5];
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, which with no
        // bean yet gives each text view null.
        invalidateAll();
    }

    @NonNull
    public static ItemConsultMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConsultMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemConsultMainBinding>inflate(inflater, R.layout.item_consult_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConsultMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConsultMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_consult_main, null, false), bindingComponent);
    }
    @NonNull
    public static ItemConsultMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConsultMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root whose tag is not this layout's, including a null tag.
        if (!"layout/item_consult_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConsultMainBinding(bindingComponent, view);
    }
}

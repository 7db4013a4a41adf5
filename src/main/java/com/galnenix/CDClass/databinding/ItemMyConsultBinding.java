/*
 * Binds one MyAnswerBean.ListBean to a consult list row by copying its role name, dialogue and
 * creation time into three TextViews. inflate or bind checks the root tag, then the constructor
 * maps the row's views into fields by slot. setComment or setVariable stores the bean, marks a
 * dirty bit and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and writes the texts. The bean is read only during a binding pass and is never
 * observed, so changes made inside it show only after it is set again or invalidateAll runs.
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
import com.galnenix.CDClass.bean.myanswer.MyAnswerBean;

public class ItemMyConsultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression: type_img gets slot 4, after the
        // root in slot 0 and the three bound TextViews in slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_img, 4);
    }

    @NonNull
    public final TextView consultContent;
    @NonNull
    public final TextView consultTime;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView typeImg;
    @NonNull
    public final TextView typeName;
    /**
     * Pending-change bits, where 0x1 means a new bean and 0x2 a full refresh. The field starts
     * with every bit set until the constructor's invalidateAll replaces it with 0x2, so a binding
     * pass is pending from construction on.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MyAnswerBean.ListBean mComment;

    public ItemMyConsultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a five-slot array from the inflated tree. The 0 passed to super means no
        // observable fields are registered, which is why onFieldChange never has work.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.consultContent = (TextView) bindings[2];
        // Clears the tag by which mapBindings located this bound view. typeImg is found by id
        // instead, so its tag is left untouched.
        this.consultContent.setTag(null);
        this.consultTime = (TextView) bindings[3];
        this.consultTime.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.typeImg = (ImageView) bindings[4];
        this.typeName = (TextView) bindings[1];
        this.typeName.setTag(null);
        setRootTag(root);
        // Forces the first pass to write all three texts even if setComment is never called; with
        // no bean, each text gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already meets the 0x3 mask in
            // executeBindings and every text is recomputed.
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
        // Any id other than 8 returns false and leaves the bean as it was. A non-ListBean object
        // passed with id 8 fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 8 is the binding variable id of "comment"
        if (8 == variableId) {
            setComment((MyAnswerBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean before taking the lock, then marks bit 0x1, notifies listeners for id 8 and
     * schedules a rebind. null is accepted and yields null texts on the next pass.
     */
    public void setComment(@Nullable MyAnswerBean.ListBean Comment) {
        this.mComment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public MyAnswerBean.ListBean getComment() {
        return mComment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and resets the bits in one locked step, so a setComment that arrives during
            // the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingAdapterTextViewBindingAdapterSetTextConsultContentGetDialogue = null;
        java.lang.String androidDatabindingAdapterTextViewBindingAdapterSetTextConsultTimeGetCreateTime = null;
        // Reads the field once into a local, so all three getters see the same bean even if
        // setComment replaces it during the pass.
        com.galnenix.CDClass.bean.myanswer.MyAnswerBean.ListBean Comment = mComment;
        java.lang.String androidDatabindingAdapterTextViewBindingAdapterSetTextTypeNameGetRoleName = null;

        // Only bit 0x1 or 0x2 makes this pass recompute and write the texts; with neither bit set,
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean the three strings stay null, and null is handed to each
                // TextView below.
                if (Comment != null) {
                    // read Comment.createTime
                    androidDatabindingAdapterTextViewBindingAdapterSetTextConsultTimeGetCreateTime = Comment.getCreateTime();
                    // read Comment.dialogue
                    androidDatabindingAdapterTextViewBindingAdapterSetTextConsultContentGetDialogue = Comment.getDialogue();
                    // read Comment.roleName
                    androidDatabindingAdapterTextViewBindingAdapterSetTextTypeNameGetRoleName = Comment.getRoleName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.consultContent, androidDatabindingAdapterTextViewBindingAdapterSetTextConsultContentGetDialogue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consultTime, androidDatabindingAdapterTextViewBindingAdapterSetTextConsultTimeGetCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, androidDatabindingAdapterTextViewBindingAdapterSetTextTypeNameGetRoleName);
        }
    }

    @NonNull
    public static ItemMyConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. attachToRoot decides whether the row is added to
        // root or only takes its layout params from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyConsultBinding>inflate(inflater, com.galnenix.CDClass.R.layout.item_my_consult, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, then goes through bind's
        // tag check.
        return bind(inflater.inflate(com.galnenix.CDClass.R.layout.item_my_consult, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyConsultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyConsultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from item_my_consult by comparing its root tag, and
        // reports the tag it found. A null tag also fails.
        if (!"layout/item_my_consult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyConsultBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the bean is not observed, so changes made inside it never
        // schedule a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
        flag mapping end*/
}

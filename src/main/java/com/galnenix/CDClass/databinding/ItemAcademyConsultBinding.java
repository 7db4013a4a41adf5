/*
 * Displays one student comment in item_academy_consult: a nickname, a creation time and the
 * comment content in three TextViews, plus a public ImageView for the caller to fill.
 * setAcademyComment, or setVariable with id 1, stores the bean, raises dirty bit 0x1 and requests
 * a rebind. executeBindings later reads and clears the bits and copies the three strings into the
 * views. Bit 0x2 marks a full refresh from invalidateAll; the texts are written when either bit is
 * set. Because the constructor triggers a full refresh, the texts are cleared even before any bean
 * is given.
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

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.bean.Academy.AcademyStudentCommentBean;

/**
 * Shows an AcademyStudentCommentBean.ListBean: nickname, time and content; the avatar is loaded by the caller.
 */
public class ItemAcademyConsultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the image has an id; the three TextViews are reached through binding slots 2 to 4.
        sViewsWithIds.put(R.id.type_img, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView typeImg;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Read only in executeBindings, so a new comment shows after the scheduled rebind, not at
     * once.
     */
    @Nullable
    private AcademyStudentCommentBean.ListBean mAcademyComment;
    /**
     * Bit 0x1 means the comment changed and bit 0x2 means a full refresh. Example: a fresh binding
     * holds 0x2; setAcademyComment ORs in 0x1 to give 0x3; executeBindings sees that 0x3 & 0x3 is
     * not 0, writes all texts and resets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemAcademyConsultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 is the root, the image and the three text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeImg = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits, but a pending comment change is still applied,
            // because executeBindings tests 0x2 as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value of the wrong type for id 1 throws ClassCastException
        // at the cast.
        if (1 == variableId) {
            setAcademyComment((AcademyStudentCommentBean.ListBean) variable);
            return true;
        }
        return false;
    }

    public void setAcademyComment(@Nullable AcademyStudentCommentBean.ListBean AcademyComment) {
        // Stored before the flag is raised, so the rebind that follows reads the new bean.
        this.mAcademyComment = AcademyComment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable; this tells its listeners that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AcademyStudentCommentBean.ListBean getAcademyComment() {
        return mAcademyComment;
    }

    /**
     * The super constructor was given 0 local fields, so nothing inside the bean is observed;
     * editing the bean in place does not refresh the views, only a new setAcademyComment call
     * does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three texts in this pass come from the same bean even if
        // the setter runs meanwhile.
        AcademyStudentCommentBean.ListBean academyComment = mAcademyComment;
        String mboundView2Text = null;
        String mboundView3Text = null;
        String mboundView4Text = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null comment leaves all three strings null, which clears the TextViews instead of
            // keeping earlier text.
            if (academyComment != null) {
                mboundView2Text = academyComment.getNickname();
                mboundView3Text = academyComment.getCreateTime();
                mboundView4Text = academyComment.getContent();
            }
            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
        }
    }


    @NonNull
    public static ItemAcademyConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAcademyConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAcademyConsultBinding>inflate(inflater, R.layout.item_academy_consult, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAcademyConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAcademyConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the layout's own root for bind to check.
        return bind(inflater.inflate(R.layout.item_academy_consult, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAcademyConsultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAcademyConsultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound item_academy_consult root passes; a root already bound has had this tag
        // cleared and throws.
        if (!"layout/item_academy_consult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAcademyConsultBinding(bindingComponent, view);
    }
}

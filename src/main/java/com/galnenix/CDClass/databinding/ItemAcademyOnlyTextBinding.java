/*
 * Displays one news entry in item_academy_only_text as two TextViews, the title and the creation
 * time, and exposes no view references. setTextNews, or setVariable with id 35, stores the bean,
 * raises dirty bit 0x1 and requests a rebind. executeBindings reads and clears the bits and writes
 * both texts when bit 0x1 or the full-refresh bit 0x2 is set. The constructor's invalidateAll runs
 * that refresh once, so both texts start cleared until a bean is given.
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
import com.galnenix.CDClass.bean.Academy.AcademyNewsBean;

/**
 * Shows an AcademyNewsBean.ListBean without picture: title and time.
 */
public class ItemAcademyOnlyTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left empty because no view here has an id; both TextViews are found through binding slots 1
     * and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Read only in executeBindings, so a new entry appears after the scheduled rebind.
     */
    @Nullable
    private AcademyNewsBean.ListBean mTextNews;
    /**
     * Bit 0x1 means the news entry changed and bit 0x2 means a full refresh. Example: construction
     * leaves 0x2; setTextNews makes it 0x3; executeBindings sees that 0x3 & 0x3 is not 0, writes
     * both texts and resets to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemAcademyOnlyTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 is the root and the two text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting does not drop a pending news change, since executeBindings also reacts
            // to 0x2.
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
        // Any other id returns false. A value of the wrong type for id 35 throws
        // ClassCastException at the cast.
        if (35 == variableId) {
            setTextNews((AcademyNewsBean.ListBean) variable);
            return true;
        }
        return false;
    }

    public void setTextNews(@Nullable AcademyNewsBean.ListBean TextNews) {
        // Stored before the flag is raised, so the rebind that follows reads the new bean.
        this.mTextNews = TextNews;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this observable binding that variable 35 changed.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public AcademyNewsBean.ListBean getTextNews() {
        return mTextNews;
    }

    /**
     * No fields are observed, since the super constructor got 0, so edits inside the bean only
     * show after another setTextNews call.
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
        // One read per pass keeps the title and time from two different beans apart if the setter
        // runs meanwhile.
        AcademyNewsBean.ListBean textNews = mTextNews;
        String mboundView1Text = null;
        String mboundView2Text = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry leaves both strings null, which clears the TextViews.
            if (textNews != null) {
                mboundView1Text = textNews.getTitle();
                mboundView2Text = textNews.getCreateTime();
            }
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
    }


    @NonNull
    public static ItemAcademyOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAcademyOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAcademyOnlyTextBinding>inflate(inflater, R.layout.item_academy_only_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAcademyOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAcademyOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the layout's own root for bind to check.
        return bind(inflater.inflate(R.layout.item_academy_only_text, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAcademyOnlyTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAcademyOnlyTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound item_academy_only_text root passes; a root whose tag was cleared by an
        // earlier bind throws.
        if (!"layout/item_academy_only_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAcademyOnlyTextBinding(bindingComponent, view);
    }
}

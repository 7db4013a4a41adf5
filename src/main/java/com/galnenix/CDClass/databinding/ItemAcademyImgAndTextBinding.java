/*
 * Displays one news entry in item_academy_img_and_text: the title and creation time in two
 * TextViews, beside a public ImageView that the caller fills. setImgNews, or setVariable with id
 * 19, stores the bean, raises dirty bit 0x1 and requests a rebind. executeBindings then reads and
 * clears the bits and writes both texts whenever bit 0x1 or the full-refresh bit 0x2 is set. The
 * constructor's invalidateAll triggers that refresh once, so the texts start cleared until a bean
 * arrives.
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
 * Shows an AcademyNewsBean.ListBean with a picture: title and time; the picture is loaded by the caller.
 */
public class ItemAcademyImgAndTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the image has an id; the two TextViews are reached through binding slots 2 and 3.
        sViewsWithIds.put(R.id.academy_news_img, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView academyNewsImg;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Read only in executeBindings, so a new entry shows after the scheduled rebind.
     */
    @Nullable
    private AcademyNewsBean.ListBean mImgNews;
    /**
     * Bit 0x1 means the news entry changed and bit 0x2 means a full refresh. Example: after
     * construction the value is 0x2; setImgNews makes it 0x3; executeBindings sees that 0x3 & 0x3
     * is not 0, writes both texts and leaves 0.
     */
    private long mDirtyFlags = -1L;

    public ItemAcademyImgAndTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the root, the image and the two text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.academyNewsImg = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits does not lose a pending news change, because the mask in
            // executeBindings includes 0x2.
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
        // Any other id returns false. A value of the wrong type for id 19 throws
        // ClassCastException at the cast.
        if (19 == variableId) {
            setImgNews((AcademyNewsBean.ListBean) variable);
            return true;
        }
        return false;
    }

    public void setImgNews(@Nullable AcademyNewsBean.ListBean ImgNews) {
        // Stored before the flag is raised, so the following rebind sees the new bean.
        this.mImgNews = ImgNews;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this observable binding that variable 19 changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public AcademyNewsBean.ListBean getImgNews() {
        return mImgNews;
    }

    /**
     * No observable fields are registered, since the super constructor got 0, so edits made inside
     * the bean do not reach the views until setImgNews is called again.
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
        // A single read keeps the title and time from coming from different beans if the setter
        // runs during this pass.
        AcademyNewsBean.ListBean imgNews = mImgNews;
        String mboundView2Text = null;
        String mboundView3Text = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entry both strings stay null, which clears the TextViews.
            if (imgNews != null) {
                mboundView2Text = imgNews.getTitle();
                mboundView3Text = imgNews.getCreateTime();
            }
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
    }


    @NonNull
    public static ItemAcademyImgAndTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAcademyImgAndTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAcademyImgAndTextBinding>inflate(inflater, R.layout.item_academy_img_and_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAcademyImgAndTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAcademyImgAndTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the layout's own root for bind to check.
        return bind(inflater.inflate(R.layout.item_academy_img_and_text, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAcademyImgAndTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAcademyImgAndTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound item_academy_img_and_text root passes; any other view throws.
        if (!"layout/item_academy_img_and_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAcademyImgAndTextBinding(bindingComponent, view);
    }
}

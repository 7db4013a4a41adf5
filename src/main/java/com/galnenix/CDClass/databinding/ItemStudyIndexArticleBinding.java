/*
 * Binds the item_study_index_article layout by resolving its root LinearLayout and six id-bearing
 * views once, into final public fields. Callers reach it through the static inflate or bind
 * methods, which verify the root's layout tag before constructing. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, and no variables are involved, so nothing is
 * pushed into the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;

public class ItemStudyIndexArticleBinding extends ViewDataBinding {
    /**
     * No included layouts are declared, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled in the static block below. It maps ids to bindings array slots 1 to 6, and slot 0 is
     * left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView ivOneImageV;
    @NonNull
    public final RelativeLayout llLeft;
    @NonNull
    public final TextView llLeftTv1;
    @NonNull
    public final TextView llLeftTv2;
    @NonNull
    public final LinearLayout llOne;

    /**
     * Pending-rebind flag, guarded by this object's lock. The initial -1 is replaced with 0x1 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tvOneTvTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_one_imageV, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tv_one_tv_title, 3);
        sViewsWithIds.put(R.id.ll_left, 4);
        sViewsWithIds.put(R.id.ll_left_tv1, 5);
        sViewsWithIds.put(R.id.ll_left_tv2, 6);
    }

    public ItemStudyIndexArticleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length 7 covers the root at index 0 and the six mapped ids. It must match the
        // highest slot in sViewsWithIds plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The field called content is the view with id content at slot 2, not the root. The root
        // is llOne at slot 0.
        this.content = (LinearLayout) bindings[2];
        this.ivOneImageV = (ImageView) bindings[1];
        this.llLeft = (RelativeLayout) bindings[4];
        this.llLeftTv1 = (TextView) bindings[5];
        this.llLeftTv2 = (TextView) bindings[6];
        this.llOne = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched on, so this root cannot be bound a second time.
        this.llOne.setTag(null);
        this.tvOneTvTitle = (TextView) bindings[3];
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then asks the base class to schedule executeBindings outside
     * the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until the next executeBindings pass has reset the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, because no observable fields are tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only swaps the flags to 0 under the lock. There are no expressions, so no view is updated
     * here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemStudyIndexArticleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudyIndexArticleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemStudyIndexArticleBinding>inflate(inflater, R.layout.item_study_index_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStudyIndexArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudyIndexArticleBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then validates it through bind.
        return bind(inflater.inflate(R.layout.item_study_index_article, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStudyIndexArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudyIndexArticleBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the actual tag when the view is not an unbound root of
        // this layout.
        if (!"layout/item_study_index_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStudyIndexArticleBinding(bindingComponent, view);
    }

}

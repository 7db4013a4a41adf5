/*
 * Holds direct references to the views of an article list row (an image, a title, two side texts
 * and their containers) without binding any data to them. mapBindings fills six slots from the
 * root, and the fields are read straight out of those slots. invalidateAll queues a rebind whose
 * executeBindings only clears the dirty flag. Callers set the views' content themselves through
 * the public fields, and bind rejects any view whose tag does not name this layout.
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

import com.galnenix.CDClass.R;

/**
 * View references of item_article_list.
 */
public class ItemArticleListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_one_imageV, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tv_one_tv_title, 3);
        sViewsWithIds.put(R.id.ll_left_tv1, 4);
        sViewsWithIds.put(R.id.ll_left_tv2, 5);
    }
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.ImageView ivOneImageV;
    @NonNull
    public final android.widget.TextView llLeftTv1;
    @NonNull
    public final android.widget.TextView llLeftTv2;
    @NonNull
    public final android.widget.LinearLayout llOne;
    @NonNull
    public final android.widget.TextView tvOneTvTitle;
    /**
     * The single bit 0x1 marks a pending rebind, and the start value -1 also reads as pending.
     */
    private long mDirtyFlags = -1L;

    public ItemArticleListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, plus the five ids listed above at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[2];
        this.ivOneImageV = (android.widget.ImageView) bindings[1];
        this.llLeftTv1 = (android.widget.TextView) bindings[4];
        this.llLeftTv2 = (android.widget.TextView) bindings[5];
        // The root fills slot 0 and is exposed as llOne. Only its tag is cleared, since the other
        // views are found by id.
        this.llOne = (android.widget.LinearLayout) bindings[0];
        this.llOne.setTag(null);
        this.tvOneTvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Accepts any id and reports true without storing the value, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is attached, so field changes never dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag and writes no view, so hasPendingBindings turns false after the
        // first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout id, so the given parent and attach flag are
        // applied.
        return DataBindingUtil.<ItemArticleListBinding>inflate(inflater, R.layout.item_article_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, after which bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_article_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemArticleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemArticleListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag fails with a RuntimeException that prints the tag it
        // found.
        if (!"layout/item_article_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArticleListBinding(bindingComponent, view);
    }
}

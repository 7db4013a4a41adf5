/*
 * Wraps the inflated activity_my_article layout in a binding that exposes its image and text views
 * as typed fields. The factory methods lead to the constructor, which asks mapBindings for a
 * seven-slot array: the root ScrollView in slot 0 and six ids in slots 1 to 6. The constructor
 * then stores the binding on the root and invalidates it. The later executeBindings only clears
 * mDirtyFlags, so the calling code fills the views.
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
 * View references of activity_my_article (one article).
 */
public class ActivityMyArticleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the array indexes read in the constructor; for example
        // tv_title is slot 1 and becomes tvTitle.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_auth, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_read_count, 4);
        sViewsWithIds.put(R.id.img_article, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }
    @NonNull
    public final android.widget.ImageView imgArticle;
    /**
     * The root is a ScrollView, so the layout's outermost element must be one, or the cast fails.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView tvAuth;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvReadCount;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The initializer runs right after super returns, so the flags are all ones before mapping;
     * invalidateAll then sets them to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyArticleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 is the root plus six mapped ids; img_article lands in slot 5 and is cast to
        // ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgArticle = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the string tag on the root that bind looked for; setRootTag below attaches the
        // binding by other means.
        this.mboundView0.setTag(null);
        this.tvAuth = (android.widget.TextView) bindings[2];
        this.tvContent = (android.widget.TextView) bindings[6];
        this.tvReadCount = (android.widget.TextView) bindings[4];
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Requests the first binding pass so the runtime runs executeBindings.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyArticleBinding>inflate(inflater, R.layout.activity_my_article, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_article, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyArticleBinding(bindingComponent, view);
    }
}

/*
 * Keeps the title text of a single course row in step with one bean held in mRealBean. Instances
 * come from inflate or from bind, which checks the root tag before the constructor runs. The
 * constructor maps the views into fields and marks the whole binding dirty. setRealBean and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and writes the course name, or null, into the title
 * view.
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
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageBean;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageRealBean;

/**
 * Binds item_study_english_one, a row with one course: the course name comes from
 * realBean.listBeanCourse.name (slot 1, tag binding_1).
 */
public class ItemStudyEnglishOneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_one_imageV, 2);
        sViewsWithIds.put(R.id.ll_left_tv1, 3);
        sViewsWithIds.put(R.id.ll_left_tv2, 4);
    }
    @NonNull
    public final android.widget.ImageView ivOneImageV;
    @NonNull
    public final android.widget.TextView llLeftTv1;
    @NonNull
    public final android.widget.TextView llLeftTv2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvOneTvTitle;
    @Nullable
    private MBAMainIndexPageRealBean mRealBean;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full refresh. The starting -1 is replaced when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemStudyEnglishOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers slots 0 to 4. The casts below depend on the slot numbers in
        // sViewsWithIds matching the view types in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivOneImageV = (android.widget.ImageView) bindings[2];
        this.llLeftTv1 = (android.widget.TextView) bindings[3];
        this.llLeftTv2 = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already found the root and the title by their tags, so those tags are
        // cleared here.
        this.mboundView0.setTag(null);
        this.tvOneTvTitle = (android.widget.TextView) bindings[1];
        this.tvOneTvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the title even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // A null or a MBAMainIndexPageRealBean is stored through setRealBean and true is returned.
        // Any other type returns false.
        if (variable == null || variable instanceof MBAMainIndexPageRealBean) {
            setRealBean((MBAMainIndexPageRealBean) variable);
            return true;
        }
        return false;
    }

    public void setRealBean(@Nullable MBAMainIndexPageRealBean RealBean) {
        this.mRealBean = RealBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
        super.requestRebind();
    }

    @Nullable
    public MBAMainIndexPageRealBean getRealBean() {
        return mRealBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A setter that runs meanwhile sets a
            // fresh bit and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String courseName = null;
        // A null bean and a null course both leave courseName null, which clears the title text.
        MBAMainIndexPageBean.CourseListBean.ListBean course = mRealBean == null ? null : mRealBean.getListBeanCourse();
        // The mask 0x3 covers both bits. After invalidateAll, 0x2 & 0x3 = 2; after setRealBean,
        // 0x1 & 0x3 = 1. Either case rewrites the title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (course != null) {
                courseName = course.getName();
            }
            TextViewBindingAdapter.setText(this.tvOneTvTitle, courseName);
        }
    }

    @NonNull
    public static ItemStudyEnglishOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudyEnglishOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, into root when one is given, and returns the
        // binding built for it.
        return DataBindingUtil.<ItemStudyEnglishOneBinding>inflate(inflater, R.layout.item_study_english_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStudyEnglishOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudyEnglishOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so no layout params from a container are
        // applied.
        return bind(inflater.inflate(R.layout.item_study_english_one, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStudyEnglishOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudyEnglishOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, such as a view from another
        // layout, and puts the tag it found in the message.
        if (!"layout/item_study_english_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStudyEnglishOneBinding(bindingComponent, view);
    }
}

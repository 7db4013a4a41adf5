/*
 * Gives typed access to the views of the activity_academy_detail layout: a round image, a text
 * view, a RecyclerView, a TabLayout and a ViewPager. A static table fixes each view's slot, and
 * the constructor walks the inflated tree once through mapBindings and casts each slot into a
 * final field. The static inflate and bind helpers are the entry points that build it. No
 * variables or observed fields feed it, so its dirty flags only track whether a rebind pass is
 * still queued.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityAcademyDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array; slot 0 is reserved for the root, so five
        // ids plus the root give the size of 6 passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cirleImage, 1);
        sViewsWithIds.put(R.id.academy_name, 2);
        sViewsWithIds.put(R.id.label_rv, 3);
        sViewsWithIds.put(R.id.academy_detail_tablayout, 4);
        sViewsWithIds.put(R.id.academy_detail_viewpager, 5);
    }

    /**
     * Starts with every bit set, so a pending rebind is reported even before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TabLayout academyDetailTablayout;
    @NonNull
    public final ViewPager academyDetailViewpager;
    @NonNull
    public final TextView academyName;
    @NonNull
    public final CircleImageView cirleImage;
    @NonNull
    public final RecyclerView labelRv;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAcademyDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: academy_name is registered at slot 2, so bindings[2] becomes academyName; a
        // view of another class under one of these ids makes its cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.academyDetailTablayout = (TabLayout) bindings[4];
        this.academyDetailViewpager = (ViewPager) bindings[5];
        this.academyName = (TextView) bindings[2];
        this.cirleImage = (CircleImageView) bindings[1];
        this.labelRv = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which bind checked, and then setRootTag links this binding
        // to the root view.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock invalidateAll takes; nothing here is
            // bound to data, so the pass ends and hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityAcademyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcademyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAcademyDetailBinding>inflate(inflater, com.galnenix.CDClass.R.layout.activity_academy_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAcademyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcademyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the result is detached, and leaves
        // the tag check to bind.
        return bind(inflater.inflate(com.galnenix.CDClass.R.layout.activity_academy_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAcademyDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcademyDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_academy_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcademyDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}

/*
 * Gives typed access to the views of one inflated layout and runs a binding pass that applies
 * nothing. The inflate overloads or bind turn a view into a binding, and bind first checks the
 * root's tag. The constructor then takes each view from the array that mapBindings fills, using
 * the slots registered in the static table. A dirty-flag word guarded by this object's lock
 * records whether a pass is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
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
 * View references of activity_academy_database: four filter headers (text, arrow) above the academy list.
 */
public class ActivityAcademyDatabaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.area_rl, 1);
        sViewsWithIds.put(R.id.tv_dis, 2);
        sViewsWithIds.put(R.id.area_img, 3);
        sViewsWithIds.put(R.id.tuition_rl, 4);
        sViewsWithIds.put(R.id.tv_charge, 5);
        sViewsWithIds.put(R.id.tuition_img, 6);
        sViewsWithIds.put(R.id.nature_rl, 7);
        sViewsWithIds.put(R.id.tv_xz, 8);
        sViewsWithIds.put(R.id.nature_img, 9);
        sViewsWithIds.put(R.id.identification_rl, 10);
        sViewsWithIds.put(R.id.tv_certifi, 11);
        sViewsWithIds.put(R.id.identification_img, 12);
        sViewsWithIds.put(R.id.xrv_academy_database, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout areaRl;
    @NonNull
    public final android.widget.TextView tvDis;
    @NonNull
    public final android.widget.ImageView areaImg;
    @NonNull
    public final android.widget.RelativeLayout tuitionRl;
    @NonNull
    public final android.widget.TextView tvCharge;
    @NonNull
    public final android.widget.ImageView tuitionImg;
    @NonNull
    public final android.widget.RelativeLayout natureRl;
    @NonNull
    public final android.widget.TextView tvXz;
    @NonNull
    public final android.widget.ImageView natureImg;
    @NonNull
    public final android.widget.RelativeLayout identificationRl;
    @NonNull
    public final android.widget.TextView tvCertifi;
    @NonNull
    public final android.widget.ImageView identificationImg;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView xrvAcademyDatabase;
    /**
     * Starts with every bit set, so a pass counts as pending even before the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAcademyDatabaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 14 must equal the root plus the 13 registered ids. Each cast below throws
        // ClassCastException if the layout has a different view type at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.areaRl = (android.widget.RelativeLayout) bindings[1];
        this.tvDis = (android.widget.TextView) bindings[2];
        this.areaImg = (android.widget.ImageView) bindings[3];
        this.tuitionRl = (android.widget.RelativeLayout) bindings[4];
        this.tvCharge = (android.widget.TextView) bindings[5];
        this.tuitionImg = (android.widget.ImageView) bindings[6];
        this.natureRl = (android.widget.RelativeLayout) bindings[7];
        this.tvXz = (android.widget.TextView) bindings[8];
        this.natureImg = (android.widget.ImageView) bindings[9];
        this.identificationRl = (android.widget.RelativeLayout) bindings[10];
        this.tvCertifi = (android.widget.TextView) bindings[11];
        this.identificationImg = (android.widget.ImageView) bindings[12];
        this.xrvAcademyDatabase = (com.example.xrecyclerview.XRecyclerView) bindings[13];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so one executeBindings follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads share this object's lock, so an invalidateAll from another thread
        // is not lost against a running executeBindings.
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
        // This layout has no variables: the value is dropped and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor tells super that 0 fields are observed, so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Resetting the flags to 0 ends the pending state; there are no expressions to apply to
        // the views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static ActivityAcademyDatabaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcademyDatabaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAcademyDatabaseBinding>inflate(inflater, R.layout.activity_academy_database, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAcademyDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcademyDatabaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not turned into layout
        // params; the view then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_academy_database, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAcademyDatabaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcademyDatabaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this exact string. A view from another layout, or a root that has
        // already passed through the constructor, throws a RuntimeException that names the tag
        // found.
        if (!"layout/activity_academy_database_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcademyDatabaseBinding(bindingComponent, view);
    }
}

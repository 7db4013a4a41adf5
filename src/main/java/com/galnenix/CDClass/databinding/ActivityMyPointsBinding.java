/*
 * Binds the points screen's layout to typed fields: a clickable-looking RelativeLayout row with an
 * arrow image, a design-library TabLayout and a ViewPager, all under a LinearLayout root.
 * Inflating or binding a view runs the constructor. The constructor asks the base class for a
 * five-slot array of views, found once by id, and keeps each view in a final field. There are no
 * layout variables, so the dirty flag is the only mutable state: invalidateAll raises it and
 * executeBindings lowers it without touching any view.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;

@SuppressWarnings("unchecked")
public class ActivityMyPointsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets all 64 bits, so the binding reports pending work from construction
     * onward. invalidateAll later narrows this to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.ImageView imageRightArrow;
    @NonNull
    public final android.support.design.widget.TabLayout myPointsTablayout;
    @NonNull
    public final ViewPager myPointsViewpager;
    @NonNull
    public final android.widget.RelativeLayout relEarnScore;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Each entry ties a view id to its index in the bindings array. Index 0 is left for the
        // root view, so the four views take 1 to 4 in the order listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_earn_score, 1);
        sViewsWithIds.put(R.id.imageRightArrow, 2);
        sViewsWithIds.put(R.id.my_points_tablayout, 3);
        sViewsWithIds.put(R.id.my_points_viewpager, 4);
    }

    public ActivityMyPointsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 is one root plus four mapped views. For example, rel_earn_score was given 1
        // above, so relEarnScore is read from bindings[1] a few lines down. The assignment order
        // below does not matter, because each field reads its slot by number.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageRightArrow = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Nulling the plain tag on the root means a second call to bind with this view fails the
        // tag comparison.
        this.mboundView0.setTag(null);
        this.myPointsTablayout = (android.support.design.widget.TabLayout) bindings[3];
        this.myPointsViewpager = (ViewPager) bindings[4];
        this.relEarnScore = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // This does not update views at once; it asks for executeBindings to be run later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-bits value set at field
            // initialization.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns true for every id even though no variable exists to receive the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped out under the same lock that invalidateAll uses, so a
            // concurrent invalidate is either seen here or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot true, the inflated view is added to that parent. With
        // attachToRoot false, the parent only supplies layout params.
        return (ActivityMyPointsBinding)DataBindingUtil.<ActivityMyPointsBinding>inflate(inflater, R.layout.activity_my_points, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent here, so the view stays detached, and bind performs the tag check
        // before wrapping it.
        return bind(inflater.inflate(R.layout.activity_my_points, null, false), bindingComponent);
    }
    public static ActivityMyPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyPointsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this exact layout carries this tag at its root. A mismatch
        // throws and includes the actual tag in the message.
        if (!"layout/activity_my_points_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyPointsBinding(bindingComponent, view);
    }
}

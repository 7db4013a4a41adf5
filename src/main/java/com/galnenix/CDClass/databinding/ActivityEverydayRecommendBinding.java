/*
 * Gives an activity typed references to the views of the activity_everyday_recommend layout
 * through the Android data binding runtime, with no variables or expressions to evaluate. A caller
 * gets an instance from an inflate overload or from bind, and bind's tag check guards the
 * constructor. The constructor maps the root and the id-bearing views into a seven-slot array and
 * copies each slot into a typed field. A dirty flag, guarded by the instance lock, is raised by
 * invalidateAll and cleared by executeBindings.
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
 * View references of activity_everyday_recommend: the sign-in strip and the recommended questions.
 */
public class ActivityEverydayRecommendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array. R.id.sign_day_count maps to 3, so
     * that TextView lands in bindings[3] and becomes signDayCount; slot 0 stays reserved for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sign_in_year, 1);
        sViewsWithIds.put(R.id.sign_in_month, 2);
        sViewsWithIds.put(R.id.sign_day_count, 3);
        sViewsWithIds.put(R.id.sign_day_score, 4);
        sViewsWithIds.put(R.id.singin_xr, 5);
        sViewsWithIds.put(R.id.xrv_subject_hx, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView signDayCount;
    @NonNull
    public final android.widget.TextView signDayScore;
    @NonNull
    public final android.widget.TextView signInMonth;
    @NonNull
    public final android.widget.TextView signInYear;
    @NonNull
    public final android.support.v7.widget.RecyclerView singinXR;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView xrvSubjectHx;
    /**
     * Starts with every bit set, so the binding reports pending work from construction until the
     * first binding pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityEverydayRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 7 must exceed the largest slot in sViewsWithIds, which is 6; views whose ids
        // are not in the map are not captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag once the root has been mapped; the tag was only needed to locate
        // the root and to pass the check in bind.
        this.mboundView0.setTag(null);
        this.signDayCount = (android.widget.TextView) bindings[3];
        this.signDayScore = (android.widget.TextView) bindings[4];
        this.signInMonth = (android.widget.TextView) bindings[2];
        this.signInYear = (android.widget.TextView) bindings[1];
        this.singinXR = (android.support.v7.widget.RecyclerView) bindings[5];
        this.xrvSubjectHx = (com.example.xrecyclerview.XRecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the runtime for a binding pass that ends in executeBindings. The flag is set first,
        // so hasPendingBindings is already true when the request is made.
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
        // Reports success for any variable id and ignores the value, as the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, a binding pass only clears the pending flag, under the same
        // lock invalidateAll takes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEverydayRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEverydayRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEverydayRecommendBinding>inflate(inflater, R.layout.activity_everyday_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEverydayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEverydayRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_everyday_recommend, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEverydayRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEverydayRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries another tag, so it is rejected here with
        // that tag in the message rather than failing later on a cast.
        if (!"layout/activity_everyday_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEverydayRecommendBinding(bindingComponent, view);
    }
}

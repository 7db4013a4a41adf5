/*
 * Gives the activity_do_exercise_history screen typed handles to its views: two
 * text-and-ProgressBar pairs for the done count and the correct rate, plus a TabLayout over a
 * ViewPager. The static inflate and bind methods lead into the constructor. There, mapBindings
 * resolves the six registered ids into a 7-slot array and each slot is cast into a field. The
 * binding does not link the tab strip to the pager, and it sets no progress values, so both are
 * left to the caller. mDirtyFlags only marks a pending pass and is touched under the lock on this.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galnenix.CDClass.R;

/**
 * Views of activity_do_exercise_history: rate bars and the two record tabs.
 */
public class ActivityDoExerciseHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id to slot. The root keeps slot 0, so these start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each text label is followed by its bar: tv_ok with progressbar_done at 1 and 2, and
        // tv_right with progressbar_okrate at 3 and 4.
        sViewsWithIds.put(R.id.tv_ok, 1);
        sViewsWithIds.put(R.id.progressbar_done, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.progressbar_okrate, 4);
        sViewsWithIds.put(R.id.do_exercise_tablayout, 5);
        sViewsWithIds.put(R.id.do_exercise_viewpager, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final ProgressBar progressbarDone;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final ProgressBar progressbarOkrate;
    @NonNull
    public final TabLayout doExerciseTablayout;
    @NonNull
    public final ViewPager doExerciseViewpager;
    /**
     * -1 reads as fully pending until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityDoExerciseHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root plus the six ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag used by bind's check. This same root cannot be bound a second time.
        this.mboundView0.setTag(null);
        this.tvOk = (TextView) bindings[1];
        this.progressbarDone = (ProgressBar) bindings[2];
        this.tvRight = (TextView) bindings[3];
        this.progressbarOkrate = (ProgressBar) bindings[4];
        this.doExerciseTablayout = (TabLayout) bindings[5];
        this.doExerciseViewpager = (ViewPager) bindings[6];
        // Attaches this binding to the root for later lookup by the library.
        setRootTag(root);
        // Sets the flag and schedules a pass, which binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock as the flag reads in hasPendingBindings and
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a pass is pending. 1 is the only value set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, and every id is answered true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass tracks 0 observable fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is reset inside the lock, so hasPendingBindings reads false once this pass has
        // run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDoExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects this class inside DataBindingUtil. With attachToRoot true, the
        // view is added to root.
        return DataBindingUtil.<ActivityDoExerciseHistoryBinding>inflate(inflater, R.layout.activity_do_exercise_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDoExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes are dropped, then passed to
        // bind.
        return bind(inflater.inflate(R.layout.activity_do_exercise_history, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDoExerciseHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoExerciseHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with exactly this string is accepted. Others, including an untagged
        // view, throw with the tag in the message.
        if (!"layout/activity_do_exercise_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDoExerciseHistoryBinding(bindingComponent, view);
    }
}

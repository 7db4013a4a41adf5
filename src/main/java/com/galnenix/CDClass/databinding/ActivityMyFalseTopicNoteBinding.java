/*
 * Gives typed access to the activity_my_false_topic_note layout: a LinearLayout root that holds a
 * TabLayout and a ViewPager. The inflate and bind overloads all lead to the constructor, which
 * resolves the views through mapBindings and then calls invalidateAll. Pending-rebind state is one
 * long, locked on the instance: invalidateAll sets it and executeBindings clears it. The class
 * binds no variables.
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

public class ActivityMyFalseTopicNoteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_note_tablayout, 1);
        sViewsWithIds.put(R.id.my_note_viewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TabLayout myNoteTablayout;
    @NonNull
    public final android.support.v4.view.ViewPager myNoteViewpager;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyFalseTopicNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length of 3 covers slot 0 for the root and slots 1 and 2 from sViewsWithIds.
        // Adding an id with slot 3 would need this to become 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that bind validated, so setRootTag can then associate this binding
        // with the root.
        this.mboundView0.setTag(null);
        this.myNoteTablayout = (android.support.design.widget.TabLayout) bindings[1];
        this.myNoteViewpager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // After the flag is set under the lock, the base class is asked to schedule
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, the switch has no cases and always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so an invalidateAll racing with this
            // call is not lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyFalseTopicNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyFalseTopicNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyFalseTopicNoteBinding>inflate(inflater, R.layout.activity_my_false_topic_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyFalseTopicNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyFalseTopicNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached root, which bind then checks and
        // wraps.
        return bind(inflater.inflate(R.layout.activity_my_false_topic_note, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyFalseTopicNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyFalseTopicNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag does not throw a NullPointerException
        // here. It fails the check and reaches the RuntimeException below.
        if (!"layout/activity_my_false_topic_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyFalseTopicNoteBinding(bindingComponent, view);
    }
}

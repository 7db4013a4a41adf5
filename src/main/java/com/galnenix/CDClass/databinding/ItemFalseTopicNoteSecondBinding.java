/*
 * Holds direct references to the six views of an inflated item_false_topic_note_second row so
 * callers can fill them by hand. No data variable exists: setVariable accepts any id without
 * storing it, and executeBindings only takes and clears the dirty flags, so the binding cycle
 * never writes to a view. Instances come from the static inflate and bind methods, which reach the
 * constructor after the root tag is checked.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;

/**
 * Views of item_false_topic_note_second: one section record with a redo button.
 */
public class ItemFalseTopicNoteSecondBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five views are located by resource id into slots 1 to 5, and slot 0 is the root, giving
        // the six slots that mapBindings is told about below.
        sViewsWithIds.put(R.id.type_name, 1);
        sViewsWithIds.put(R.id.record_time, 2);
        sViewsWithIds.put(R.id.topic_all_num, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_redo, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView typeName;
    @NonNull
    public final TextView recordTime;
    @NonNull
    public final TextView topicAllNum;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvRedo;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemFalseTopicNoteSecondBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is reset; the five views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.typeName = (TextView) bindings[1];
        this.recordTime = (TextView) bindings[2];
        this.topicAllNum = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[4];
        this.tvRedo = (TextView) bindings[5];
        setRootTag(root);
        // Schedules one binding pass, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since nothing is tracked separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending stays true between invalidateAll and the next executeBindings, even though
            // that pass changes nothing on screen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, yet the passed object is dropped and nothing in this class
        // reads it back.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the superclass, so this is false on every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock is what ends the pending state; no
            // view is written afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemFalseTopicNoteSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFalseTopicNoteSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which attaches the tree to root when attachToRoot is true.
        return DataBindingUtil.<ItemFalseTopicNoteSecondBinding>inflate(inflater, R.layout.item_false_topic_note_second, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFalseTopicNoteSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFalseTopicNoteSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so the result is not attached anywhere.
        return bind(inflater.inflate(R.layout.item_false_topic_note_second, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFalseTopicNoteSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFalseTopicNoteSecondBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this exact string, null included, throws a RuntimeException
        // before a binding is built.
        if (!"layout/item_false_topic_note_second_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFalseTopicNoteSecondBinding(bindingComponent, view);
    }
}

/*
 * Exposes a comment list, a text input and a send image as fields; nothing here sets their content
 * or listeners, so whoever holds the binding does that. An instance comes from
 * DataBindingUtil.inflate or from bind, whose tag check guards the constructor; the constructor
 * maps all three views in one walk, links this binding to the root and invalidates it. Nothing is
 * bound from data, so executeBindings only clears the dirty flag.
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
 * View references of fragment_academy_student_comment: the comment list and the send box.
 */
public class FragmentAcademyStudentCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three ids take slots 1 to 3 after the root's slot 0, so mapBindings is asked for 4.
        sViewsWithIds.put(R.id.xrv_clsmatesay, 1);
        sViewsWithIds.put(R.id.et_comment, 2);
        sViewsWithIds.put(R.id.image_send, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView xrvClsmatesay;
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    public final android.widget.ImageView imageSend;
    /**
     * Pending-rebind bits; all set initially and guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentAcademyStudentCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a second bind on this view throw.
        this.mboundView0.setTag(null);
        this.xrvClsmatesay = (com.example.xrecyclerview.XRecyclerView) bindings[1];
        // Each cast must match the view class in the layout, or construction throws.
        this.etComment = (android.widget.EditText) bindings[2];
        this.imageSend = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Leaves the actual pass to executeBindings later.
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
        // Every variable is accepted and dropped; nothing here reads one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset atomically under the lock; the copy drives no updates.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static FragmentAcademyStudentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcademyStudentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAcademyStudentCommentBinding>inflate(inflater, R.layout.fragment_academy_student_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAcademyStudentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcademyStudentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands off to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_academy_student_comment, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAcademyStudentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcademyStudentCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's unbound root carries the tag; any other view throws.
        if (!"layout/fragment_academy_student_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAcademyStudentCommentBinding(bindingComponent, view);
    }
}

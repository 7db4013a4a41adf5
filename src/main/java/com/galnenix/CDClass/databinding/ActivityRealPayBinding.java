/*
 * Wraps the fourteen views of the activity_real_pay layout in typed fields: two option rows, each
 * with a check image and a label, a bottom section with amount texts, a free-get row and two plain
 * views. The id table gives every view except the root its array slot. The constructor reads the
 * views from those slots, keeps the RelativeLayout root private and marks the binding dirty. There
 * are no bound variables, so a rebind only clears the dirty flag. Instances come from the static
 * inflate and bind helpers, and bind checks the root tag before building one.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;

public class ActivityRealPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 1 to 13 in layout order, for example R.id.tv_realpay to 9 and R.id.view1 to
     * 13. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imagecheckwx;
    @NonNull
    public final ImageView imagecheckzfb;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout llFreeGet;
    @NonNull
    public final RelativeLayout llPart5;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvFreeGet;
    @NonNull
    public final TextView tvRealpay;
    @NonNull
    public final TextView tvRealpay1;
    @NonNull
    public final TextView tvRealpayAli;
    @NonNull
    public final TextView tvRealpayWx;
    /**
     * Typed as plain View, so its cast succeeds whatever widget the layout uses for this id; the
     * same holds for view1.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    /**
     * A pending rebind is shown by any non-zero value; it is accessed only while synchronized on
     * this.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.ll1, 2);
        sViewsWithIds.put(R.id.imagecheckzfb, 3);
        sViewsWithIds.put(R.id.tv_realpay_ali, 4);
        sViewsWithIds.put(R.id.ll2, 5);
        sViewsWithIds.put(R.id.imagecheckwx, 6);
        sViewsWithIds.put(R.id.tv_realpay_wx, 7);
        sViewsWithIds.put(R.id.ll_part5, 8);
        sViewsWithIds.put(R.id.tv_realpay, 9);
        sViewsWithIds.put(R.id.tv_realpay1, 10);
        sViewsWithIds.put(R.id.ll_free_get, 11);
        sViewsWithIds.put(R.id.tv_free_get, 12);
        sViewsWithIds.put(R.id.view1, 13);
    }

    public ActivityRealPayBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Every bit starts set, and invalidateAll then replaces the value with 1.
        this.mDirtyFlags = -1L;
        // 14 entries: the highest slot, 13, plus one, because slot 0 is the root.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 14, ActivityRealPayBinding.sIncludes, ActivityRealPayBinding.sViewsWithIds);
        // A field whose declared type differs from the layout's view throws ClassCastException on
        // its cast.
        this.imagecheckwx = (ImageView)mapBindings[6];
        this.imagecheckzfb = (ImageView)mapBindings[3];
        this.ll1 = (LinearLayout)mapBindings[2];
        this.ll2 = (LinearLayout)mapBindings[5];
        this.llFreeGet = (LinearLayout)mapBindings[11];
        this.llPart5 = (RelativeLayout)mapBindings[8];
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        // Clears the tag that bind tested, so calling bind again on this root fails with a null
        // tag.
        this.mboundView0.setTag(null);
        this.tvFreeGet = (TextView)mapBindings[12];
        this.tvRealpay = (TextView)mapBindings[9];
        this.tvRealpay1 = (TextView)mapBindings[10];
        this.tvRealpayAli = (TextView)mapBindings[4];
        this.tvRealpayWx = (TextView)mapBindings[7];
        this.view = (View)mapBindings[1];
        this.view1 = (View)mapBindings[13];
        // Links the binding to its root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Queues executeBindings through the base class rather than binding immediately.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The base class was given 0 observed fields, so this never signals that a rebind is
        // needed.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id while keeping nothing, so the amount texts are never set from
        // here.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset, because no binding expressions exist.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityRealPayBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealPayBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(layoutInflater.inflate(R.layout.activity_real_pay, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityRealPayBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealPayBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id; the root is attached only
        // when attachToParent is true.
        return (ActivityRealPayBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_real_pay, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ActivityRealPayBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealPayBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Throws when the tag is null or belongs to another layout, and includes that tag in the
        // message.
        if (!"layout/activity_real_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealPayBinding(dataBindingComponent, view);
    }
}

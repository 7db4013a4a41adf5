/*
 * Gives typed access to the views of the activity_aliyun_live_shift layout: a live shift player
 * view, a header of a round image and two text views, an EditText with a send Button, an
 * XRecyclerView and a FrameLayout. The constructor resolves them by slot from one mapBindings
 * walk. The inflate and bind helpers create it only for a root tagged with this layout. Nothing is
 * bound to data, so rebind passes just clear the dirty flags.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.ui.view.AliyunLiveShiftPlayerView;
import com.galnenix.CDClass.R;
import com.example.xrecyclerview.XRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityAliyunLiveShiftBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven id views get slots 1 to 11 and the root keeps slot 0, which is why 12 is passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_shift_view, 1);
        sViewsWithIds.put(R.id.rel, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.tv_teachname, 4);
        sViewsWithIds.put(R.id.tv_teacherproduce, 5);
        sViewsWithIds.put(R.id.rl_bt, 6);
        sViewsWithIds.put(R.id.sendMessage, 7);
        sViewsWithIds.put(R.id.edt, 8);
        sViewsWithIds.put(R.id.rel_chat, 9);
        sViewsWithIds.put(R.id.xrv_chat, 10);
        sViewsWithIds.put(R.id.frame_doc, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with bit 0, and
     * executeBindings later clears it to zero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText edt;
    @NonNull
    public final FrameLayout frameDoc;
    @NonNull
    public final CircleImageView image;
    @NonNull
    public final AliyunLiveShiftPlayerView liveShiftView;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final RelativeLayout relChat;
    @NonNull
    public final RelativeLayout rlBt;
    @NonNull
    public final Button sendMessage;
    @NonNull
    public final TextView tvTeacherproduce;
    @NonNull
    public final TextView tvTeachname;
    @NonNull
    public final XRecyclerView xrvChat;

    public ActivityAliyunLiveShiftBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: xrv_chat holds slot 10, so bindings[10] is cast to XRecyclerView for xrvChat;
        // library view classes are cast the same way as platform ones.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.edt = (EditText) bindings[8];
        this.frameDoc = (FrameLayout) bindings[11];
        this.image = (CircleImageView) bindings[3];
        this.liveShiftView = (AliyunLiveShiftPlayerView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind matched, so the root's plain tag is free; setRootTag below then
        // links this binding to the root.
        this.mboundView0.setTag(null);
        this.rel = (RelativeLayout) bindings[2];
        this.relChat = (RelativeLayout) bindings[9];
        this.rlBt = (RelativeLayout) bindings[6];
        this.sendMessage = (Button) bindings[7];
        this.tvTeacherproduce = (TextView) bindings[5];
        this.tvTeachname = (TextView) bindings[4];
        this.xrvChat = (XRecyclerView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 exists; requestRebind below schedules the pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a rebind is still due, including the all-bits value set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with super, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock ends the pending state; no view is
            // updated because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityAliyunLiveShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAliyunLiveShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAliyunLiveShiftBinding>inflate(inflater, R.layout.activity_aliyun_live_shift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAliyunLiveShiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default binding component, which may be null if none was set.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAliyunLiveShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.galnenix.CDClass.R.layout.activity_aliyun_live_shift, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAliyunLiveShiftBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAliyunLiveShiftBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag, or is null, makes bind throw RuntimeException
        // showing the tag it found.
        if (!"layout/activity_aliyun_live_shift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAliyunLiveShiftBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}

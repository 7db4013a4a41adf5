/*
 * Binds the view tree of fragment_person to typed public fields so fragment code can reach each
 * view directly. The fields are a ScrollView root, a CircleImageView header, eighteen TextView
 * rows and a RelativeLayout for logging out. inflate and bind both end in the constructor. The
 * constructor has mapBindings walk the tree once into a 21-slot array, then casts each slot into
 * its field. No variables or observed fields exist, so the rebind cycle only sets and clears
 * mDirtyFlags under the object's lock.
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
 * View references of fragment_person: the header with name and avatar, one row per person screen and the log-out row.
 */
public class FragmentPersonBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null here and looks only at plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each pair maps a view id to an array slot from 1 to 20; slot 0 is the root. The
        // constructor must read the same slot number for each field, so changing a number here
        // means changing it there too.
        sViewsWithIds.put(R.id.image_head, 1);
        sViewsWithIds.put(R.id.login_regis, 2);
        sViewsWithIds.put(R.id.login_regis1, 3);
        sViewsWithIds.put(R.id.my_platform, 4);
        sViewsWithIds.put(R.id.myscore, 5);
        sViewsWithIds.put(R.id.my_vip, 6);
        sViewsWithIds.put(R.id.my_points, 7);
        sViewsWithIds.put(R.id.my_download, 8);
        sViewsWithIds.put(R.id.my_consult, 9);
        sViewsWithIds.put(R.id.my_live, 10);
        sViewsWithIds.put(R.id.my_attend_lecture, 11);
        sViewsWithIds.put(R.id.my_do_exercise, 12);
        sViewsWithIds.put(R.id.my_false_topic_note, 13);
        sViewsWithIds.put(R.id.my_information, 14);
        sViewsWithIds.put(R.id.my_resume, 15);
        sViewsWithIds.put(R.id.my_setting, 16);
        // rela_logout takes slot 17 between the TextView rows; the constructor casts that one slot
        // to RelativeLayout.
        sViewsWithIds.put(R.id.rela_logout, 17);
        sViewsWithIds.put(R.id.my_real_name, 18);
        sViewsWithIds.put(R.id.my_privacy, 19);
        sViewsWithIds.put(R.id.my_order, 20);
    }
    /**
     * The root ScrollView is kept private; only its children are exposed.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * CircleImageView from the de.hdodenhof library; slot 1.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageHead;
    @NonNull
    public final android.widget.TextView loginRegis;
    @NonNull
    public final android.widget.TextView loginRegis1;
    @NonNull
    public final android.widget.TextView myAttendLecture;
    @NonNull
    public final android.widget.TextView myConsult;
    @NonNull
    public final android.widget.TextView myDoExercise;
    @NonNull
    public final android.widget.TextView myDownload;
    @NonNull
    public final android.widget.TextView myFalseTopicNote;
    @NonNull
    public final android.widget.TextView myInformation;
    @NonNull
    public final android.widget.TextView myLive;
    @NonNull
    public final android.widget.TextView myPlatform;
    @NonNull
    public final android.widget.TextView myPoints;
    @NonNull
    public final android.widget.TextView myResume;
    @NonNull
    public final android.widget.TextView mySetting;
    @NonNull
    public final android.widget.TextView myRealName;
    @NonNull
    public final android.widget.TextView myPrivacy;
    @NonNull
    public final android.widget.TextView myOrder;
    @NonNull
    public final android.widget.TextView myVip;
    @NonNull
    public final android.widget.TextView myscore;
    @NonNull
    public final android.widget.RelativeLayout relaLogout;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first pass finishes.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 slots are the root plus the 20 ids listed in the static block; adding an id needs a
        // larger count here and a new cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the "layout/fragment_person_0" marker tag that bind matched; setRootTag below then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        // Each cast throws ClassCastException if the view carrying that id is of another type, for
        // example if image_head were a plain ImageView.
        this.imageHead = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.loginRegis = (android.widget.TextView) bindings[2];
        this.loginRegis1 = (android.widget.TextView) bindings[3];
        this.myPlatform = (android.widget.TextView) bindings[4];
        this.myscore = (android.widget.TextView) bindings[5];
        this.myVip = (android.widget.TextView) bindings[6];
        this.myPoints = (android.widget.TextView) bindings[7];
        this.myDownload = (android.widget.TextView) bindings[8];
        this.myConsult = (android.widget.TextView) bindings[9];
        this.myLive = (android.widget.TextView) bindings[10];
        this.myAttendLecture = (android.widget.TextView) bindings[11];
        this.myDoExercise = (android.widget.TextView) bindings[12];
        this.myFalseTopicNote = (android.widget.TextView) bindings[13];
        this.myInformation = (android.widget.TextView) bindings[14];
        this.myResume = (android.widget.TextView) bindings[15];
        this.mySetting = (android.widget.TextView) bindings[16];
        // Slots are read by number, not in sequence; 17 is skipped here and read for relaLogout
        // last, which is fine because each field reads only its own slot.
        this.myRealName = (android.widget.TextView) bindings[18];
        this.myPrivacy = (android.widget.TextView) bindings[19];
        this.myOrder = (android.widget.TextView) bindings[20];
        // Slot 17 comes from R.id.rela_logout in the static block.
        this.relaLogout = (android.widget.RelativeLayout) bindings[17];
        setRootTag(root);
        // Sets the flag to 1 and schedules the first, empty executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, since there are no variables to track one by one.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library queues executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writers, so it reflects the latest invalidateAll or
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding has no variables, so every id is accepted, its value discarded and true
        // returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observed fields, so no change notification can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view needs updating, so a pass only resets the flag; a later invalidateAll sets
            // it again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null unless the app installs one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent, adds the view to it when attachToRoot
        // is true and returns this binding either way.
        return DataBindingUtil.<FragmentPersonBinding>inflate(inflater, R.layout.fragment_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attaching, the root's layout params are not resolved, and the view
        // then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.fragment_person, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_person carries this tag; a view from another layout,
        // or one with a null tag, throws here with its tag in the message.
        if (!"layout/fragment_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonBinding(bindingComponent, view);
    }
}

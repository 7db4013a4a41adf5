/*
 * Holds typed references to the nine views of the activity_playvideo_and_doexercise layout: a
 * video area with a player view, a start button and a label, plus a tab strip over a pager. The
 * static inflate and bind helpers lead into the constructor, either directly or through
 * DataBindingUtil. The constructor looks each view up through the id table, caches it in a public
 * final field and marks the binding dirty. The layout binds no variables or expressions, so a
 * rebind only clears the dirty flag that invalidateAll set.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.galnenix.CDClass.R;

public class ActivityPlayvideoAndDoexerciseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is kept
     * for the root, so for example R.id.video_view goes to index 2 and is read back as videoView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imagebg;
    @NonNull
    public final TabLayout lectureTablayout;
    @NonNull
    public final ViewPager lectureViewpager;
    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final RelativeLayout relroot;
    @NonNull
    public final Button startplay;
    @NonNull
    public final TextView tvWatching;
    @NonNull
    public final RelativeLayout videoRl;
    @NonNull
    public final AliyunVodPlayerView videoView;
    /**
     * Bit set of bindings that still need to run: any non-zero value means a rebind is pending,
     * and 0 means the views are up to date. It is read and written only while holding the lock on
     * this.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_rl, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.rel, 3);
        sViewsWithIds.put(R.id.imagebg, 4);
        sViewsWithIds.put(R.id.startplay, 5);
        sViewsWithIds.put(R.id.tv_watching, 6);
        sViewsWithIds.put(R.id.lecture_tablayout, 7);
        sViewsWithIds.put(R.id.lecture_viewpager, 8);
    }

    public ActivityPlayvideoAndDoexerciseBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, so the binding counts as pending until invalidateAll narrows
        // the value to 1.
        this.mDirtyFlags = -1L;
        // The count of 9 is one more than the highest slot in sViewsWithIds (8), because slot 0
        // holds the root.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 9, ActivityPlayvideoAndDoexerciseBinding.sIncludes, ActivityPlayvideoAndDoexerciseBinding.sViewsWithIds);
        // Each cast must match the view type declared in the layout, or it throws
        // ClassCastException here.
        this.imagebg = (ImageView)mapBindings[4];
        this.lectureTablayout = (TabLayout)mapBindings[7];
        this.lectureViewpager = (ViewPager)mapBindings[8];
        this.rel = (RelativeLayout)mapBindings[3];
        this.relroot = (RelativeLayout)mapBindings[0];
        // Clears the layout tag that bind checked, so a second call to bind on this same root sees
        // null and throws.
        this.relroot.setTag(null);
        this.startplay = (Button)mapBindings[5];
        this.tvWatching = (TextView)mapBindings[6];
        this.videoRl = (RelativeLayout)mapBindings[1];
        this.videoView = (AliyunVodPlayerView)mapBindings[2];
        // Records this binding on the root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks the base class to run executeBindings later instead of running it now.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked (the base constructor was given 0), so no change ever
        // requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id and stores nothing, so no variable reaches a view.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is all that happens, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityPlayvideoAndDoexerciseBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlayvideoAndDoexerciseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind, so the tag
        // check applies.
        return bind(layoutInflater.inflate(R.layout.activity_playvideo_and_doexercise, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityPlayvideoAndDoexerciseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlayvideoAndDoexerciseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil chooses the binding by layout id and attaches the root to viewGroup only
        // when attachToParent is true.
        return (ActivityPlayvideoAndDoexerciseBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_playvideo_and_doexercise, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ActivityPlayvideoAndDoexerciseBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlayvideoAndDoexerciseBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Rejects any view not inflated from this layout: a null tag or a tag naming another
        // layout throws, with that tag in the message.
        if (!"layout/activity_playvideo_and_doexercise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlayvideoAndDoexerciseBinding(dataBindingComponent, view);
    }
}

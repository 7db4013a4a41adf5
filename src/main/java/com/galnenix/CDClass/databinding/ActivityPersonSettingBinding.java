/*
 * Keeps typed references to seven id-bearing views of activity_person_setting, two switch buttons,
 * two RelativeLayout rows, two TextViews and a Button, plus the root LinearLayout. A binding is
 * built either by inflating the layout through one of the inflate overloads or by handing an
 * inflated root to bind, which verifies the root's layout tag before the constructor locates every
 * view in one mapBindings walk. With no variables in the layout, the dirty flag is set by
 * invalidateAll and cleared by executeBindings without any view being changed.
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
 * View references of activity_person_setting.
 */
public class ActivityPersonSettingBinding extends ViewDataBinding {
    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for each id; R.id.bt_logoff maps to 7, so the Button is read from bindings[7]
     * into btLogoff. The field order below differs from these slots, and only these numbers decide
     * which view each field gets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sb_bt_wifi_watch, 1);
        sViewsWithIds.put(R.id.sb_bt_wifi_download, 2);
        sViewsWithIds.put(R.id.clearcache, 3);
        sViewsWithIds.put(R.id.clear_about, 4);
        sViewsWithIds.put(R.id.rel_about, 5);
        sViewsWithIds.put(R.id.changepassword, 6);
        sViewsWithIds.put(R.id.bt_logoff, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button btLogoff;
    @NonNull
    public final android.widget.TextView changepassword;
    @NonNull
    public final android.widget.TextView clearAbout;
    @NonNull
    public final android.widget.RelativeLayout clearcache;
    @NonNull
    public final android.widget.RelativeLayout relAbout;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sbBtWifiDownload;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sbBtWifiWatch;
    /**
     * All bits set at first so hasPendingBindings is true before invalidateAll has run.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 covers the root in slot 0 and the seven listed slots 1 to 7; adding an id needs a
        // new slot and a larger size together.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that marked the root for mapBindings; setRootTag below then ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.sbBtWifiWatch = (com.kyleduo.switchbutton.SwitchButton) bindings[1];
        this.sbBtWifiDownload = (com.kyleduo.switchbutton.SwitchButton) bindings[2];
        this.clearcache = (android.widget.RelativeLayout) bindings[3];
        this.clearAbout = (android.widget.TextView) bindings[4];
        this.relAbout = (android.widget.RelativeLayout) bindings[5];
        this.changepassword = (android.widget.TextView) bindings[6];
        this.btLogoff = (android.widget.Button) bindings[7];
        setRootTag(root);
        // Marks the binding dirty and asks for a pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the lock so writes from any thread agree with the check in
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has reset the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPersonSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPersonSettingBinding>inflate(inflater, R.layout.activity_person_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_person_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the equals test and throws, naming the tag found.
        if (!"layout/activity_person_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonSettingBinding(bindingComponent, view);
    }
}

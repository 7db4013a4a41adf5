/*
 * On process start, the application object stores itself in static fields, which gives other code
 * a reachable instance and Context, and then sets up HttpUtils with itself and true. Extending
 * MultiDexApplication adds multidex support before any of this runs.
 */
package com.galnenix.CDClass.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.multidex.MultiDexApplication;

import com.example.http.HttpUtils;
import com.squareup.leakcanary.LeakCanary;

public class MBAHelperApplication extends MultiDexApplication {
    private static Context context;

    public static final String wx_appid = "YOUR_WX_APP_ID";

    private static MBAHelperApplication mbaHelperApplication;

    public static MBAHelperApplication getInstance() {
        return mbaHelperApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both static fields are set before HttpUtils is set up, so calls made during that setup
        // already see them; before onCreate both getters return null.
        mbaHelperApplication = this;
        context = this;
        HttpUtils.getInstance().init(MBAHelperApplication.this, true);
        initMutipleShareSDKPar();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    //内存泄露处理
    private void initLeakcanary() {
        LeakCanary.install(this);
    }

    /**
     * Replaces the resource configuration with a default one, which discards system values such as
     * the user's font scale.
     */
    private void initTextSize() {
        Resources res = getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    public static Context getContext() {
        return context;
    }

    public void initMutipleShareSDKPar() {
    }

}

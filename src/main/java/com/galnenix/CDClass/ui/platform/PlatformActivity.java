/*
 * Shows the platform's presentation and version text, fetched from the MBA server's app data. The
 * screen starts in the loading state. A successful response fills both text views and shows the
 * content, and a failure shows the error state. onRefresh sends the same request again, and the
 * back button finishes the screen.
 */
package com.galnenix.CDClass.ui.platform;

import android.os.Bundle;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.about.AboutBean;
import com.galnenix.CDClass.databinding.ActivityPlatformBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 平台介绍, the Me tab's first row (started without extras): the platform's presentation and
 * version text from the server.
 */
public class PlatformActivity extends BaseActivity<ActivityPlatformBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform);
        setTitle("平台介绍");
        // The loading state lasts until the callback in loadData calls showContentView on success
        // or showError on failure.
        showLoading();
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.setBarStatusBlack(this);
        // This runs last, after setContentView, so the binding views exist when the callback
        // writes into them.
        loadData();
    }

    @Override
    protected void onRefresh() {
        // Each refresh sends a new request and registers another subscription through
        // addSubscription.
        loadData();
    }

    private void loadData() {
        // The request runs on the io scheduler and the callbacks run on the main thread, because
        // they set view text.
        addSubscription(HttpClient.Builder.getMBAServer().getAppData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<AboutBean>(this, false) {
                    @Override
                    public void onSuccess(AboutBean bean) {
                        // A null bean leaves both texts as they were, but showContentView still
                        // runs, so the screen never stays in the loading state after a response.
                        if (bean != null) {
                            bindingView.tvPresentation.setText(bean.getPresentations());
                            bindingView.tvVersion.setText(bean.getVersions());
                        }
                        showContentView();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base observer's failure handling runs first, then the page switches
                        // to its error state.
                        super.onFailure(code, msg);
                        showError();
                    }
                }));
    }
}

package com.example.http.rx;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import rx.Subscriber;

/**
 * Hands a server answer to onSuccess (its data, which may be null) or to onFailure (the server's
 * code and message, or -1 when the request itself failed). With showLoading a progress dialog
 * shows while the request runs.
 */
public abstract class BaseObserverHttp<T> extends Subscriber<HttpResponse<T>> {
    private final Context context;
    private final boolean showLoading;
    private ProgressDialog dialog;

    public BaseObserverHttp(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    public abstract void onSuccess(T t);

    public void onFailure(int code, String msg) {
        if (context != null && msg != null && !msg.isEmpty()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = ProgressDialog.show(context, null, "加载中...", true, true);
        }
    }

    @Override
    public void onNext(HttpResponse<T> response) {
        dismiss();
        if (response == null) {
            onFailure(-1, null);
        } else if (response.isSuccess()) {
            onSuccess(response.getData());
        } else {
            onFailure(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        onFailure(-1, e.getMessage());
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}

/*
 * Shows dialog_edit_name full-width on a transparent, untitled dialog window; outside taps don't
 * close it, but the back key does. No handlers are registered, and nothing here calls the stored
 * listener.
 */
package com.galnenix.CDClass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.galnenix.CDClass.R;

public class EditNameDialog extends Dialog {

    public EditNameDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        // requestFeature has to come before setContentView, or the window throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_edit_name);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        setCanceledOnTouchOutside(false);
        addEvent();
    }

    private void addEvent() {

    }

    public void setOnBuyEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    private OnEventListener onEventListener;

    public interface OnEventListener {
        void onBuySucceed();

        void onBuyFailed();
    }
}

/*
 * Shows dialog_choose_sex full-width on a transparent, untitled Theme_Dialog window that neither
 * the back key nor an outside tap can close. addEvent registers no handlers, and nothing here
 * calls the stored listener.
 */
package com.galnenix.CDClass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.galnenix.CDClass.R;

public class ChooseSexDialog extends Dialog {

    public ChooseSexDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        // The platform throws if requestFeature is called after content has been added, so it has
        // to come before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_choose_sex);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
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

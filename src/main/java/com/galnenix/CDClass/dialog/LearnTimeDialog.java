/*
 * A full-width, transparent, untitled dialog for dialog_learn_time with two actions: the upload
 * image calls upload, and the ll_cacel area calls cacel with punchOrder. Neither handler dismisses
 * the dialog; back closes it, and outside taps don't. Taps made while no listener is set do
 * nothing.
 */
package com.galnenix.CDClass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galnenix.CDClass.R;

public class LearnTimeDialog extends Dialog {

    private Context context;
    /**
     * Starts at 0 and no code here assigns it, so cacel always receives 0.
     */
    private int punchOrder=0;

    public LearnTimeDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Dialog);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_learn_time);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        this.context = context;

        LinearLayout ll_cacel = (LinearLayout) findViewById(R.id.ll_cacel);
        ll_cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListener != null) {
                    onEventListener.cacel(punchOrder);
                }
            }
        });

        img_upload = (ImageView) findViewById(R.id.img_upload);
        img_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListener != null) {
                    onEventListener.upload();
                }
            }
        });

    }
    /**
     * It has no initializer, so the value set in the constructor above is kept; field initializers
     * run before the constructor body wherever they appear in the class.
     */
    ImageView img_upload;

    private void addEvent() {

    }

    public void setOnBuyEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    private OnEventListener onEventListener;

    public interface OnEventListener {
        void upload();
        void cacel(int punchOrder);
    }
}

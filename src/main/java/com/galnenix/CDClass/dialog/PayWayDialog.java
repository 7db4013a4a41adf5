/*
 * A payment-method chooser: the iv_alipay image calls payAli, the iv_wxpay image calls payWx, and
 * the ll_cacel area calls cacel. No handler dismisses the dialog, so the listener decides what
 * happens next; back closes it, and outside taps don't. Taps made before setOnBuyEventListener do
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

public class PayWayDialog extends Dialog {

    public PayWayDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Dialog);
        // requestFeature must precede setContentView, or the window throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_pay_way);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        ImageView iv_alipay = (ImageView) findViewById(R.id.iv_alipay);
        iv_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListener != null) {
                    onEventListener.payAli();
                }
            }
        });

        ImageView iv_wxpay = (ImageView) findViewById(R.id.iv_wxpay);
        iv_wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListener != null) {
                    onEventListener.payWx();
                }
            }
        });

        LinearLayout ll_cacel = (LinearLayout) findViewById(R.id.ll_cacel);
        ll_cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListener != null) {
                    onEventListener.cacel();
                }
            }
        });

    }

    private void addEvent() {
    }

    /**
     * The listener can be set or replaced even after the dialog is shown, because each handler
     * reads the field on every tap.
     */
    public void setOnBuyEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    private OnEventListener onEventListener;

    public interface OnEventListener {
        void payAli();

        void payWx();

        void cacel();
    }
}

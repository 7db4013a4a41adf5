/*
 * Shows a fixed leave-without-paying confirmation in the same layout as the resume dialog, always
 * with style custom_dialog2. Unlike the other dialog, the listener is set after construction and
 * read at tap time. 确定 and 取消 report through two different callbacks.
 */
package com.galnenix.CDClass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galnenix.CDClass.R;

/**
 * Leave-the-page confirm dialog in the resume dialog's layout: 确定 closes it and calls
 * onClickSure, 取消 closes it and calls onClick(dialog, false).
 */
public class ResumeExitInfoOkDialogNew extends Dialog {
    private OnCloseListener listener;

    public ResumeExitInfoOkDialogNew(Context context) {
        super(context, R.style.custom_dialog2);
        setContentView(R.layout.dialog_resume_exit_info_ok);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_content)).setText("您确定放弃支付并退出么？");
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(ResumeExitInfoOkDialogNew.this, false);
                }
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // The confirm path calls onClickSure, so onClick from this class only ever
                    // receives confirm == false.
                    listener.onClickSure();
                }
            }
        });
    }

    /**
     * Can be called before or after show(). Each click reads the field when it happens, and a null
     * listener only closes the dialog.
     */
    public void setOnCloseListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);

        void onClickSure();
    }
}

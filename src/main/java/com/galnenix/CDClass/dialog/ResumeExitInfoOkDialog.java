/*
 * Shows a confirmation dialog built from a caller-chosen theme, a fixed message, and a title that
 * can be set afterwards. The listener is passed in the constructor and captured by both click
 * handlers. Each handler closes the dialog first and then reports which button was pressed, with
 * the dialog passed along.
 */
package com.galnenix.CDClass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galnenix.CDClass.R;

/**
 * Confirm dialog of the resume screens: a title, a message and 取消/确定. Both buttons close the
 * dialog and report to the listener, confirm being true only for 确定.
 */
public class ResumeExitInfoOkDialog extends Dialog {
    private final TextView tvTitle;

    public ResumeExitInfoOkDialog(Context context, int themeResId, String content, final OnCloseListener listener) {
        super(context, themeResId);
        setContentView(R.layout.dialog_resume_exit_info_ok);
        // Touches outside the dialog do nothing. The back key still cancels it by the Dialog
        // default, and that path never reaches the listener.
        setCanceledOnTouchOutside(false);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so a listener that opens
                // another dialog does not stack it on this one.
                dismiss();
                if (listener != null) {
                    listener.onClick(ResumeExitInfoOkDialog.this, false);
                }
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(ResumeExitInfoOkDialog.this, true);
                }
            }
        });
    }

    /**
     * This overload takes a String and fills the layout's title view rather than the window title.
     * It returns the dialog so calls can be chained, for example new
     * ResumeExitInfoOkDialog(...).setTitle(t).show().
     */
    public ResumeExitInfoOkDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}

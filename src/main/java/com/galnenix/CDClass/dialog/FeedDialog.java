/*
 * A confirm-style dialog whose dialog_title_dir shows the text given to setData. Confirm passes
 * that same text, kept in url, to FeedbackOk without closing the dialog, while cancel dismisses
 * it. The three-argument constructor also puts nickName in dialog_title_tv.
 */
package com.galnenix.CDClass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.galnenix.CDClass.R;

public class FeedDialog extends Dialog {

    TextView dialog_title_dir;
    String url;
    public FeedDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_edit);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        setCanceledOnTouchOutside(false);
        dialog_title_dir = (TextView) findViewById(R.id.dialog_title_dir);

        TextView confirm = (TextView) findViewById(R.id.confirm);
        TextView cancel = (TextView) findViewById(R.id.cancel);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes url as it is at tap time, which stays null until setData runs; the
                // listener decides whether to close the dialog.
                if (onEventListener != null) {
                    onEventListener.FeedbackOk(url);
                }
            }
        });
    }
    public void setData(String data) {
        // The text is stored in url even when the view is absent, so confirm still reports it.
        if ( dialog_title_dir != null) {
            dialog_title_dir.setText(data);
        }
        this.url=data;
    }
    public FeedDialog(Context context, String nickName, String data) {
        this(context);
        // The lookup works because this(context) has already set the content view.
        TextView tvNick = (TextView) findViewById(R.id.dialog_title_tv);
        tvNick.setText(nickName);
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    private OnEventListener onEventListener;

    public interface OnEventListener {
        void FeedbackOk(String path);
    }
}

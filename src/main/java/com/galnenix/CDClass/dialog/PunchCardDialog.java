package com.galnenix.CDClass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galnenix.CDClass.R;

/**
 * Punch-in prompt shown at a punch time point of a video. The button hands the rule type and the
 * time point's index (set by setData) to the listener, which dismisses the dialog.
 */
public class PunchCardDialog extends Dialog {
    private int ruleType;
    private int index;

    public PunchCardDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Dialog);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_punch_card);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_punch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListener != null) {
                    onEventListener.confirm(ruleType, index);
                }
            }
        });
    }

    /**
     * In landscape the dialog keeps its content width; in portrait it spans the screen.
     */
    public void setData(int orientation, int ruleType, int index) {
        this.ruleType = ruleType;
        this.index = index;
        getWindow().setLayout(orientation == Configuration.ORIENTATION_LANDSCAPE ? ViewGroup.LayoutParams.WRAP_CONTENT
                : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnBuyEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    private OnEventListener onEventListener;

    public interface OnEventListener {
        void confirm(int ruleType, int index);

        void cacel();
    }
}

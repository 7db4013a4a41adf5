/*
 * Builds and shows a delete confirmation alert as soon as it is constructed. Confirm dismisses the
 * alert and then calls delete on the listener if one is set. Cancel only dismisses, and outside
 * taps do nothing.
 */
package com.galnenix.CDClass.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DeleteDialog {
    public DeleteDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定删除?");
        builder.setTitle("提示");

        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dlg, int which) {
                dlg.dismiss();
                // The alert is already showing when the constructor returns, so setEventListener
                // always runs after show; this still works because the field is read at tap time,
                // not when the alert is built.
                if (onEventListener != null) {
                    onEventListener.delete();
                }
            }
        });

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        dlg.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    public void setEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    private OnEventListener onEventListener;

    public interface OnEventListener {
        void delete();
    }
}

/*
 * Shows a leave confirmation alert at construction. Confirm dismisses it, saves all download
 * records through the DownVideoManerger singleton using the activity, and then finishes the
 * activity. Cancel only dismisses, and outside taps are ignored.
 */
package com.galnenix.CDClass.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.galnenix.CDClass.utils.DownVideoUtils.DownVideoManerger;

public class ExitDialog {
    public ExitDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定离开");
        builder.setTitle("提示");

        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dlg, int which) {
                dlg.dismiss();
                //保存下载文件
                DownVideoManerger.getInstance().saveAllAliyunDownloadMediaInfo(activity);
                // Saving runs before finish, while the activity passed to the save has not yet
                // been finished.
                activity.finish();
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
}

/*
 * Asks whether to leave while downloads are unfinished, showing the alert at construction. Confirm
 * stops every download whose status is Start through AliyunDownloadManager and marks it Stop, then
 * saves all records and finishes the activity. Statuses are rewritten before the save, so the
 * saved records show Stop rather than Start. Cancel only dismisses.
 */
package com.galnenix.CDClass.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.galnenix.CDClass.utils.DownVideoUtils.DownLoadViDeoFile;
import com.galnenix.CDClass.utils.DownVideoUtils.DownVideoManerger;

public class ExitDownLoadDialog {

    /**
     * Kept so updateDownLoadStaus, which also runs outside the constructor, can reach the download
     * manager.
     */
    Activity activity;

    public ExitDownLoadDialog(final Activity activity) {
        this.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("您有未完成的下载,确定离开?");
        builder.setTitle("提示");

        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dlg, int which) {
                dlg.dismiss();
                updateDownLoadStaus();
                DownVideoManerger.getInstance().saveAllAliyunDownloadMediaInfo(activity);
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

    //更新下载状态
    public void updateDownLoadStaus(){
        // The size is read once before the loop, and entries 0 through size-1 of getList_DLVF are
        // each cast to DownLoadViDeoFile.
        int size = DownVideoManerger.getInstance().getSize();
        for (int i = 0; i < size; i++) {
            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = ((DownLoadViDeoFile) DownVideoManerger.getInstance().getList_DLVF().get(i)).getAliyunDownloadMediaInfo();

            // Only entries in Start change; after stopDownload the status is set to Stop here by
            // hand, and entries in any other state keep theirs.
            if (aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
                AliyunDownloadManager.getInstance(activity).stopDownload(aliyunDownloadMediaInfo);
                aliyunDownloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Stop);
            }
        }
    }
}

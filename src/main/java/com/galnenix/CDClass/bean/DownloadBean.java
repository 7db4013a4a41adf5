/*
 * Pairs a player download's media info with a selection flag. The flag starts false, and neither
 * setter notifies observers.
 */
package com.galnenix.CDClass.bean;

import android.databinding.BaseObservable;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.example.http.ParamNames;

import java.io.Serializable;

public class DownloadBean extends BaseObservable implements Serializable {
    @ParamNames("aliyunDownloadMediaInfo")
    private AliyunDownloadMediaInfo aliyunDownloadMediaInfo;
    @ParamNames("isChoice")
    private boolean isChoice=false;

    public AliyunDownloadMediaInfo getAliyunDownloadMediaInfo() {
        return aliyunDownloadMediaInfo;
    }

    public void setAliyunDownloadMediaInfo(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        this.aliyunDownloadMediaInfo = aliyunDownloadMediaInfo;
    }

    public boolean isChoice() {
        return isChoice;
    }

    /**
     * setChoice and isChoice form a boolean bean property named choice.
     */
    public void setChoice(boolean choice) {
        isChoice = choice;
    }
}

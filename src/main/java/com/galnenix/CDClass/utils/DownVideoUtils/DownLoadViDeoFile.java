/*
 * Immutable pair of a course type and the Aliyun media info of one video download. It is the item
 * that DownVideoManerger keeps in its list and writes out when that list is saved as JSON.
 */
package com.galnenix.CDClass.utils.DownVideoUtils;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

/** A video download and the course type (10..13) it belongs to. */
public class DownLoadViDeoFile {
    private int courseType;
    private AliyunDownloadMediaInfo aliyunDownloadMediaInfo;

    public DownLoadViDeoFile(int courseType, AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        this.courseType = courseType;
        this.aliyunDownloadMediaInfo = aliyunDownloadMediaInfo;
    }

    public int getCourseType() {
        return courseType;
    }

    public AliyunDownloadMediaInfo getAliyunDownloadMediaInfo() {
        return aliyunDownloadMediaInfo;
    }
}

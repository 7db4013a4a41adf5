/*
 * Declares the one call that loads a page of lecture history.
 */
package com.galnenix.CDClass.model.attendlecturehistory.IModel;

public interface  IAttendlectureHistoryModel {
    /**
     * 获取数据
     */
    void GetData(int pageNum);
}

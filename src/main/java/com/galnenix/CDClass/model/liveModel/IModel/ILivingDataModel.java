package com.galnenix.CDClass.model.liveModel.IModel;

/**
 * Entry point for loading live-course data; implementations request asynchronously.
 */
public interface ILivingDataModel {
    /**
     * 数据请求
     */
    void GetData();
}

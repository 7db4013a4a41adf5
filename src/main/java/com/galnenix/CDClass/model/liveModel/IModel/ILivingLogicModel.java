package com.galnenix.CDClass.model.liveModel.IModel;

/**
 * Entry point for loading the live main page banner data.
 */
public interface ILivingLogicModel {
    /**
     * 数据请求
     */
    void GetData();
}

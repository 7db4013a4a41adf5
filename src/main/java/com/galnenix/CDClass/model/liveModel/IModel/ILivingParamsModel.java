package com.galnenix.CDClass.model.liveModel.IModel;

/**
 * Loads data for the given ag_ordinal; implementations request asynchronously.
 */
public interface ILivingParamsModel {
    /**
     * 数据请求
     */
    void GetData(int ag_ordinal);
}

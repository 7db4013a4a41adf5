/*
 * Declares the single no-argument data request that interview models implement.
 */
package com.galnenix.CDClass.model.interview.IModel;

public interface IInterviewModel {
    /**
     * 数据请求
     */
    void GetData();
}

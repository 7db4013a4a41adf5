/*
 * Declares a single no-argument, void load of answer data.
 */
package com.galnenix.CDClass.model.myanswer.IModel;

//获取我的回答数据
public interface IMyAnswerModel {

    void GetData();
}

/*
 * Declares the call that loads daily recommendation and sign-in data.
 */
package com.galnenix.CDClass.model.everyrecommend.IModel;

public interface IEveryRecommentModel {
    /**
     * 获取数据
     */
    void getEveryRecommentData();

}

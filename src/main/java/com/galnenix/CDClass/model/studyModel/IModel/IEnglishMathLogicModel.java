/*
 * Declares GetData, which loads index page data for a given special value.
 */
package com.galnenix.CDClass.model.studyModel.IModel;

public interface IEnglishMathLogicModel {
    void GetData(int special);
}

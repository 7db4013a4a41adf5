/*
 * Contract with one argument-free, void method; it returns nothing, so any condition data it loads
 * must be applied by side effect.
 */
package com.galnenix.CDClass.model.academyModel.IModel;

public interface IAcademySearchModel {

    void getSearchConditionData();
}

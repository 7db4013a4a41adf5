/*
 * Contract with one argument-free, void method, so any loaded data must reach the screen through
 * the implementation's own side effects.
 */
package com.galnenix.CDClass.model.academyModel.IModel;

public interface IAcademyBannerModel {

    void getAcademyBannerData();
}

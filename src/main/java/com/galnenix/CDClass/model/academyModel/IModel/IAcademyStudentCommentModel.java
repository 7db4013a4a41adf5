/*
 * Contract with one argument-free, void method; it returns nothing, so any loaded list must be
 * applied by side effect.
 */
package com.galnenix.CDClass.model.academyModel.IModel;

public interface IAcademyStudentCommentModel {

    void getStudentSpeackList();
}

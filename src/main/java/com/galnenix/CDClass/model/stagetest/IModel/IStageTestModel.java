/*
 * Declares GetData, which loads stage test data for one subject id.
 */
package com.galnenix.CDClass.model.stagetest.IModel;

public interface IStageTestModel  {
    void GetData(int subjectId);
}

/*
 * Declares a no-argument call that loads wrong-question topic data.
 */
package com.galnenix.CDClass.model.falsenotebook.IModel;

public interface IFalseNoteTopicModel {
    //错题标题
    void getFalseNoteTopicData();
}

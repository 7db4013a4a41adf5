/*
 * Declares the same no-argument topic-data call as IFalseNoteTopicModel, under another interface
 * name.
 */
package com.galnenix.CDClass.model.falsenotebook.IModel;

public interface NewIFalseNoteTopicModel {
    void getFalseNoteTopicData();
}

/*
 * Declares the call that loads exercise records for a type id.
 */
package com.galnenix.CDClass.model.doexersizerecord.IModel;

public interface IDoExersizeRecordModel {
   void GetData(int typeId);

}

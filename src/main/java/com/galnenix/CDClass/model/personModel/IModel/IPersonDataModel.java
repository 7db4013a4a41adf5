/*
 * Declares a single GetData call that takes no argument and returns nothing.
 */
package com.galnenix.CDClass.model.personModel.IModel;

public interface IPersonDataModel {
    void GetData();
}

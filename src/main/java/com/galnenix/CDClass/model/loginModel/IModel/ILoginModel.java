/*
 * Declares login with a phone number and password for an activity.
 */
package com.galnenix.CDClass.model.loginModel.IModel;

import android.app.Activity;

public interface ILoginModel {
    void getLoginData(Activity activity, String phoneNumber, String password);
}

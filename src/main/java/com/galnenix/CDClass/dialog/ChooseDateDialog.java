/*
 * A DatePickerDialog subclass whose constructors forward to the platform ones, so listener,
 * starting date and theme handling all come from DatePickerDialog.
 */
package com.galnenix.CDClass.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;

import com.galnenix.CDClass.R;

public class ChooseDateDialog extends DatePickerDialog {

    @RequiresApi(api = Build.VERSION_CODES.N)
    public ChooseDateDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Applies AppTheme_AppDate whatever themeResId is passed; like the one-argument form, it needs
     * API level N, where the platform added these constructors.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public ChooseDateDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, R.style.AppTheme_AppDate);
    }

    /**
     * monthOfYear is zero-based, as in DatePickerDialog, so 0 means January.
     */
    public ChooseDateDialog(@NonNull Context context, @Nullable OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);

    }

    public ChooseDateDialog(@NonNull Context context, @StyleRes int themeResId, @Nullable OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    }
}

/*
 * Builds its dialog once in the constructor and wires both buttons and the day-refresh listener
 * there. Each show call then sets the column count, refills the visible NumberPickers from the
 * lists and shows the same dialog again. The pickers' values are indices into listOne, listTwo and
 * listDay, which the OK handler turns back into list items. In three-column mode, the day list is
 * rebuilt from the year text and the month index whenever the first or second wheel moves.
 */
package com.galnenix.CDClass.utils.wheelview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.galnenix.CDClass.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Bottom dialog with one to three wheels. Built with year and month lists it picks a date
 * (showWheelDialog: year, month, day; showWheelDialogNoday: year, month); built with one list it
 * picks an item of it (showWheelDialogYear). 确定 hands the picks to the listener, which dismisses
 * the dialog itself; 取消 just dismisses it.
 */
public class WheelViewBottomDialog {
    private final Dialog dialog;
    private final NumberPicker wheelOne, wheelTwo, wheelThree;
    private final List<String> listOne;
    private List<String> listTwo;
    private final List<String> listDay = new ArrayList<>();
    private okOnClickListenerWheel mListener;
    /** 1 = one list, 2 = year and month, 3 = year, month and day. */
    private int columns;

    public WheelViewBottomDialog(Context context, List<String> list) {
        this.listOne = list;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_wheel_bottom);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheelOne = (NumberPicker) dialog.findViewById(R.id.wheel_one);
        wheelTwo = (NumberPicker) dialog.findViewById(R.id.wheel_two);
        wheelThree = (NumberPicker) dialog.findViewById(R.id.wheel_three);
        dialog.findViewById(R.id.tv_wheel_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_wheel_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }
                // Wheel values are list indices, because fill sets each picker's range to
                // 0..size-1.
                String one = listOne.get(wheelOne.getValue());
                if (columns == 1) {
                    // In one-column mode the second value is the 1-based position, so index 0
                    // gives "1", and the third value is empty.
                    mListener.data(one, String.valueOf(wheelOne.getValue() + 1), "");
                } else {
                    // listTwo is set only by the two-list constructor. In two-column mode the
                    // third value is empty.
                    mListener.data(one, listTwo.get(wheelTwo.getValue()),
                            columns == 3 ? listDay.get(wheelThree.getValue()) : "");
                }
            }
        });
        NumberPicker.OnValueChangeListener dayUpdater = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // In three-column mode, changing the year or the month rebuilds the day wheel, so
                // February gets 29 days in a leap year.
                if (columns == 3) {
                    updateDays();
                }
            }
        };
        wheelOne.setOnValueChangedListener(dayUpdater);
        wheelTwo.setOnValueChangedListener(dayUpdater);
    }

    public WheelViewBottomDialog(Context context, List<String> yearList, List<String> monthList) {
        this(context, yearList);
        this.listTwo = monthList;
    }

    public void setCurokOnClickListenerWheel(okOnClickListenerWheel listener) {
        this.mListener = listener;
    }

    public void showWheelDialog() {
        show(3);
    }

    public void showWheelDialogNoday() {
        show(2);
    }

    /** One wheel over the single list; the listener gets (item, its 1-based position, ""). */
    public void showWheelDialogYear() {
        show(1);
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    private void show(int columns) {
        this.columns = columns;
        fill(wheelOne, listOne);
        // Hides the wheels beyond the requested count, so one dialog serves all three modes.
        wheelTwo.setVisibility(columns >= 2 ? View.VISIBLE : View.GONE);
        wheelThree.setVisibility(columns == 3 ? View.VISIBLE : View.GONE);
        if (columns >= 2) {
            fill(wheelTwo, listTwo);
        }
        if (columns == 3) {
            updateDays();
        }
        dialog.show();
    }

    /** Day wheel of the picked year and month, keeping the picked day where it still exists. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // The year is read by stripping every non-digit from its text, so "2020年" gives 2020. The
        // month wheel's index serves as Calendar's zero-based month, so index 0 means January.
        c.set(Integer.parseInt(listOne.get(wheelOne.getValue()).replaceAll("\\D", "")), wheelTwo.getValue(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The picked day index is clamped to the new month's last index. For example, index 30
        // (the 31st) becomes 29 in a 30-day month.
        int day = Math.min(wheelThree.getValue(), days - 1);
        listDay.clear();
        for (int d = 1; d <= days; d++) {
            listDay.add(d + "日");
        }
        fill(wheelThree, listDay);
        wheelThree.setValue(day);
    }

    private static void fill(NumberPicker picker, List<String> list) {
        // Displayed values are cleared before the range changes and set again afterwards.
        // NumberPicker requires the displayed array to cover the whole range, which the old array
        // may not do once the maximum changes.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(list.size() - 1);
        picker.setDisplayedValues(list.toArray(new String[0]));
        picker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's text field from taking focus and opening
        // the keyboard.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    public interface okOnClickListenerWheel {
        /**
         * first and second are list items, or in one-column mode the item and its position. third
         * is the day item or empty.
         */
        void data(String first, String second, String third);
    }
}

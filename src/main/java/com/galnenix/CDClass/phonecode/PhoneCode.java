/*
 * Draws six bordered boxes in a row and lays a number-only EditText over them. The EditText has
 * transparent text, background and cursor, so the user types into it while seeing only the boxes.
 * Each text change redraws every box from the current text and rebuilds the codes list, which
 * getCodes exposes.
 */
package com.galnenix.CDClass.phonecode;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 六位验证码输入框: six boxes showing the digits typed into an invisible number field laid over them.
 */
public class PhoneCode extends FrameLayout {
    private final List<String> codes = new ArrayList<>();
    private final TextView[] boxes = new TextView[6];

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per dp: on a density-2 screen the 48dp box height becomes 96 px and the 4dp
        // margins become 8 px.
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < boxes.length; i++) {
            GradientDrawable box = new GradientDrawable();
            box.setColor(Color.WHITE);
            box.setStroke((int) dp, Color.GRAY);
            box.setCornerRadius(4 * dp);
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(22);
            boxes[i].setTextColor(Color.BLACK);
            boxes[i].setBackgroundDrawable(box);
            // Width 0 with weight 1 makes the six boxes share the row width equally.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * dp), 1);
            lp.setMargins((int) (4 * dp), 0, (int) (4 * dp), 0);
            row.addView(boxes[i], lp);
        }
        addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at six digits, one per box, so box indexes never overrun.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        input.setBackgroundColor(Color.TRANSPARENT);
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is rebuilt from scratch on every change, so deletions shrink it. For
                // example, going from "123" to "12" empties the third box and leaves two codes.
                codes.clear();
                for (int i = 0; i < boxes.length; i++) {
                    String code = i < s.length() ? String.valueOf(s.charAt(i)) : "";
                    boxes[i].setText(code);
                    if (!code.isEmpty()) {
                        codes.add(code);
                    }
                }
            }
        });
        // The input is added after the row, so it sits on top and receives the taps. Its 48dp
        // height matches the boxes.
        addView(input, LayoutParams.MATCH_PARENT, (int) (48 * dp));
    }

    /**
     * The digits entered so far, one per box.
     */
    public List<String> getCodes() {
        // This is the live list, not a copy, and it changes as the user keeps typing.
        return codes;
    }
}

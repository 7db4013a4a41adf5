package com.galnenix.CDClass.wxtk;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cloze text: each blank is an ImageSpan. getListMap gives, per blank in text order (key 0, 1,
 * ...), the left and top pixel of its box inside this view's parent, so answer boxes can be laid
 * over the blanks.
 */
public class MTextView extends TextView {
    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMText(SpannableString text) {
        setText(text);
    }

    public Map<Integer, List<Integer>> getListMap() {
        Map<Integer, List<Integer>> map = new HashMap<>();
        Layout layout = getLayout();
        if (layout == null || !(getText() instanceof Spanned)) {
            return map;
        }
        Spanned text = (Spanned) getText();
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        for (int i = 0; i < spans.length; i++) {
            int start = text.getSpanStart(spans[i]);
            int line = layout.getLineForOffset(start);
            List<Integer> xy = new ArrayList<>();
            xy.add(getLeft() + getPaddingLeft() + (int) layout.getPrimaryHorizontal(start));
            xy.add(getTop() + getPaddingTop() + layout.getLineBottom(line) - spans[i].getDrawable().getBounds().height());
            map.put(i, xy);
        }
        return map;
    }
}

/*
 * init puts the content view in the body and adds one header TextView per column, up to the
 * smaller of cols and data's size. Each header's title is its map's first key. Tapping a header
 * closes any open list and then reopens it, unless that same column was open, which makes the tap
 * a toggle. Opening lays a dimmed mask holding the column's ListView over the body. Picking a row
 * shows its name in the header, closes the list and reports the id that the map gives for that
 * name. close() does nothing while no column is open.
 */
package com.lqr.dropdownLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for LQRDropdownLayout (not served): a row of column headers above the content view. Each
 * column is a map name -> id whose first entry is the column title; tapping a header drops its list
 * over the content, and picking a row shows its name in the header and reports (col, row, name, id).
 */
public class LQRDropdownLayout extends LinearLayout {
    public interface OnDropdownListListener {
        void OnDropdownListSelected(int colPosition, int rowPosition, String name, String id);

        void onDropdownListOpen();

        void onDropdownListClosed();
    }

    private final LinearLayout header;
    private final FrameLayout body;
    private final FrameLayout mask;
    private final ListView list;
    private int cols;
    private int openCol = -1;
    private OnDropdownListListener listener;

    public LQRDropdownLayout(Context context) {
        this(context, null);
    }

    public LQRDropdownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new LinearLayout(context);
        header.setBackgroundColor(0xFFFFFFFF);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(44 * getResources().getDisplayMetrics().density)));
        body = new FrameLayout(context);
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mask = new FrameLayout(context);
        mask.setBackgroundColor(0x80000000);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        list = new ListView(context);
        list.setBackgroundColor(0xFFFFFFFF);
        mask.addView(list, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCols(int cols) {
        this.cols = cols;
    }

    public void setOnDropdownListListener(OnDropdownListListener listener) {
        this.listener = listener;
    }

    public void init(View contentView, final List<Map<String, String>> data) {
        header.removeAllViews();
        body.removeAllViews();
        body.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < cols && i < data.size(); i++) {
            final int col = i;
            final List<String> names = new ArrayList<>(data.get(i).keySet());
            final TextView tv = new TextView(getContext());
            tv.setText(names.isEmpty() ? "" : names.get(0));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF333333);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean wasOpen = openCol == col;
                    close();
                    if (wasOpen) return;
                    openCol = col;
                    list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int row, long rowId) {
                            String name = names.get(row);
                            tv.setText(name);
                            close();
                            if (listener != null) listener.OnDropdownListSelected(col, row, name, data.get(col).get(name));
                        }
                    });
                    body.addView(mask, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    if (listener != null) listener.onDropdownListOpen();
                }
            });
            header.addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    private void close() {
        if (openCol < 0) return;
        openCol = -1;
        body.removeView(mask);
        if (listener != null) listener.onDropdownListClosed();
    }
}

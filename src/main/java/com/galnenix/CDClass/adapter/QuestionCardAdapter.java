/*
 * Labels come from the datas strings and the cell count follows that list, while answer states
 * come from the cards list given to setSeclection. Every card is scanned for each cell, so drawing
 * costs the number of cells times the number of cards.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.wxtk.AnswerCard;

import java.util.List;

/**
 * Answer card grid: one numbered cell per question. A cell takes the status of the last card whose
 * position is its index (1 right, 0 wrong); a cell with no such card shows as not answered.
 */
public class QuestionCardAdapter extends BaseAdapter {
    private List<String> datas;
    private Context context;
    private List<AnswerCard> cards;

    public QuestionCardAdapter(List<String> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    /**
     * Only stores the list; the grid shows the new states after the caller triggers
     * notifyDataSetChanged.
     */
    public void setSeclection(List<AnswerCard> cards) {
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_topic, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv_id);
        tv.setText(datas.get(position));
        // 3 is the not-answered default, and cards with status 3 are skipped so they never
        // overwrite a state that an earlier card set.
        int status = 3;
        if (cards != null) {
            for (AnswerCard card : cards) {
                // Later matches win: two cards at position 2 with statuses 0 then 1 leave that
                // cell shown as right.
                if (card.getPosition() == position && card.getStatus() != 3) {
                    status = card.getStatus();
                }
            }
        }
        tv.setTextColor(status == 3 ? 0xFF333333 : 0xFFFFFFFF);
        tv.setBackgroundResource(status == 1 ? R.drawable.shape_topic_option_bg_right : status == 0 ? R.drawable.shape_topic_option_bg_wrong : R.drawable.shape_topic_option_bg_no);
        return convertView;
    }
}

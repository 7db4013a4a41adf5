/*
 * Binds ChooseItem entries to the item_choose layout. The type passed to the constructor decides
 * whether each option's body text is shown. Chosen options and answers get highlighted styling.
 */
package com.galnenix.CDClass.wxtk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.galnenix.CDClass.R;

import java.util.ArrayList;

public class ChooseItemsAdapter extends WXTKBaseAdapter<ChooseItem> {
    public static final int READ_TYPE = 1;
    public static final int RESULT_TYPE = 2;
    public static final int CHOOSE_TYPE = 3;

    private int type = READ_TYPE;

    public ChooseItemsAdapter(Context context, int type) {
        super(context, R.layout.item_choose, new ArrayList<ChooseItem>());
        this.type = type;
    }

    @Override
    protected void convert(WXTKBaseViewHolder helper, ChooseItem item) {
        // For RESULT_TYPE, tvBody's visibility is never set here and stays as the layout defines
        // it.
        if (type == READ_TYPE || type == CHOOSE_TYPE) {
            TextView tvBody = (TextView) helper.getView(R.id.tvBody);
            tvBody.setVisibility(View.VISIBLE);
            tvBody.setText(item.body);
        }
        helper.setText(R.id.tvCat, item.cat_name);
        // An option is highlighted with white text on choosed_bg when it is chosen or is the
        // answer. The non-short-circuit | evaluates both flags and gives the same result as ||.
        helper.setTextColor(R.id.tvCat, (item.isChoosed | item.isAnswer) ? Color.WHITE : Color.BLACK);
        helper.setBackgroundRes(R.id.tvCat, (item.isChoosed | item.isAnswer) ? R.drawable.choosed_bg : R.drawable.choosed_bg_trans);
    }
}

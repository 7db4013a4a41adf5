/*
 * Shows one question's answer options in a two-column grid, with explanation text above them, both
 * taken from the arguments set by getInstance. Tapping an option toggles a single selection and
 * broadcasts it twice over RxBus. An EventUpdateChooseWXTK goes out on code 100 plus the pager
 * position from MbaDataInfo, and a ChooseItem summary goes out on code 12. Messages on code 13
 * replace the explanation with the matching entry from MbaDataInfo's analysis list.
 */
package com.galnenix.CDClass.wxtk;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.databinding.FragChooseReadBinding;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ChooseItemFragment extends BaseFragment<FragChooseReadBinding> implements WXTKBaseAdapter.OnRecyclerViewItemClickListener {

    private ChooseItemsAdapter adapter;
    private int index = 0;
    private String explain = "";

    /**
     * Stores the options under "item", the question position under "index" and the first
     * explanation under "explain"; initUiAndData reads them back by the same keys.
     */
    public static ChooseItemFragment getInstance(ArrayList<ChooseItem> list, int index, String explain) {
        ChooseItemFragment fragment = new ChooseItemFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("item", list);
        args.putInt("index", index);//位置
        args.putString("explain", explain);//解析
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup runs synchronously between showLoading and showContentView, and the subscription
        // starts only after bindingView has been filled.
        showLoading();
        initUiAndData();
        showContentView();
        initReceive();
    }


    private void showexplain() {
        bindingView.ydliBTextView.setText(" ");
        if (MbaDataInfo.get_mbaDataInfo().getLookexplain() == 1) {
            // 题号形如 "当前/总数"，取当前题号转为下标
            int questionIndex = Integer.parseInt(MbaDataInfo.get_mbaDataInfo().getTitleIndex().split("/")[0]) - 1;
            ToastUtil.showToast("ddd" + questionIndex);
            bindingView.ydliBTextView.setText(MbaDataInfo.get_mbaDataInfo().getTitlesAnay().get(questionIndex));
        }
    }

    public void initUiAndData() {
        ArrayList<ChooseItem> list = getArguments().getParcelableArrayList("item");
        index = getArguments().getInt("index");
        explain = getArguments().getString("explain");
        bindingView.ydliBTextView.setText(explain);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        adapter = new ChooseItemsAdapter(getActivity(), ChooseItemsAdapter.CHOOSE_TYPE);

        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setLayoutManager(manager);
        adapter.setOnRecyclerViewItemClickListener(this);
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData() {
    }

    private void initReceive() {
        // The payload's toString is parsed as a zero-based index into getTitlesAnay. Non-numeric
        // text throws NumberFormatException, and an index outside the list throws
        // IndexOutOfBoundsException.
        addViewSubscription(RxBus.getDefault().toObservable(13, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage message) {
                int questionIndex = Integer.parseInt(message.getObject().toString());
                bindingView.ydliBTextView.setText(MbaDataInfo.get_mbaDataInfo().getTitlesAnay().get(questionIndex));
            }
        }));
    }


    @Override
    public void onItemClick(View view, int position) {
        List<ChooseItem> chooseItems = adapter.getData();
        // Tapping the chosen option clears it and leaves none chosen. Tapping any other option
        // selects it alone; for example, tapping position 1 in [true,false,false] gives
        // [false,true,false].
        if (chooseItems.get(position).isChoosed) {
            chooseItems.get(position).isChoosed = false;
        } else {
            for (int i = 0; i < chooseItems.size(); i++) {
                chooseItems.get(i).isChoosed = position == i;
            }
        }
        adapter.notifyDataSetChanged();


        // The event code is offset by this pager position, so position 2 posts on code 102 and
        // each page uses its own code.
        int pos = MbaDataInfo.get_mbaDataInfo().getViewpagerBPosi();

        EventUpdateChooseWXTK event = new EventUpdateChooseWXTK(index, chooseItems.get(position).isChoosed, chooseItems.get(position).body);
        RxBus.getDefault().post(100 + pos, event);

        // cat_name carries the one-based question number, so index 4 becomes "5".
        ChooseItem item = new ChooseItem();
        item.position = position;
        item.index = index;
        item.cat_name = String.valueOf(index + 1);
        item.isChoosed = chooseItems.get(position).isChoosed;
        RxBus.getDefault().post(12, new RxBusBaseMessage(0, item));

    }


    @Override
    public int setContent() {
        return R.layout.frag_choose_read;
    }


}

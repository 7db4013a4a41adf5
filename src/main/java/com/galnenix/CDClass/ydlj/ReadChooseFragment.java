/*
 * Shows one multiple-choice reading question: its title, options and explanation come from
 * fragment arguments built by the getInstance factories. onActivityCreated fills the views from
 * those arguments, then subscribes to bus code 13, whose messages carry a position that picks an
 * analysis string from MbaDataInfo to display. Tapping an option leaves it as the only selected
 * one, or deselects it. The list is then refreshed and a summary ChooseItem is posted on bus code
 * 12.
 */
package com.galnenix.CDClass.ydlj;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.databinding.FragChooseReadBinding;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.wxtk.ChooseItem;
import com.galnenix.CDClass.wxtk.ChooseItemsAdapter;
import com.galnenix.CDClass.wxtk.WXTKBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * <p>阅读理解选择题</p>
 */
public class ReadChooseFragment extends BaseFragment<FragChooseReadBinding> implements WXTKBaseAdapter.OnRecyclerViewItemClickListener {

    private ChooseItemsAdapter adapter;
    /**
     * Question index read from the arguments. It is copied into every posted ChooseItem and gives
     * its one-based cat_name.
     */
    private int index = 0;
    private String explain = "";
    /**
     * Stores the keys "index", "title" and "list" that initUiAndData reads back. The cast requires
     * items to be an ArrayList at runtime.
     */
    public static ReadChooseFragment getInstance(String title, int index, List<ChooseItem> items) {
        ReadChooseFragment f = new ReadChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("title", title);
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) items);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Same as the three-argument factory but also stores the explanation under "explain". Without
     * this, explain reads back as null.
     */
    public static ReadChooseFragment getInstance(String title, int index, List<ChooseItem> items,String anay) {
        ReadChooseFragment f = new ReadChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("title", title);
        bundle.putString("explain", anay);
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) items);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int setContent() {
        return R.layout.frag_choose_read;
    }

    public void initInjector() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are filled before the subscription starts, so a later bus message replaces the
        // initial explanation text.
        showLoading();
        initUiAndData();
        initInjector();
        showContentView();
        initReceive();
    }

    private void initReceive() {
        addViewSubscription(RxBus.getDefault().toObservable(13, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage rxBusBaseMessage) {
                        String s = rxBusBaseMessage.getObject().toString();

                        Log.e("===position", "myAnswer"+ MbaDataInfo.get_mbaDataInfo().getTitlesAnay().size());

                        // The message object's string form must parse as an int, or parseInt
                        // throws NumberFormatException. For example, "2" selects the third
                        // analysis entry.
                        int position =  Integer.parseInt(s);

                        bindingView.ydliBTextView.setText((CharSequence) MbaDataInfo.get_mbaDataInfo().getTitlesAnay().get(position));


                    }
                }));
    }

    public void initUiAndData() {
        LinearLayoutManager manage =  new LinearLayoutManager(getActivity());

        ArrayList<ChooseItem> items = this.getArguments().getParcelableArrayList("list");

        bindingView.tvTitle.setText(this.getArguments().getString("title"));
        index = this.getArguments().getInt("index");
        explain = this.getArguments().getString("explain");
        bindingView.ydliBTextView.setText(explain);
        bindingView.tvTitle.setVisibility(View.VISIBLE);
        adapter = new ChooseItemsAdapter(getActivity(),1);
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setLayoutManager(manage);

        adapter.setNewData(items);
        // The fragment itself handles option taps through onItemClick.
        adapter.setOnRecyclerViewItemClickListener((WXTKBaseAdapter.OnRecyclerViewItemClickListener) this);
    }

    @Override
    public void onItemClick(View view, int position) {
        List<ChooseItem> mDatas = adapter.getData();

        // Clears every other option first, so at most one stays selected.
        for (int i = 0; i < mDatas.size(); i++) {
            if (position != i) {
                mDatas.get(i).isChoosed = false;
            }
        }

        // Toggles the tapped option, so a second tap on the same option leaves nothing selected.
        mDatas.get(position).isChoosed = !mDatas.get(position).isChoosed;

        adapter.getData().set(position, mDatas.get(position));
        // Full refresh, because other rows may have been deselected.
        adapter.notifyDataSetChanged();

        // Builds a new summary item instead of posting the list entry. For example, index 0 with
        // option 2 newly selected gives position 2, cat_name "1" and isChoosed true.
        ChooseItem it =new ChooseItem();
        it.position = position;
        it.index = index;
        it.cat_name=String.valueOf(index+1);
        it.isChoosed =  mDatas.get(position).isChoosed;

        // The summary travels on code 12, wrapped in a message with code 0.
        RxBus.getDefault().post(12,new RxBusBaseMessage(0,it));
    }


    @Override
    protected void loadData() {

    }
}

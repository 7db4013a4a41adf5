/*
 * Each row reads one Picture and shows its title, its price after a yuan sign, and its item lines.
 * The selected state comes from the Picture itself, so the caller changes it through getPictures
 * and then refreshes the adapter.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.bean.Picture;

import java.util.List;

/**
 * 单科VIP卡片: 名称、价格、项目; 选中的卡片换背景和圆圈
 */
public class VipSingleAdapter extends BaseAdapter {
    private List<Picture> pictures;
    private LayoutInflater inflater;

    public VipSingleAdapter(List<Picture> pictures, Context context) {
        this.pictures = pictures;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the adapter's own list, so changes made through it appear after
     * notifyDataSetChanged.
     */
    public List<Picture> getPictures() {
        return pictures;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_vip_single, parent, false);
        }
        Picture picture = pictures.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(picture.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("￥" + picture.getPrice());
        ((TextView) convertView.findViewById(R.id.tv_items)).setText(TextUtils.join("\n", picture.getArr_list()));
        // Both backgrounds are set on every bind, so a recycled row does not keep the previous
        // row's selection look.
        convertView.setBackgroundResource(picture.isSelect() ? R.mipmap.vipbg : R.mipmap.vipbg1);
        convertView.findViewById(R.id.imageview_circle).setBackgroundResource(picture.isSelect() ? R.mipmap.vipcir2 : R.mipmap.vipcir1);
        return convertView;
    }
}

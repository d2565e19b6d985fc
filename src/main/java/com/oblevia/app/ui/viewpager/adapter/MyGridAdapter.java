/*
 * Binds a list of sign-in config items to grid cells, one cell per item, and marks progress by the
 * number of signed days. The list and the day count are set only at construction. getView reuses
 * recycled cells through a ViewHolder kept in each view's tag. It then picks each cell's
 * background and text colours by comparing the cell's position with days. Finally it fills in the
 * item's name and value.
 */
package com.oblevia.app.ui.viewpager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblevia.app.R;
import com.oblevia.app.entity.SignConfigEntity;

import java.util.List;

public class MyGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * 我的签到
     */
    private List<SignConfigEntity.DataBean> dataList;
    /**
     * 签到第几天了
     */
    private int days = 0;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * once the adapter is notified.
     */
    public MyGridAdapter(Context context, List<SignConfigEntity.DataBean> dataList, int days) {
        this.context = context;
        this.dataList = dataList;
        this.days = days;
    }

    @Override
    public int getCount() {
        // dataList must not be null, and the grid shows exactly as many cells as the list holds.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no cell to recycle. The layout is inflated against
        // parent without attaching it, so the grid can add it itself. The holder is stored in the
        // tag so that later calls skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_layout, parent, false);
            holder = new ViewHolder();
            holder.itemTextView = convertView.findViewById(R.id.tv_no_day);
            holder.itemTextViewTime = convertView.findViewById(R.id.tv_time);
            holder.llSign = convertView.findViewById(R.id.ll_sign);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries a ViewHolder, because only the branch above creates
            // views and it always sets the tag.
            holder = (ViewHolder) convertView.getTag();
        }


        // Because days counts from 1, position days - 1 is the latest signed day. For example,
        // with days = 3, positions 0 and 1 get home_bg_1 with dark text, position 2 gets
        // home_bg_full with white text, and positions 3 and up get the plain background with grey
        // text. Each branch sets both, so a recycled cell keeps nothing of its last position. With
        // days = 0 no cell is highlighted.
        if (position < days - 1) {
            holder.llSign.setBackgroundResource(R.drawable.home_bg_1);
            holder.itemTextView.setTextColor(context.getResources().getColor(R.color.textColor));
            holder.itemTextViewTime.setTextColor(context.getResources().getColor(R.color.textColor));
        } else if (position == days - 1) {
            holder.llSign.setBackgroundResource(R.drawable.home_bg_full);
            holder.itemTextView.setTextColor(context.getResources().getColor(me.goldze.mvvmhabit.R.color.white));
            holder.itemTextViewTime.setTextColor(context.getResources().getColor(me.goldze.mvvmhabit.R.color.white));
        } else {
            holder.llSign.setBackgroundResource(R.color.panel_bg);
            holder.itemTextView.setTextColor(context.getResources().getColor(R.color.color_99333333));
            holder.itemTextViewTime.setTextColor(context.getResources().getColor(R.color.color_99333333));
        }

        // 获取数据对应位置的数据项
        SignConfigEntity.DataBean item = dataList.get(position);
        //设置文本框内容
        holder.itemTextView.setText(item.getConfigName().replace("签到", ""));
        // The config value gets the 分钟 suffix appended. For a value of 5 the cell reads 5分钟.
        holder.itemTextViewTime.setText(item.getConfigValue() + "分钟");

        return convertView;
    }

    /**
     * Caches the three child views of grid_item_layout for each inflated cell.
     */
    private static class ViewHolder {
        TextView itemTextView;
        TextView itemTextViewTime;
        LinearLayout llSign;
    }

}

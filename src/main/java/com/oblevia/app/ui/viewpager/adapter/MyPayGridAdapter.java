/*
 * Binds payment options to grid cells. Each cell shows a title, a remote icon, and a checked or
 * unchecked look taken from the item's isCheck flag. clearData empties the list and setDataList
 * swaps it. Neither one refreshes the grid, so the new state shows only once the adapter is
 * notified. Cells are recycled through a ViewHolder stored in each view's tag. Every bind resets
 * both the check mark and the background, so no state carries over between positions.
 */
package com.oblevia.app.ui.viewpager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.oblevia.app.R;
import com.oblevia.app.entity.PayLIstEntity;

import java.util.List;

public class MyPayGridAdapter extends BaseAdapter {

    private Context context;

    private List<PayLIstEntity.PayListBean.AndroidBean> dataList;

    private com.oblevia.app.listener.PaySelectListener mPaySelectListener;

    /**
     * Empties the list in place. The constructor keeps the caller's reference, so the caller's
     * list is emptied as well.
     */
    public void clearData() {
        dataList.clear();
    }

    /**
     * Replaces the reference without copying it. The list must not be null, since getCount calls
     * size on it.
     */
    public void setDataList(List<PayLIstEntity.PayListBean.AndroidBean> dataList) {
        this.dataList = dataList;
    }

    public MyPayGridAdapter(Context context, List<PayLIstEntity.PayListBean.AndroidBean> dataList, com.oblevia.app.listener.PaySelectListener mPaySelectListener) {
        this.context = context;
        this.dataList = dataList;
        this.mPaySelectListener = mPaySelectListener;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pay_grid_item_layout, parent, false);
            holder = new ViewHolder();
            holder.ivZfb = convertView.findViewById(R.id.iv_zfb);
            holder.tvPayName = convertView.findViewById(R.id.tv_pay_name);
            holder.ivAlipay = convertView.findViewById(R.id.iv_alipay);
            holder.rlAlipay = convertView.findViewById(R.id.rl_alipay);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        PayLIstEntity.PayListBean.AndroidBean androidBean = dataList.get(position);
        holder.tvPayName.setText(androidBean.getTitle());
        // Glide loads the icon asynchronously into ivZfb. A new load on a recycled ImageView
        // replaces the request started for its earlier position.
        Glide.with(context).load(androidBean.getIcon()).into(holder.ivZfb);


        // Both branches set the visibility and the background, so a recycled cell never keeps the
        // checked look of its previous item.
        if (androidBean.isCheck()) {
            holder.ivAlipay.setVisibility(View.VISIBLE);
            holder.rlAlipay.setBackgroundResource(R.drawable.vip_check_shape);
        } else {
            holder.ivAlipay.setVisibility(View.GONE);
            holder.rlAlipay.setBackgroundResource(R.drawable.vip_uncheck_shape);
        }


        return convertView;
    }

    private static class ViewHolder {
        ImageView ivZfb;
        ImageView ivAlipay;
        RelativeLayout rlAlipay;
        TextView tvPayName;
    }

}

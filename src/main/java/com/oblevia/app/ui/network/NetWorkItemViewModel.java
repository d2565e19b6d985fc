/*
 * Item view model for one node row. The constructor splits the node's tag into name, tier and
 * icon, loads the drawables the row layout binds to, and writes a random latency label onto the
 * node. Clicking an unselected row passes it to the parent NetWorkViewModel. The parent checks the
 * user's tier and, if allowed, selects this row and clears the others.
 */
package com.oblevia.app.ui.network;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.oblevia.app.R;
import com.oblevia.app.entity.NodesListsEntity;

import java.util.concurrent.ThreadLocalRandom;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class NetWorkItemViewModel extends ItemViewModel<NetWorkViewModel> {
    //代理对象参数
    public ObservableField<NodesListsEntity.OutboundsBean> entity = new ObservableField<>();
    public Drawable drawableImg;
    public String nodeIcon;
    public String nodeName;

    public ObservableField<Boolean> isSelect = new ObservableField<>();
    //当前条目选中的Drawable
    public Drawable selectImg;
    //当前条目未选中的Drawable
    public Drawable noSelectImg;
    //当前条目选中的背景Drawable
    public Drawable selectBg;
    //当前条目未选中的背景Drawable
    public Drawable noSelectBg;
    //当前条目的VIP类型
    public Drawable vip;
    //点击条目
    public
    BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A row that is already selected ignores clicks, so tapping it again never deselects
            // it. For an unselected row isSelect is false, so the second argument below is true
            // and the parent tries to select the row.
            if(Boolean.TRUE.equals(isSelect.get()))return;
            viewModel.resetSelectionStatus(NetWorkItemViewModel.this ,Boolean.FALSE.equals(isSelect.get()));
        }
    });
    //点击选中按钮
    public
    BindingCommand itemSelectClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    //长按选中
    public
    BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public NetWorkItemViewModel(NetWorkViewModel viewModel, NodesListsEntity.OutboundsBean entity , String url) {
        super(viewModel);
        this.entity.set(entity);
        // The country drawable comes from an exact match of the whole tag against two fixed names,
        // and any other tag falls back to the launcher icon.
        if(entity.getTag().equals("香港")){
            drawableImg = ContextCompat.getDrawable(viewModel.getApplication() , R.mipmap.node_xg);
        }else if(entity.getTag().equals("日本")){
            drawableImg = ContextCompat.getDrawable(viewModel.getApplication() , R.mipmap.node_rb);
        }else {
            drawableImg = ContextCompat.getDrawable(viewModel.getApplication() , R.mipmap.ic_launcher);
        }
        // entity.getTag(); 节点名称||节点类型||节点国家图标

        String[] arr = entity.getTag().split("\\Q||\\E");
        this.nodeName = arr[0];
        this.nodeIcon = arr[2];
        String vipStatus = arr[1];
        //默认不选中
        isSelect.set(false);
        //选中图片
        selectImg = ContextCompat.getDrawable(viewModel.getApplication() , R.mipmap.img_select);
        //默认不选中图片
        noSelectImg = ContextCompat.getDrawable(viewModel.getApplication() , R.mipmap.img_no_select);
        //选中框背景
        selectBg = ContextCompat.getDrawable(viewModel.getApplication() , R.drawable.node_select_bg);
        //默认不选中框背景
        noSelectBg = ContextCompat.getDrawable(viewModel.getApplication() , R.drawable.home_node_bg);
        //vip条目
        if(vipStatus.equals("1")){
            vip = ContextCompat.getDrawable(viewModel.getApplication() , R.mipmap.node_vip);
        }else if(vipStatus.equals("2")){
            vip = ContextCompat.getDrawable(viewModel.getApplication() , R.mipmap.ic_ssvip);
        }
        String netSpeed = "";
        // The latency label is random, not measured. Group 1 gets 53–87 ms because nextInt's upper
        // bound is exclusive, other groups get 28–37 ms, and the text is written back onto the
        // entity.
        if(entity.getGroup_id() == 1){
            netSpeed = String.valueOf(ThreadLocalRandom.current().nextInt(53, 88)) + " ms";
        }else{
            netSpeed = String.valueOf(ThreadLocalRandom.current().nextInt(28, 38)) + " ms";
        }
        entity.setNetSpeed(netSpeed);
    }

    /**
     * 获取当前条目在列表中的位置
     * */
    public int getPosition(){
        // Returns -1 once this row is no longer in the parent's list, since it relies on indexOf.
        return viewModel.getItemPosition(this);
    }
}

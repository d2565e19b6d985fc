/*
 * Fragment that shows a list of nodes passed in through getInstance and hands that list to
 * NetWorkViewModel in initData, so the view model builds one row per node. It reacts to view-model
 * events: listIndex scrolls the list to a row, and vipNeedRechargeLiveData opens a dialog asking
 * the user to upgrade. The list lives in a plain field set only by getInstance, so an instance
 * built any other way passes null and shows no rows.
 */
package com.oblevia.app.ui.network;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.app.AppViewModelFactory;
import com.oblevia.app.databinding.FragmentNetworkBinding;
import com.oblevia.app.entity.NodeListEntity;
import com.oblevia.app.entity.NodesListsEntity;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;
import com.oblevia.app.widget.CustomDialog;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

@SuppressWarnings("all")
public class NetWorkNodeFragment extends BaseFragment<FragmentNetworkBinding, NetWorkViewModel> {
    List<NodesListsEntity.OutboundsBean> list;
    /**
     * Keeps a reference to the caller's list rather than a copy; nothing reads it until initData.
     */
    public static NetWorkNodeFragment getInstance(List<NodesListsEntity.OutboundsBean> list) {
        NetWorkNodeFragment fragment = new NetWorkNodeFragment();
        fragment.list = list;
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Requests portrait orientation for the host activity as the fragment sets up its
        // parameters.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_network;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public NetWorkViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，则默认会调用AndroidViewModelFactory.getInstance(application)
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(NetWorkViewModel.class);
    }

    @Override
    public void initData() {
        // Runs once the view model exists. setNodesInfo ignores a null list and otherwise appends
        // one row per node.
        viewModel.setNodesInfo(list);
    }

    @Override
    public void initViewObservable() {
        //滚动到指定位置
        viewModel.listIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                // The index comes from the view model's selection-restore handler and points at
                // the row that matches the saved node.
                binding.listBox.smoothScrollToPosition(index);
            }
        });

        viewModel.switchNodeLiveData.observe(this, new Observer<NodeListEntity.DataDTO>() {
            @Override
            public void onChanged(NodeListEntity.DataDTO dataDTO) {

            }
        });
        //刷新完成
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {

            }
        });
        //加载完成
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {

            }
        });

        viewModel.vipNeedRechargeLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer vipType) {
                CustomDialog dialog;
                // Code 1 means the user has no VIP at all, so it gets dialog type 7 with the VIP
                // prompt text. Any other code gets type 8 with the SVIP text, and the view model
                // sends 2 when a higher-tier node is clicked.
                if (vipType == 1){
                    //需要vip通知
                    dialog = new CustomDialog(getActivity(), 7);
                    dialog.setContent(viewModel.getSysData().getUserVipYqts());
                }else{
                    //需要svip通知
                    dialog = new CustomDialog(getActivity(), 8);
                    dialog.setContent(viewModel.getSysData().getUserSvipYqts());
                }
                dialog.setBtnListener(new CustomDialog.btnListener() {
                    // The cast requires the host activity to be TabBarActivity; under any other
                    // host, pressing confirm throws ClassCastException.
                    @Override
                    public void confirm() {
                        //去升级页面
                        ((TabBarActivity) getActivity()).showVipPage();
                    }
                    @Override
                    public void cancel() {
                    }
                    @Override
                    public void close() {
                    }
                });
                dialog.show();
            }
        });

        //处理delete事件
        viewModel.deleteItemLiveData.observe(this, new Observer<NetWorkItemViewModel>() {
            @Override
            public void onChanged(NetWorkItemViewModel itemViewModel) {
                viewModel.getItemPosition(itemViewModel);
            }
        });
    }
}

/*
 * Drives the network tab: it shows VIP and SVIP node lists as two tabs and a switch that toggles
 * between two clash modes. On start it calls the host's `splitSubAddr(1)` and, 500 ms later, posts
 * a `NetworkNodeSwitchEvent(1)` on RxBus. `setNodes` parses outbound JSON, sorts nodes by the
 * level in their tag and builds one `NetWorkNodeFragment` per level. The chosen mode is kept in
 * `SPUtils` under "clashMode" as 0 or 1. A circle indicator mirrors it with a left margin of 0 or
 * 35 dp, and `initAction` restores that indicator after a 300 ms delay.
 */
package com.oblevia.app.ui.tab_bar.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.app.AppViewModelFactory;
import com.oblevia.app.databinding.FragmentTabBar2Binding;
import com.oblevia.app.entity.NodeListEntity;
import com.oblevia.app.entity.NodesListsEntity;
import com.oblevia.app.entity.event.NetworkNodeSwitchEvent;
import com.oblevia.app.newprotocol.constant.Status;
import com.oblevia.app.ui.network.NetWorkNodeFragment;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;
import com.oblevia.app.ui.tab_bar.viewmodel.NetWorkWaiViewModel;

import io.nekohasekai.libbox.Libbox;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetWorkFragment extends BaseFragment<FragmentTabBar2Binding, NetWorkWaiViewModel> {
    private static final Logger log = LoggerFactory.getLogger(NetWorkFragment.class);

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_2;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each subscription result is handed to the host with argument 1, the same argument
        // `initData` passes to the one-argument `splitSubAddr`.
        viewModel.subSuccess.observe(this, data -> {
            TabBarActivity tabBarActivity = (TabBarActivity) getActivity();
            tabBarActivity.splitSubAddr(data,1);

        });
        // Selecting a tab also posts `NetworkNodeSwitchEvent(1)`, the same event `initData` posts
        // after its delay.
        viewModel.tabIndex.observe(this, index -> {
            binding.tl5.setCurrentTab(index);
            RxBus.getDefault().post(new NetworkNodeSwitchEvent(1));
        });
    }

    @Override
    public NetWorkWaiViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(NetWorkWaiViewModel.class);
    }

    /**
     * Tab titles, index-aligned with `mFragments`: 0 is VIP and 1 is SVIP.
     */
    private String[] mVips = {"VIP", "SVIP"};
    /**
     * Filled by `setNodes` in the same order as `mVips`.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Parses the outbound JSON into two lists by the second "||" field of each tag. For example,
     * "name||1" goes to the VIP list and "name||2" to the SVIP list. Any other value, a tag without
     * a second field, or a null server, is dropped.
     */
    public void setNodes(String outbounds) {
        NodesListsEntity nodesListsEntity = new Gson().fromJson(outbounds, NodesListsEntity.class);
        List<NodesListsEntity.OutboundsBean> vipNodes = new ArrayList<>();
        List<NodesListsEntity.OutboundsBean> svipNodes = new ArrayList<>();
        for (int i = 0; i < nodesListsEntity.getOutbounds().size(); i++) {
            NodesListsEntity.OutboundsBean outboundsBean = nodesListsEntity.getOutbounds().get(i);
            if (outboundsBean.getServer() != null) {
                // `\Q...\E` quotes the pipes, which would otherwise mean regex alternation. For
                // example, "a||b||1" splits into ["a","b","1"], so `tag[1]` is "b" and the node is
                // dropped even though it ends in 1.
                String[] tag = outboundsBean.getTag().split("\\Q||\\E");
                if (tag.length < 2) {
                    continue;
                }
                if (tag[1].equals("1")) {
                    vipNodes.add(outboundsBean);
                } else if (tag[1].equals("2")) {
                    svipNodes.add(outboundsBean);
                }
            }

        }
        // A level with no matching nodes still gets a tab, built from an empty list.
        NetWorkNodeFragment vipFragment = NetWorkNodeFragment.getInstance(vipNodes);
        NetWorkNodeFragment svipFragment = NetWorkNodeFragment.getInstance(svipNodes);
        mFragments.add(vipFragment);
        mFragments.add(svipFragment);
        // Passes the titles, the activity, the `fl_change` container id and the fragments to
        // `tl5`; titles and fragments must be index-aligned.
        binding.tl5.setTabData(mVips, getActivity(), R.id.fl_change, mFragments);
        binding.rlSwitch.setTag(0);


    }
    public boolean linkVpn(){
        return true;
    };

    public void refreshProfile(){

    };
    /**
     * Restores the mode indicator and its colours from the cached flag and the host's state.
     */
    public void initAction(){

        // The 300 ms delay runs on a `Handler` bound to the calling thread's looper, so this must
        // be called from a looper thread such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TabBarActivity tabBarActivity = (TabBarActivity) getActivity();

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llCircle.getLayoutParams();
                // Holds 0 or 1; a missing value reads as 0.
                int clashMode = SPUtils.getInstance().getInt("clashMode",0);
                if (clashMode == 0){
                    layoutParams.setMargins(0, 0, 0, 0);
                }else{
                    layoutParams.setMargins(ConvertUtils.dp2px(35), 0, 0, 0);
                }
                binding.llCircle.setLayoutParams(layoutParams);
                // The null check guards only the colours; the margin above is applied regardless.
                // While the host reports `Started`, the labels use `textColor` and the
                // `node_mode_circle` background; otherwise they use `textColorHint` and
                // `node_mode_circle_new`.
                if (tabBarActivity != null){
                    if (tabBarActivity.getState() ==  Status.Started){
                        binding.tvGlobal.setTextColor(tabBarActivity.getColor(R.color.textColor));
                        binding.tvZn.setTextColor(tabBarActivity.getColor(R.color.textColor));
                        binding.llCircle.setBackground(tabBarActivity.getDrawable(R.drawable.node_mode_circle));

                    }else {
                        binding.tvGlobal.setTextColor(tabBarActivity.getColor(R.color.textColorHint));
                        binding.tvZn.setTextColor(tabBarActivity.getColor(R.color.textColorHint));
                        binding.llCircle.setBackground(tabBarActivity.getDrawable(R.drawable.node_mode_circle_new));
                    }
                }
            }
        },300);



    }



    @Override
    public void initData() {
        super.initData();

        TabBarActivity tabBarActivity = (TabBarActivity) getActivity();
        // Uses the single-argument overload; the `subSuccess` observer later calls the
        // two-argument form with the same 1.
        tabBarActivity.splitSubAddr(1);
        // Posted after 500 ms rather than at once; the event is the same one the `tabIndex`
        // observer sends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxBus.getDefault().post(new NetworkNodeSwitchEvent(1));
            }
        },500);


        binding.rlSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode changes are allowed only while the host reports `Started`; otherwise a
                // toast is shown and neither the flag nor the indicator moves.
                if (tabBarActivity.getState() != Status.Started){
                    ToastUtils.showShort("连接网络后才能模式切换");
                    return;
                }
                // The flag is re-read on every tap and picks the direction. A 0 sends the "全局代理"
                // mode and stores 1. A 1 sends "海外代理" and stores 0.
                int clashMode = SPUtils.getInstance().getInt("clashMode",0);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llCircle.getLayoutParams();
                if (clashMode == 0){

                    // An exception from the core client is logged and the tap ends there: the
                    // margin, the cached flag and the toast below change only when the call
                    // succeeded.
                    try {
                        // A new standalone command client is created for each tap, and the host's
                        // `connectClashMode` runs only after `setClashMode` returns without
                        // throwing.
                        Libbox.newStandaloneCommandClient().setClashMode("全局代理");
                        tabBarActivity.connectClashMode();
                    } catch (Exception e) {
                        Log.e("aaaa----",e.toString());
                        e.printStackTrace();
                        return;
                    }

                    layoutParams.setMargins(ConvertUtils.dp2px(35), 0, 0, 0);
                    binding.llCircle.setLayoutParams(layoutParams);
                    SPUtils.getInstance().put("clashMode",1);
                    ToastUtils.showShort("已切换全局模式");
                }else{

                    // Mirrors the branch above; on failure the flag stays 1 and the circle stays
                    // at 35 dp.
                    try {
                        Libbox.newStandaloneCommandClient().setClashMode("海外代理");
                        tabBarActivity.connectClashMode();
                    } catch (Exception e) {
                        Log.e("aaaa----",e.toString());
                        e.printStackTrace();
                        return;
                    }

                    // A margin of 0 is the position `initAction` restores when the stored flag is
                    // 0.
                    layoutParams.setMargins(0, 0, 0, 0);
                    binding.llCircle.setLayoutParams(layoutParams);
                    SPUtils.getInstance().put("clashMode",0);
                    ToastUtils.showShort("已切换智能模式");
                }

            }
        });

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public void switchNode(NodeListEntity.DataDTO node) {
    }
}

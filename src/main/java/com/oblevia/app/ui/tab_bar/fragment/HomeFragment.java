/*
 * Drives the home tab: it shows the connection state with a running hh:mm:ss clock, the remaining
 * membership time, a daily sign-in entry and a node list, and on the connect button it picks a
 * node for the user's tier and asks the host activity to link it. The view model's LiveData
 * streams are wired up in initViewObservable, and initData attaches the click handlers and starts
 * two pulse animations. The host activity pushes state in through nodes, setConnectStatus and
 * refreshUI. Many paths cast getActivity() to TabBarActivity, so the fragment must be hosted by
 * that activity. The timer, handler, tick counter and animators are shared between the connection
 * callbacks and onDestroy.
 */
package com.oblevia.app.ui.tab_bar.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.app.AppViewModelFactory;
import com.oblevia.app.databinding.FragmentTabBar1Binding;
import com.oblevia.app.entity.NodeListEntity;
import com.oblevia.app.entity.NodesListsEntity;
import com.oblevia.app.entity.SignConfigEntity;
import com.oblevia.app.entity.UserInfoEntity;
import com.oblevia.app.entity.event.NetworkNodeSwitchEvent;
import com.oblevia.app.ui.customer.OnlineServiceActivity;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;
import com.oblevia.app.ui.tab_bar.viewmodel.HomeNetWorkItemViewModel;
import com.oblevia.app.ui.tab_bar.viewmodel.HomeViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;
import com.oblevia.app.widget.CustomDialog;
import com.oblevia.app.widget.SignInDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

public class HomeFragment extends BaseFragment<FragmentTabBar1Binding, HomeViewModel> {
    /**
     * Background java.util.Timer that fires once a second while connected. It is null when
     * disconnected; setConnectStatus replaces it and onDestroy cancels it.
     */
    private Timer timer;
    /**
     * Endless driver animators are kept in fields so onDestroy can cancel them. animator1 is only
     * assigned 500 ms after initData, so it may still be null at destroy time.
     */
    private ValueAnimator animator;
    private ValueAnimator animator1;

    /**
     * Bound to the main looper, so a timerRunnable posted from the Timer thread runs where the
     * binding's views may be touched.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private TimerRunnable timerRunnable = new TimerRunnable();
    /**
     * Seconds elapsed since the last connected report. setConnectStatus(true) resets it to 0, so
     * the first tick one second later shows 00:00:01.
     */
    int time  = 0;
    /**
     * Each tick adds one second and formats the total. For example, time=3725 gives 3725/3600=1
     * hour, (3725%3600)/60=2 minutes and 3725%60=5 seconds, shown as "01:02:05". Hours never wrap,
     * so 90000 shows "25:00:00".
     */
    public class TimerRunnable implements Runnable {
        @Override
        public void run() {
            time++;
            int hours = time / 3600;
            int minutes = (time % 3600) / 60;
            int secs = time % 60;
            String timeString = String.format("%02d:%02d:%02d", hours, minutes, secs);
            binding.tvConnectTime.setText(timeString);
        }
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_1;
    }

    @Override
    public HomeViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(HomeViewModel.class);
    }

    /**
     * Only status 0 changes the text, and it reuses the connect-time label. Any other value leaves
     * the label as it was.
     */
    public void setLinkStatus(int status){
        if (status == 0){
            binding.tvConnectTime.setText("正在建立链接...");
        }
    }

    /**
     * Parses the host's node JSON. The connect button is shown when there is at least one
     * outbound, and this method never hides it. Bad JSON, a null string (Gson returns null) or a
     * null outbounds list throws, and the catch swallows it, so setIndexNodes is skipped and the
     * list keeps its old contents.
     */
    public void nodes(String nodes){
        try {
            NodesListsEntity nodesListsEntity=new Gson().fromJson(nodes,NodesListsEntity.class);
            if (!nodesListsEntity.getOutbounds().isEmpty()){
                binding.rlOpenVpn.setVisibility(View.VISIBLE);
            }
            viewModel.setIndexNodes(nodesListsEntity);
        }catch (Exception e){

        }
    }

    public void updateIndexNodes() {
        viewModel.updateIndexNode();
    }

    /**
     * Reports whether the list currently bound on screen has entries, not whether the last JSON
     * had outbounds.
     */
    public boolean isHaveNodes(){
        return !viewModel.observableList.isEmpty();
    }

    @Override
    public void initViewObservable() {
        // Hands each subscription address to the host activity's splitSubAddr with a fixed second
        // argument of 0.
        viewModel.subAddr.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
               ((TabBarActivity)getActivity()).splitSubAddr(s,0);
            }
        });

        // A value of 1 opens dialog type 7 with the VIP prompt text. Any other value opens type 8
        // with the SVIP prompt text. Only confirm acts, by opening the VIP page; cancel and close
        // just dismiss.
        viewModel.vipNeedRechargeLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                CustomDialog customDialog=null;
                if (integer==1){
                    customDialog =new CustomDialog(getActivity(),7);
                    customDialog.setContent(viewModel.getSysConfigBean().getUserVipYqts());
                }else{
                    customDialog =new CustomDialog(getActivity(),8);
                    customDialog.setContent(viewModel.getSysConfigBean().getUserSvipYqts());
                }
                customDialog.setBtnListener(new CustomDialog.btnListener() {
                    @Override
                    public void confirm() {
                        ((TabBarActivity)getActivity()).showVipPage();
                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void close() {

                    }
                });
                customDialog.show();
            }
        });


        // After this event the sign-in entry is hidden and the connect button is clicked in code,
        // so the rlOpenVpn handler in initData runs with its usual login and tier checks.
        viewModel.signEvent.observe(this, aLong -> {
            binding.rlSign.setVisibility(View.GONE);
            binding.rlOpenVpn.performClick();
        });

        viewModel.userInfoEvent.observe(this, userInfoEntity -> {
            refreshUI();
        });

        // Each event builds a new SignInDialog from the received config; nothing here keeps or
        // dismisses an earlier one.
        viewModel.signListEvent.observe(this, new Observer<SignConfigEntity>() {
            @Override
            public void onChanged(SignConfigEntity signConfig) {
                SignInDialog signInDialog=new SignInDialog(getContext(),signConfig);
                signInDialog.show();
            }
        });

        viewModel.switchNetwork.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ((TabBarActivity)getActivity()).showNetworkPage();
            }
        });

        // switchNode is called before the null check, so a null node still reaches the activity.
        // Only a real node refreshes the list, marks it checked and scrolls to the top. new
        // Handler() binds to the current thread, which is the main thread because LiveData
        // delivers there, and the 500 ms delay lets the refreshed list update before scrolling.
        viewModel.networkNodeChange.observe(this, new Observer<NodesListsEntity.OutboundsBean>() {
            @Override
            public void onChanged(NodesListsEntity.OutboundsBean outboundsBean) {
                ((TabBarActivity)getActivity()).switchNode(outboundsBean);
                if (outboundsBean==null){
                    return;
                }
                updateIndexNodes();
                viewModel.setNodeChecked(outboundsBean);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        binding.rcNodes.smoothScrollToPosition(0);
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancel the Timer and drop any queued tick, so no TimerRunnable touches the binding after
        // the fragment is gone. The endless pulse animators stop too.
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
        handler.removeCallbacks(timerRunnable);
        if (animator != null) {
            animator.cancel();
        }
        if (animator1 != null) {
            animator1.cancel();
        }
        super.onDestroy();
    }

    /**
     * Recomputes the expiry label, the tier badge and the sign-in entry from the locally stored
     * user info. It returns early while the view model or the user info is missing, so nothing is
     * touched before login data exists.
     */
    public void refreshUI() {
        if (viewModel==null){
            return;
        }
        UserInfoEntity userInfoEntity=viewModel.getLocalUserInfo();
        if (userInfoEntity==null){
            return;
        }
        UserInfoEntity.UserInfoData userInfoData=userInfoEntity.getUserInfoData();
        if (userInfoData!=null){
            String vipEndTime=userInfoData.getVipEndTime();
            String rewardDuration=userInfoData.getRewardDuration();
            // 取会员到期时间与奖励时长中较晚的一个
            boolean useReward;
            // With both values present the later timestamp wins, and an unparsable one becomes -1
            // and loses. With one missing, the reward time is used only when vipEndTime is null or
            // empty. When both are null, convertToTimestamp(null) returns -1, so the account shows
            // as expired and the service is stopped.
            if (vipEndTime!=null&&rewardDuration!=null){
                useReward=convertToTimestamp(vipEndTime)<convertToTimestamp(rewardDuration);
            }else {
                useReward=TextUtils.isEmpty(vipEndTime);
            }
            if (useReward){
                vipEndTime=rewardDuration;
            }
            long timeStamp=convertToTimestamp(vipEndTime);
            long currentTimeMillis =System.currentTimeMillis();
            if (timeStamp<=currentTimeMillis){
                binding.tvExpireData.setText("已到期");
                ((TabBarActivity)getActivity()).stopService();
            }else {
                // Here timeStamp is past now, so the difference is already positive and abs leaves
                // it unchanged.
                currentTimeMillis =Math.abs(timeStamp-currentTimeMillis);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis); // 转换为分钟
                long hours = TimeUnit.MILLISECONDS.toHours(currentTimeMillis); // 转换为小时
                long days = TimeUnit.MILLISECONDS.toDays(currentTimeMillis); // 转换为天

                // Shows only the coarsest non-zero unit, so 26 h 5 min left shows "1天" and 50 min
                // shows "50分钟". With under one minute left none of the branches match and the
                // previous text stays.
                if (days>0){
                    binding.tvExpireData.setText(days+"天");
                }else if (hours>0){
                    binding.tvExpireData.setText(hours+"小时");
                }else if (minutes>0){
                    binding.tvExpireData.setText(minutes+"分钟");
                }
            }

            // Type 1 shows the VIP badge and type 2 the SSVIP badge. Any other type leaves the
            // badge's visibility and image as they were, without hiding it.
            int userType =userInfoData.getUserType();
            if (userType==1){
                binding.ivInfoTag.setVisibility(View.VISIBLE);
                binding.ivInfoTag.setImageResource(R.mipmap.node_vip);
            }else if (userType==2){
                binding.ivInfoTag.setVisibility(View.VISIBLE);
                binding.ivInfoTag.setImageResource(R.mipmap.ic_ssvip);
            }

            // The sign-in entry shows only when the server config has signin "1", the user type is
            // 0 and there is no sign record for today. The stored record has the form
            // "<millis>$<userId>", split on a literal $. It is hidden only when the id matches
            // this user and the millis fall on today's year, month and day in the device time
            // zone. A record from another user, or no record, shows it.
            if ("1".equals(viewModel.getSysConfigBean().getSignin())){
                if (userType==0){
                    String signTime=viewModel.getSignTime();
                    if (signTime != null&& !signTime.isEmpty()) {
                        String[] idss=signTime.split("\\$");
                        if (idss.length>1&&idss[1].equals(userInfoData.getId()+"")){
                            timeStamp=System.currentTimeMillis();
                            Calendar calendar1 = Calendar.getInstance();
                            calendar1.setTimeInMillis(Long.parseLong(idss[0]));
                            Calendar calendar2 = Calendar.getInstance();
                            calendar2.setTimeInMillis(timeStamp);
                            boolean isSameDay = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                                    calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                                    calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
                            if (isSameDay) {
                                binding.rlSign.setVisibility(View.GONE);
                            } else {
                                binding.rlSign.setVisibility(View.VISIBLE);
                            }
                        }else {
                            binding.rlSign.setVisibility(View.VISIBLE);
                        }
                    }else {
                        binding.rlSign.setVisibility(View.VISIBLE);
                    }
                }else {
                    binding.rlSign.setVisibility(View.GONE);
                }
            }else {
                binding.rlSign.setVisibility(View.GONE);
            }
        }
    }

    public void switchHomeNode(NodeListEntity.DataDTO dataDTO){
        viewModel.switchHomeNode(dataDTO);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone, using a new formatter on
     * each call. Null or unparsable input returns -1, which every caller here treats as a time
     * already past, that is, expired.
     */
    public long convertToTimestamp(String dateTimeStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(dateTimeStr);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Does nothing while the view model is unset, so the host may call it at any time.
     */
    public void requestNodes(){
        if (viewModel !=null){
            viewModel.getIndexNode();
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.saveHistory("");
        if (!SPUtils.getToken().isEmpty()){
            viewModel.getNetUserInfo();
        }

        requestNodes();

        binding.rlSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断点击时间差是否大于指定时间
                long now = System.currentTimeMillis();
                // Taps within CLICK_DELAY (1500 ms) of the last accepted tap are dropped. The
                // timestamp is updated before the login check, so a tap that only opens login also
                // starts the 1500 ms window.
                if (now - lastClickTime > CLICK_DELAY) {
                    lastClickTime = now;
                    //执行点击操作
                    if (SPUtils.getToken().isEmpty()){
                        //弹出登录页面
                        ((TabBarActivity)getActivity()).oneKeyLogin();
                        return;
                    }
                    viewModel.getSignConfig();
                }
            }
        });
        // Without a token this opens login instead of the online service page.
        binding.ivOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SPUtils.getToken().isEmpty()){
                    //弹出登录页面
                    ((TabBarActivity)getActivity()).oneKeyLogin();
                }else {
                    startActivity(OnlineServiceActivity.class);
                }
            }
        });
        binding.rlOpenVpn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without the user info that comes with a token, login is offered as without one.
                if (SPUtils.getToken().isEmpty() || viewModel.getLocalUserInfo() == null){
                    //弹出登录页面
                    ((TabBarActivity)getActivity()).oneKeyLogin();
                }else {
                    UserInfoEntity userInfoEntity=viewModel.getLocalUserInfo();
                    Integer userType =userInfoEntity.getUserInfoData().getUserType();
                    List<NodesListsEntity.OutboundsBean> nodeListsEntities=new ArrayList<>();
                    List<NodesListsEntity.OutboundsBean> defaultArr=new ArrayList<>();
                    // Collects the free nodes from the list on screen. Each tag is split on a
                    // literal "||" and its second field names the tier, so a tag "a||0" gives
                    // ["a","0"] and counts as free. Tags without "||" are skipped.
                    for (int i = 0; i < viewModel.observableList.size(); i++) {
                        HomeNetWorkItemViewModel item=viewModel.observableList.get(i);
                        String[] idss= item.entity.get().getTag().split("\\Q||\\E");
                        if (idss.length>1&&idss[1].equals("0")){
                            defaultArr.add((NodesListsEntity.OutboundsBean) item.entity.get());
                        }
                    }
                    // A type-0 user may connect only while the reward time lies in the future. A
                    // null reward gives 0 and an unparsable one -1, and either opens the VIP
                    // prompt and stops here. Otherwise the candidates are the free nodes.
                    if (userType==0) {
                        String rewardDuration = userInfoEntity.getUserInfoData().getRewardDuration();
                        long timeStamp=0L;
                        if (rewardDuration!=null){
                            timeStamp = convertToTimestamp(rewardDuration);
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        if (timeStamp <= currentTimeMillis) {
                            CustomDialog customDialog = new CustomDialog(getActivity(), 7);
                            customDialog.setContent(viewModel.getSysConfigBean().getUserVipYqts());
                            customDialog.setBtnListener(new CustomDialog.btnListener() {
                                @Override
                                public void confirm() {
                                    ((TabBarActivity) getActivity()).showVipPage();
                                }

                                @Override
                                public void cancel() {
                                }

                                @Override
                                public void close() {

                                }
                            });
                            customDialog.show();
                            return;
                        }
                        nodeListsEntities=defaultArr;
                    }else {
                        // Other tiers read the full node JSON from the activity instead of the
                        // on-screen list. An empty string means it is not ready yet, so the user
                        // sees a toast and nothing connects.
                        String netAddr=((TabBarActivity)getActivity()).getNetAddr();
                        if (netAddr.isEmpty()){
                            //路由更新中
                            ToastUtils.showShort("节点正在初始化...");
                            return;
                        }
                        List<NodesListsEntity.OutboundsBean> vipArr=new ArrayList<>();
                        List<NodesListsEntity.OutboundsBean> svipArr=new ArrayList<>();
                        NodesListsEntity nodesListsEntity=new Gson().fromJson(netAddr,NodesListsEntity.class);
                        List<NodesListsEntity.OutboundsBean> arr=nodesListsEntity.getOutbounds();
                        // Outbounds with a null server are skipped. Of the rest, tier "1" goes to
                        // vipArr and tier "2" to svipArr, and tier-0 nodes are ignored here
                        // because defaultArr already holds them.
                        if (arr!=null){
                            for (int i = 0; i < arr.size(); i++) {
                                NodesListsEntity.OutboundsBean model=arr.get(i);
                                if (model.getServer()==null){
                                    continue;
                                }
                                String[] ids=model.getTag().split("\\Q||\\E");
                                if (ids.length>1&&ids[1].equals("1")){
                                    vipArr.add(model);
                                }else if (ids.length>1&&ids[1].equals("2")){
                                    svipArr.add(model);
                                }
                            }
                        }
                        // Fallbacks by tier: type 1 takes VIP nodes, else the free ones. Type 2
                        // takes SVIP, else VIP, else free. Any user type other than 0, 1 or 2
                        // leaves the list empty, and the tap then does nothing.
                        if (1==userType){
                            if (!vipArr.isEmpty()){
                                nodeListsEntities=vipArr;
                            }else {
                                nodeListsEntities=defaultArr;
                            }
                        }else if (2==userType){
                            if (!svipArr.isEmpty()){
                                nodeListsEntities=svipArr;
                            }else {
                                nodeListsEntities=vipArr;
                            }
                            if (nodeListsEntities.isEmpty()){
                                nodeListsEntities=defaultArr;
                            }
                        }
                    }
                    // Picks one candidate uniformly at random, using index 0 when there is only
                    // one. An empty candidate list ends the tap silently.
                    if (!nodeListsEntities.isEmpty()){
                        int index=0;
                        if (nodeListsEntities.size()>1) {
                            Random random = new Random();
                            index=random.nextInt(nodeListsEntities.size());
                        }
                        NodesListsEntity.OutboundsBean bean=nodeListsEntities.get(index);
                        // Free-tier nodes store an empty history and paid nodes store their JSON.
                        // A tag without "||" leaves the stored history unchanged.
                        String[] ids=bean.getTag().split("\\Q||\\E");
                        if (ids.length>1){
                            String serviceName="";
                            if (ids[1].equals("0")){
                                viewModel.saveHistory(serviceName);
                            }else {
                                serviceName=new Gson().toJson(bean);
                                viewModel.saveHistory(serviceName);
                            }
                        }

                        // On success the node moves to the top of the list and becomes the checked
                        // one. On failure the history is cleared and no node is checked. The
                        // switch event is posted and the list scrolls to the top whichever way it
                        // went.
                        boolean isSucc=((TabBarActivity)getActivity()).linkVpn(bean);
                        if (isSucc){
                            viewModel.moveSelectedNodeToTop(bean);
                        }else {
                            viewModel.saveHistory("");
                        }
                        updateIndexNodes();
                        //选中一个服务器
                        if (isSucc){
                            viewModel.setNodeChecked(bean);
                        }else {
                            viewModel.setNodeChecked(null);
                        }
                        RxBus.getDefault().post(new NetworkNodeSwitchEvent(1));
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                binding.rcNodes.smoothScrollToPosition(0);
                            }
                        }, 500);
                    }
                }
            }
        });

        // 创建ObjectAnimator对象，将按钮的缩放大小从1倍逐渐变为1.3倍
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(binding.rlBottomShape, "scaleX", 1f, 1.3f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(binding.rlBottomShape, "scaleY", 1f, 1.3f);
        // 创建ObjectAnimator对象，将按钮的透明度从1逐渐变为0
        ObjectAnimator alphaOff = ObjectAnimator.ofFloat(binding.rlBottomShape, "alpha", 1f, 0.0f);
        // 创建AnimatorSet对象，同时执行三个动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleUpX, scaleUpY, alphaOff);
        animatorSet.setDuration(1500); // 持续时间
        // 创建ValueAnimator对象，用于循环执行动画
        animator = ValueAnimator.ofInt(0, 1);
        animator.setDuration(1500); // 持续时间
        animator.setRepeatMode(ValueAnimator.RESTART); // 重复模式
        animator.setRepeatCount(ValueAnimator.INFINITE); // 重复次数
        // 设置动画监听器，在动画更新时若AnimatorSet已结束则重新start()
        animator.addUpdateListener(animation -> { if (!animatorSet.isRunning()) animatorSet.start(); });
        // 启动动画
        animator.start();


        // The second ring starts 500 ms later, a third of the 1500 ms cycle, so the two pulses
        // stay offset instead of moving in step.
        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 创建ObjectAnimator对象，将按钮的缩放大小从1倍逐渐变为1.3倍
                ObjectAnimator scaleUpX1 = ObjectAnimator.ofFloat(binding.rlBottomShape1, "scaleX", 1f, 1.3f);
                ObjectAnimator scaleUpY1 = ObjectAnimator.ofFloat(binding.rlBottomShape1, "scaleY", 1f, 1.3f);
                // 创建ObjectAnimator对象，将按钮的透明度从1逐渐变为0
                ObjectAnimator alphaOff1 = ObjectAnimator.ofFloat(binding.rlBottomShape1, "alpha", 1f, 0.0f);
                // 创建AnimatorSet对象，同时执行三个动画
                AnimatorSet animatorSet1 = new AnimatorSet();
                animatorSet1.playTogether(scaleUpX1, scaleUpY1, alphaOff1);
                animatorSet1.setDuration(1500); // 持续时间
                // 创建ValueAnimator对象，用于循环执行动画
                animator1 = ValueAnimator.ofInt(0, 1);
                animator1.setDuration(1500); // 持续时间
                animator1.setRepeatMode(ValueAnimator.RESTART); // 重复模式
                animator1.setRepeatCount(ValueAnimator.INFINITE); // 重复次数
                // 设置动画监听器，在动画更新时若AnimatorSet已结束则重新start()
                animator1.addUpdateListener(animation -> { if (!animatorSet1.isRunning()) animatorSet1.start(); });
                // 启动动画
                animator1.start();
            }
        },500);
    }

    /**
     * Last accepted tap time for the sign-in button's debounce. No other handler uses it.
     */
    private long lastClickTime = 0;
    private static final long CLICK_DELAY = 1500;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    /**
     * True resets the clock to zero and starts a fresh one-second Timer whose first tick comes
     * after 1000 ms. False restores the idle texts and stops the Timer. Any exception, for example
     * from views that are no longer available, is only printed.
     */
    public void setConnectStatus(boolean isConnect) {
        try {
            if (isConnect){
                binding.tvConnectStatus.setText("已建立连接");
                binding.tvVpnStatus.setText("关闭");
                binding.tvConnectTime.setVisibility(View.VISIBLE);
                binding.ivConnect.setImageResource(R.mipmap.ic_connect);
                time=0;
                // A second connected report replaces the running timer.
                if (timer != null) {
                    timer.cancel();
                }
                // 创建一个TimerTask对象，在每一秒钟执行一次
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Timer tasks run on the Timer's own thread, so each tick is posted to the
                        // main-thread handler before the label is changed.
                        handler.post(timerRunnable);
                    }
                }, 1000, 1000);
            }else {
                binding.tvConnectStatus.setText("未连接");
                binding.ivConnect.setImageResource(R.mipmap.ic_no_connect);
                binding.tvConnectTime.setVisibility(View.GONE);
                binding.tvConnectTime.setText("00:00:00");
                binding.tvVpnStatus.setText("开启");
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

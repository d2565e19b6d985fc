/*
 * Backs the home tab: a bound list of network-node rows, plus sign-in and user-info requests whose
 * results reach the view through SingleLiveEvent fields. Rows are HomeNetWorkItemViewModel objects
 * in observableList. When a history node is stored, row 0 is a row for it flagged isHistoryNodes,
 * and the selection methods move the chosen row to the top. The constructor subscribes to two
 * RxBus events: one mirrors node changes into networkNodeChange, the other resyncs selection with
 * the stored history node, and onDestroy removes both. The index-node, node-list and both
 * user-info requests each retry once after a failure, stopping BoxService first and waiting three
 * seconds.
 */
package com.oblevia.app.ui.tab_bar.viewmodel;

import android.app.Application;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.data.AppRepository;
import com.oblevia.app.entity.NodeListEntity;
import com.oblevia.app.entity.NodesListsEntity;
import com.oblevia.app.entity.SignConfigEntity;
import com.oblevia.app.entity.SysConfigEntity;
import com.oblevia.app.entity.UserInfoEntity;
import com.oblevia.app.entity.event.NetworkNodeChangeEvent;
import com.oblevia.app.entity.event.NetworkNodeSwitchEvent;
import com.oblevia.app.newprotocol.bg.BoxService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeViewModel extends BaseViewModel<AppRepository> {

    public SingleLiveEvent<Long> signEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<UserInfoEntity> userInfoEvent = new SingleLiveEvent<>();
    /**
     * Carries the node from each NetworkNodeChangeEvent; a null value means no node, which
     * resetSelectionStatus posts when there is no token or no stored user info.
     */
    public SingleLiveEvent<NodesListsEntity.OutboundsBean> networkNodeChange = new SingleLiveEvent<>();
    public SingleLiveEvent<SignConfigEntity> signListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> networkChange = new SingleLiveEvent<>();
    public SingleLiveEvent<String> subAddr = new SingleLiveEvent<>();
    public SingleLiveEvent<String> clashMode = new SingleLiveEvent<>();
    public SingleLiveEvent<String> switchNetwork = new SingleLiveEvent<>();
    /**
     * Asks the view for a recharge prompt. The value is 1 when a userType 0 account has no reward
     * end time, or one that is not after now. It is 2 when a userType 1 account picks a node whose
     * tag has "2" as its second field.
     */
    public SingleLiveEvent<Integer> vipNeedRechargeLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<HomeNetWorkItemViewModel> deleteItemLiveData = new SingleLiveEvent<>();

    public ItemBinding<HomeNetWorkItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_network);
    /**
     * Node rows in display order; row 0 may be the history row, and any selection made here moves
     * the chosen row to index 0.
     */
    public ObservableList<HomeNetWorkItemViewModel> observableList = new ObservableArrayList<>();
    private Disposable mSubscription;
    /**
     * One retry flag per request path: each starts true and is only ever cleared, on the first
     * failure, so each path retries at most once for the life of this view model.
     */
    private Boolean retryIndexNode = true;
    private Boolean retryNodeList = true;
    private Boolean retrySignUserInfo = true;
    private Boolean retryUserInfo = true;


    private Disposable mSubscriptionSwitch;
    public HomeViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        //接收ViewModel的事件
        mSubscription = RxBus.getDefault().toObservable(NetworkNodeChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NetworkNodeChangeEvent>() {
                    @Override
                    public void accept(NetworkNodeChangeEvent event) {
                        NodesListsEntity.OutboundsBean node = event.node;
                        networkNodeChange.setValue(node);
                    }
                });
        // Only switch events with nodesTag 0 change anything here; resetSelectionStatus posts
        // nodesTag 1, which this handler leaves alone.
        mSubscriptionSwitch = RxBus.getDefault().toObservable(NetworkNodeSwitchEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NetworkNodeSwitchEvent>() {
                    @Override
                    public void accept(NetworkNodeSwitchEvent event) {
                        if (event.nodesTag == 0) {
                            NodesListsEntity.OutboundsBean historyNetworkNode = model.getHistoryNetworkNode();
                            for (int i = 0; i < observableList.size(); i++) {
                                // Every row whose tag equals the stored history node's tag is
                                // marked selected and the rest are cleared; with no stored node,
                                // all rows end up unselected.
                                if (historyNetworkNode != null && historyNetworkNode.getTag().equals(observableList.get(i).entity.get().getTag())) {
                                    observableList.get(i).isSelect.set(true);
                                }else {
                                    observableList.get(i).isSelect.set(false);
                                }
                            }
                        }
                    }
                });
        // Kept in RxSubscriptions so onDestroy can remove the same two subscriptions.
        RxSubscriptions.add(mSubscription);
        RxSubscriptions.add(mSubscriptionSwitch);
    }

    /**
     * resetSelectionStatus calls this with an empty string when the picked node's tag has "0" as
     * its second field.
     */
    public void saveHistory(String node) {
        model.saveHistoryNetworkNode(node);
    }

    /**
     * Brings row 0 in line with the stored history node. A history row is dropped when no node is
     * stored, and replaced by a fresh row when one is. If the list had no history row, a new one
     * is inserted at the top. With an empty list, or with neither a stored node nor a history row,
     * nothing changes.
     */
    public void updateIndexNode() {
        if (observableList.isEmpty()) {
            return;
        }
        NodesListsEntity.OutboundsBean historyNetworkNode = model.getHistoryNetworkNode();
        boolean isHistoryNodes = observableList.get(0).isHistoryNodes;
        if (historyNetworkNode == null && isHistoryNodes) {
            observableList.remove(0);
        } else if (historyNetworkNode == null) {
            return;
        } else {
            HomeNetWorkItemViewModel row = new HomeNetWorkItemViewModel(this, historyNetworkNode, true);
            if (isHistoryNodes) {
                observableList.set(0, row);
            } else {
                observableList.add(0, row);
            }
        }
    }
    /**
     * Selects every row whose tag matches and moves the last match to the top. Example: [H, A, B,
     * C] with H the history row and B picked gives index 2. H is removed, so index becomes 1 and
     * the list is [A, B, C], then B moves up to give [B, A, C].
     */
    public void moveSelectedNodeToTop(NodesListsEntity.OutboundsBean outboundsBean){
        int index = -1;
        for (int i = 0; i<observableList.size(); i++){
            HomeNetWorkItemViewModel row = observableList.get(i);
            if (outboundsBean.getTag().equals(row.entity.get().getTag())) {
                row.isSelect.set(true);
                index = i;
            }else {
                row.isSelect.set(false);
            }
        }
        if (index > -1){
            // If the match was the history row itself, index falls to -1 after the removal and no
            // row is moved.
            if (observableList.get(0).isHistoryNodes){
                observableList.remove(0);
                index --;
            }
            if (index > -1){
                HomeNetWorkItemViewModel row = observableList.get(index);
                observableList.remove(index);
                observableList.add(0,row);
            }
        }
    }
    /**
     * Each call discards all previous rows, their selection and speed values, then rebuilds from
     * the stored history node and the given outbounds.
     */
    public void setIndexNodes(NodesListsEntity nodesListsEntity) {
        observableList.clear();

        // Row 0 holds the stored history node, flagged isHistoryNodes, when one exists;
        // updateIndexNode, moveSelectedNodeToTop and resetSelectionStatus rely on that position.
        if (model.getHistoryNetworkNode() != null) {
            NodesListsEntity.OutboundsBean historyNetworkNode = model.getHistoryNetworkNode();
            HomeNetWorkItemViewModel row = new HomeNetWorkItemViewModel(this, historyNetworkNode, true);
            observableList.add(row);
        }
        for (int i = 0; i < nodesListsEntity.getOutbounds().size(); i++) {
            NodesListsEntity.OutboundsBean outboundsBean = nodesListsEntity.getOutbounds().get(i);
            // Outbounds without a server get no row.
            if (outboundsBean.getServer() == null) {
                continue;
            }
            // The tag is split on a literal "||", which Pattern.quote needs because split takes a
            // regex. Only tags whose second field is "0" get a row here, e.g. "name||0" is listed
            // and "name||2" or a tag without a second field is not.
            String[] fields = outboundsBean.getTag().split(Pattern.quote("||"));
            if (fields.length > 1 && fields[1].equals("0")) {
                HomeNetWorkItemViewModel row = new HomeNetWorkItemViewModel(this, outboundsBean, false);
                observableList.add(row);
            }
        }
    }

    /**
     * Selection is matched by tag, so several rows can be selected if tags repeat; a null argument
     * clears every row.
     */
    public void setNodeChecked(NodesListsEntity.OutboundsBean outboundsBean) {
        for (int i = 0; i < observableList.size(); i++) {
            HomeNetWorkItemViewModel row = observableList.get(i);
            if (outboundsBean != null && outboundsBean.getTag().equals(row.entity.get().getTag())) {
                row.isSelect.set(true);
            } else {
                row.isSelect.set(false);
            }
        }
    }

    /**
     * Selects the given row and announces it unless the account is blocked from that node. A
     * blocked account only gets a vipNeedRechargeLiveData value and no selection change. Tags
     * without a second field change nothing.
     */
    public void resetSelectionStatus(HomeNetWorkItemViewModel netWorkItemViewModel, boolean isSelect) {
        // Without a token, or without the user info that comes with it, the only effect is a null
        // node change, so listeners see no selected node.
        if (SPUtils.getToken().isEmpty() || model.getLocalUserInfo() == null) {
            RxBus.getDefault().post(new NetworkNodeChangeEvent(null));
            return;
        }
        String[] split = netWorkItemViewModel.entity.get()
                .getTag()
                .split(Pattern.quote("||"));
        if (split.length > 1) {
            String s = split[1];
            // This runs before the account checks, so the stored history node is cleared even when
            // the selection is then refused.
            if (s.equals("0")){
                saveHistory("");
            }
            UserInfoEntity localUserInfo = model.getLocalUserInfo();
            Integer userType = localUserInfo.getUserInfoData().getUserType();
            // userType is an Integer compared with int, so it is unboxed here and must not be
            // null. Other user types skip both checks.
            if (userType == 0) {
                String rewardDuration = localUserInfo.getUserInfoData().getRewardDuration();
                if (rewardDuration == null) {
                    vipNeedRechargeLiveData.setValue(1);
                    return;
                } else {
                    // convertToTimestamp returns -1 on any parse failure, and -1 is never after
                    // the current time, so an unreadable date counts as expired.
                    long timeInMillis = convertToTimestamp(rewardDuration);
                    long currentTimeMillis = System.currentTimeMillis();
                    if (timeInMillis <= currentTimeMillis) {
                        vipNeedRechargeLiveData.setValue(1);
                        return;
                    }
                }
            } else if (userType == 1 && s.equals("2")) {
                vipNeedRechargeLiveData.setValue(2);
                return;
            }
            // Rows are matched by identity, not by tag. The matching row gets the requested
            // isSelect value and two events: a switch event with nodesTag 1 and a change event
            // carrying its node.
            int index = -1;
            for (int i = 0; i < observableList.size(); i++) {
                if (observableList.get(i) == netWorkItemViewModel) {
                    observableList.get(i).isSelect.set(isSelect);
                    RxBus.getDefault().post(new NetworkNodeSwitchEvent(1));
                    RxBus.getDefault().post(new NetworkNodeChangeEvent(observableList.get(i).entity.get()));
                    index = i;
                } else {
                    observableList.get(i).isSelect.set(false);
                }
            }
            // Same reordering as moveSelectedNodeToTop: a leading history row is dropped, and the
            // chosen row moves to index 0 unless it was that history row.
            if (index > -1) {
                if (observableList.get(0).isHistoryNodes){
                    observableList.remove(0);
                    index -- ;
                }
                if (index > -1) {
                    HomeNetWorkItemViewModel row = observableList.get(index);
                    observableList.remove(index);
                    observableList.add(0,row);
                }
            }
        }

    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returns epoch
     * milliseconds. For example, "2000-01-01 00:00:00" gives midnight of that day in local time.
     * Any exception, including a null input, yields -1.
     */
    public long convertToTimestamp(String dateTime) {
        // 定义日期时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            // 将字符串转换为Date对象
            Date date = sdf.parse(dateTime);

            // 获取Date对象的时间戳
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 如果转换失败，返回一个错误值，例如-1
        return -1;
    }

    /**
     * Rows are matched by identity; a row not in the list gets no update.
     */
    public void resetItemNetSpeed(HomeNetWorkItemViewModel netWorkItemViewModel, String netSpeed) {
        for (int i = 0; i < observableList.size(); i++) {
            if (observableList.get(i) == netWorkItemViewModel) {
                observableList.get(i).speed.set(netSpeed);
            }
        }
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the application's content resolver.
     */
    public String deviceId() {
        return Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Builds a digit string by shuffling 0–9 with SecureRandom and appending digits in shuffled
     * order until length is reached, reshuffling after each ten. No digit repeats within a block
     * of ten: for length 12, the first 10 digits are all distinct and the last 2 come from a new
     * shuffle. Length 0 or less gives "".
     */
    private static String generateUniqueNumber(int length) {
        // 创建一个包含数字0到9的列表
        ArrayList<Character> digits = new ArrayList<>();
        for (char c = '0'; c <= '9'; c++) {
            digits.add(c);
        }
        // 使用SecureRandom生成随机数
        SecureRandom random = new SecureRandom();
        // 使用StringBuilder构建最终的字符串
        StringBuilder uniqueNumber = new StringBuilder(length);
        while (uniqueNumber.length() < length) {
            // 随机打乱数字顺序
            Collections.shuffle(digits, random);
            // 从随机打乱的数字列表中依次选取数字，添加到结果中，直到达到指定长度
            for (char digit : digits) {
                if (uniqueNumber.length() < length) {
                    uniqueNumber.append(digit);
                } else {
                    break;
                }
            }
        }
        return uniqueNumber.toString();
    }

    /**
     * Fetches the subscription address into subAddr. Without a token it calls indexNode("vip");
     * with one it calls nodeList with page "1", size "10" and "vip". Both paths show the loading
     * dialog while the request runs.
     */
    public void getIndexNode() {
        if (SPUtils.getToken().isEmpty()) {

            addSubscribe(model.indexNode("vip")
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(disposable -> {
                        showDialog();
                    })
                    .subscribe(response -> {
                        dismissDialog();
                        if (response.isOk()) {
                            subAddr.setValue(response.getResult().getSubscribe());
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }, throwable -> {
                        dismissDialog();
                        // After the first failure, BoxService is stopped and the whole method runs
                        // again from a Timer thread after 3000 ms, picking the branch anew from
                        // the current token. The timer cancels itself so its thread ends.
                        if (retryIndexNode) {
                            retryIndexNode = false;
                            BoxService.Companion.stop();
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    timer.cancel();
                                    getIndexNode();
                                }
                            }, 3000);
                        } else {
                            ToastUtils.showShort("服务器异常，请稍后再试");
                        }
                    }));
        } else {
            model.nodeList("1", "10", "vip")
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(disposable -> {
                        showDialog();
                    }).subscribe(new DisposableObserver<BaseResponse<NodeListEntity>>() {
                        @Override
                        public void onNext(@NonNull BaseResponse<NodeListEntity> nodeListEntityBaseResponse) {
                            dismissDialog();
                            if (nodeListEntityBaseResponse.isOk()) {
                                subAddr.setValue(nodeListEntityBaseResponse.getResult().getSubscribe());
                            } else {
                                ToastUtils.showShort(nodeListEntityBaseResponse.getMessage());
                            }

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            dismissDialog();
                            // Same one-shot retry as the tokenless path, using its own flag.
                            if (retryNodeList) {
                                retryNodeList = false;
                                BoxService.Companion.stop();
                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        timer.cancel();
                                        getIndexNode();
                                    }
                                }, 3000);
                            } else if (e instanceof ResponseThrowable) {
                                // Once the retry is spent, only ResponseThrowable errors show a
                                // message.
                                ToastUtils.showShort(((ResponseThrowable) e).message);
                            }
                        }

                        @Override
                        public void onComplete() {
                            dismissDialog();
                        }
                    });
        }
    }

    /**
     * Returns -1 when the row is not in the list.
     */
    public int getItemPosition(HomeNetWorkItemViewModel netWorkItemViewModel) {
        return observableList.indexOf(netWorkItemViewModel);
    }

    /**
     * On success, publishes the sign config and refreshes user info through
     * getNetUserInfoAfterSign. It then stores the sign time as "<current millis>$<user id>".
     * Stored user info is required here, since its id is read directly.
     */
    public void getSignConfig() {
        addSubscribe(model.signConfig()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.isOk()) {
                        signListEvent.setValue(response.getResult());
                        getNetUserInfoAfterSign();
                        model.saveSignTime(System.currentTimeMillis() + "$" + model.getLocalUserInfo().getUserInfoData().getId());

                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, throwable -> {
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }

    /**
     * Relies on the repository's stored system config being present.
     */
    public SysConfigEntity.sysConfigBean getSysConfigBean() {
        return model.getSysConfigInfo().getSysConfigBean();
    }

    /**
     * Same as getNetUserInfo but also fires signEvent with 1L after saving. It keeps a separate
     * retry flag, so each has its own single retry.
     */
    public void getNetUserInfoAfterSign() {
        addSubscribe(model.getUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.isOk()) {
                        // The user info is saved as JSON before userInfoEvent fires, so observers
                        // reading getLocalUserInfo see the new data.
                        model.saveUserInfo(new Gson().toJson(response.getResult()));
                        userInfoEvent.setValue(response.getResult());
                        signEvent.setValue(1L);
                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, throwable -> {
                    if (retrySignUserInfo) {
                        retrySignUserInfo = false;
                        BoxService.Companion.stop();
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                getNetUserInfoAfterSign();
                            }
                        }, 3000);
                    } else
                        ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }

    /**
     * Saves fresh user info as JSON and publishes it; on failure, retries once after 3000 ms with
     * BoxService stopped.
     */
    public void getNetUserInfo() {
        addSubscribe(model.getUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.isOk()) {
                        model.saveUserInfo(new Gson().toJson(response.getResult()));
                        userInfoEvent.setValue(response.getResult());
                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, throwable -> {
                    if (retryUserInfo) {
                        retryUserInfo = false;
                        BoxService.Companion.stop();
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                getNetUserInfo();
                            }
                        }, 3000);
                    } else
                        ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public UserInfoEntity getLocalUserInfo() {
        return model.getLocalUserInfo();
    }

    public String getSignTime() {
        return model.getSignTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the two RxBus subscriptions made in the constructor so their handlers no longer
        // touch this list.
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mSubscriptionSwitch);
    }

    /** The rows leave the list with the view model, which stops their speed timers. */
    @Override
    protected void onCleared() {
        super.onCleared();
        observableList.clear();
    }

    public void switchHomeNode(NodeListEntity.DataDTO dataDTO) {
    }
}

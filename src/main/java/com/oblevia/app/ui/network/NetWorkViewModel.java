/*
 * View model behind the node list. It turns node entities into NetWorkItemViewModel rows in
 * observableList, which itemBinding renders with item_network. Selecting a row goes through
 * resetSelectionStatus, which checks the user's tier, saves the node as history and posts bus
 * events. The constructor's bus subscriber answers one of those events by reading the history
 * back, marking the matching row and scrolling to it.
 */
package com.oblevia.app.ui.network;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.data.AppRepository;
import com.oblevia.app.entity.NodeListEntity;
import com.oblevia.app.entity.NodesListsEntity;
import com.oblevia.app.entity.SysConfigEntity;
import com.oblevia.app.entity.event.NetworkNodeChangeEvent;
import com.oblevia.app.entity.event.NetworkNodeSwitchEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NetWorkViewModel extends BaseViewModel<AppRepository> {
    private int total;
    //当前页码
    private int currentPageIndex = 1;
    //条目滚动 to index
    public SingleLiveEvent<Integer> listIndex = new SingleLiveEvent<>();

    //当前选中条目索引
    private int selectIndex = -1;

    private String pageSize = "15";

    /**
     * Remembers the first non-blank vip_type passed to requestNetWork, and later calls don't
     * overwrite it. The request itself always uses the argument, not this field.
     */
    private String vipType = "";
    //线路item处理
    public SingleLiveEvent<NetWorkItemViewModel> deleteItemLiveData = new SingleLiveEvent<>();

    //vip未开通
    public SingleLiveEvent<Integer> vipNeedRechargeLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<NodeListEntity.DataDTO> switchNodeLiveData = new SingleLiveEvent<>();

    //订阅信息回调
    public SingleLiveEvent<String> subSuccess = new SingleLiveEvent<>();
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    //条目模型数组
    public ObservableList<NetWorkItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row binds to item_network with the row view model as its viewModel variable; that
     * variable supplies itemClick and the drawables.
     */
    public ItemBinding<NetWorkItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_network);

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            currentPageIndex = 1;
        }
    });

    public class UIChangeObservable {
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent();
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent();
    }
    private Disposable mSubscription;

    public NetWorkViewModel(Application application, AppRepository model) {
        super(application, model);
        //节点切换后同步选中状态
        mSubscription = RxBus.getDefault().toObservable(NetworkNodeSwitchEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NetworkNodeSwitchEvent>() {
                    @Override
                    public void accept(NetworkNodeSwitchEvent event) throws Exception {
                        // Only event code 1 triggers a resync. resetSelectionStatus saves the new
                        // history node before posting that code, so the value read here is already
                        // the new one.
                        if (event.nodesTag == 1) {
                            //获取历史节点
                            NodesListsEntity.OutboundsBean historyNode = model.getHistoryNetworkNode();
                            //选中对应的节点
                            int i = 0;
                            for (NetWorkItemViewModel it : observableList){
                                // Rows match by their full tag string, and with no saved node
                                // every row is deselected. If several rows share the tag, each is
                                // selected and listIndex ends at the last of them.
                                if(historyNode!=null && historyNode.getTag().equals(it.entity.get().getTag()) ){
                                    it.isSelect.set(true);
                                    listIndex.setValue(i);
                                }else{
                                    it.isSelect.set(false);
                                }
                                i++;
                            }
                        }
                    }
                });
        // Registered here and removed in onDestroy, so the bus subscription lasts only as long as
        // this view model.
        RxSubscriptions.add(mSubscription);
    }

    /***
    * 初始化节点数据
    * */

    public void setNodesInfo(List<NodesListsEntity.OutboundsBean> list) {
        // Rows are appended without clearing the list, so a second call with the same list doubles
        // the rows.
        if(list == null)return;
        for (int i = 0; i < list.size(); i++) {
            NodesListsEntity.OutboundsBean bean = list.get(i);
            NetWorkItemViewModel networkItemViewModel = new NetWorkItemViewModel(this, bean , "");
            observableList.add(networkItemViewModel);
        }
    }

    public void requestNetWork(String vip_type) {

        if (StringUtils.isTrimEmpty(vipType)){
            vipType = vip_type;
        }
        model.nodeList(String.valueOf(currentPageIndex), pageSize, vip_type)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)        //请求与ViewModel周期同步
                .doOnSubscribe((Disposable disposable) -> {
                    showDialog("正在请求...");
                })
                .subscribe(new DisposableObserver<BaseResponse<NodeListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<NodeListEntity> response) {
                        // The displayed rows are cleared on every response, successful or not, and
                        // this method adds none back; on success only the subscription text
                        // reaches subSuccess.
                        observableList.clear();
                        if (response.isOk()) {
                            subSuccess.setValue(response.getResult().getSubscribe());
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog shown on subscribe is closed here or in onComplete, because
                        // an Rx stream ends with exactly one of the two. Only a ResponseThrowable
                        // produces a toast.
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    public void deleteItem(NetWorkItemViewModel netWorkItemViewModel) {
        observableList.remove(netWorkItemViewModel);
    }

    public int getItemPosition(NetWorkItemViewModel netWorkItemViewModel) {
        return observableList.indexOf(netWorkItemViewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(mSubscription);
    }

    public SysConfigEntity.sysConfigBean getSysData(){
        return model.getSysConfigInfo().getSysConfigBean();
    }

    public void resetSelectionStatus(NetWorkItemViewModel itemViewModel ,boolean select) {
        // Reads the node's tier from the second "||" part of its tag, the same layout
        // NetWorkItemViewModel parses; a tag with fewer than two parts throws here.
        String vipStatus = itemViewModel.entity.get().getTag().split("\\Q||\\E")[1];
        Integer userType = model.getLocalUserInfo().getUserInfoData().getUserType();
        // User type 0 may pick no node and gets prompt code 1. Type 1 is refused only on tier "2"
        // nodes and gets code 2, and other types pass. For example, type 1 clicking tag "A||2||x"
        // shows the SVIP prompt and changes no selection.
        if (userType == 0 ){
            vipNeedRechargeLiveData.setValue(1);
            return;
        }else if(userType == 1 && vipStatus.equals("2")){
            vipNeedRechargeLiveData.setValue(2);
            return;
        }else{
            for (int i = 0 ; i < observableList.size() ; i++){
                // Rows are matched by identity, and every other row is deselected, so at most this
                // one stays selected.
                if(observableList.get(i) == itemViewModel){
                    //选中当前条目
                    observableList.get(i).isSelect.set(select);
                    // A selected node is stored as JSON history and selectIndex records its
                    // position; deselecting stores an empty string instead.
                    if(select){
                        selectIndex = i;
                        //保存当前节点
                        model.saveHistoryNetworkNode(new Gson().toJson(observableList.get(i).entity.get()));
                    }else{
                        model.saveHistoryNetworkNode("");
                    }
                    // The history is saved before these posts so that the code-1 handler in the
                    // constructor sees the new node. The change event carries the selected entity
                    // to other subscribers.
                    RxBus.getDefault().post(new NetworkNodeSwitchEvent(0));
                    RxBus.getDefault().post(new NetworkNodeSwitchEvent(1));
                    // 节点切换
                    RxBus.getDefault().post(new NetworkNodeChangeEvent(observableList.get(i).entity.get()));
                }else{
                    //不选中其余条目
                    observableList.get(i).isSelect.set(false);
                }
            }
        }
    }

    public long convertToTimestamp(String dateString) {
        // Parses in the device's default time zone and returns epoch milliseconds. Any failure,
        // including a null or differently formatted string, is printed and returns -1.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateString);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}

/*
 * Backs the "me" tab. It loads the user's info from the network or from local storage into
 * userInfoEntitySingleLiveEvent, redeems activation codes, and logs the account out. Results reach
 * the view through SingleLiveEvent fields, with toasts for server messages and failures. A list of
 * NetWorkItemViewModel rows supports selection, which is announced on RxBus as a
 * NetworkNodeChangeEvent.
 */
package com.oblevia.app.ui.tab_bar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.data.AppRepository;
import com.oblevia.app.entity.SysConfigEntity;
import com.oblevia.app.entity.UserInfoEntity;
import com.oblevia.app.entity.event.NetworkNodeChangeEvent;
import com.oblevia.app.ui.network.NetWorkItemViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MeViewModel extends BaseViewModel<AppRepository> {
    private int total;
    /**
     * Page counter for the list; pull-to-refresh resets it to 1.
     */
    private int currentPageIndex = 1;
    private String pageSize = "10";
    public SingleLiveEvent<UserInfoEntity> userInfoEntitySingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> activeCodeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> logoutEvent = new SingleLiveEvent<>();
    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableList<NetWorkItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<NetWorkItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_network);

    public MeViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }
    public SysConfigEntity getSysConfig(){
        return model.getSysConfigInfo();
    }
    /**
     * true fetches from the server, which also saves the result locally; false publishes the
     * stored user info, which may be null.
     */
    public void getData(boolean isNetwork) {
            if (isNetwork) {
                getNetUserInfo();
            } else {
                UserInfoEntity localUserInfo = model.getLocalUserInfo();
                userInfoEntitySingleLiveEvent.setValue(localUserInfo);
            }
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        // Refresh reads only stored user info, with no network request.
        currentPageIndex = 1;
        getData(false);
    });
    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
    });

    /**
     * Events the view uses to end its refresh and load-more animations.
     */
    public class UIChangeObservable {
        //刷新
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        //加载更多
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
    }

    /**
     * On success, the user info is saved as JSON before being published, so later local reads
     * match it.
     */
    private void getNetUserInfo() {
        addSubscribe(model.getUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isOk() ) {
                        model.saveUserInfo(new Gson().toJson(response.getResult()));
                        userInfoEntitySingleLiveEvent.setValue(response.getResult());
                    } else {
                        dismissDialog();
                        ToastUtils.showShort(response.getMessage());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }

    /**
     * Removes the first row equal to the argument; an absent row leaves the list unchanged.
     */
    public void deleteItem(NetWorkItemViewModel netWorkItemViewModel) {
        observableList.remove(netWorkItemViewModel);
    }



    /**
     * Sends the code to the repository and reports success with activeCodeEvent true; a rejected
     * code shows the server's message instead.
     */
    public void activeCode(String code) {
        addSubscribe(model.codeActive(code)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                }).subscribe(response -> {
                    dismissDialog();
                    if (response.isOk() ) {
                        ToastUtils.showShort("激活成功");
                        activeCodeEvent.setValue(true);
                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }));
    }

    /**
     * isExit only picks the success toast text. Both cases call the same logout request.
     */
    public void logoutAccount(boolean isExit) {
        addSubscribe(model.logout()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                }).subscribe(response -> {
                    dismissDialog();
                    if (response.isOk() ) {
                        // Empties the stored token and user info, which HomeViewModel's token and
                        // user-info checks then read as signed out.
                        model.saveToken("");
                        model.saveUserInfo("");
                        ToastUtils.showShort(isExit?"退出登录成功":"注销账号成功");
                        logoutEvent.setValue(true);
                    } else {
                        ToastUtils.showShort(response.getMessage());
                        logoutEvent.setValue(false);
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }

    /**
     * Returns -1 when the row is not in the list.
     */
    public int getItemPosition(NetWorkItemViewModel netWorkItemViewModel) {
        return observableList.indexOf(netWorkItemViewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unlike the home tab, this selects by identity without account checks or reordering, and
     * announces the row's node on RxBus.
     */
    public void resetSelectionStatus(NetWorkItemViewModel netWorkItemViewModel, boolean isSelect) {
        for (int i = 0; i < observableList.size(); i++) {
            if (observableList.get(i) == netWorkItemViewModel) {
                observableList.get(i).isSelect.set(isSelect);
                RxBus.getDefault().post(new NetworkNodeChangeEvent(observableList.get(i).entity.get()));
            } else {
                observableList.get(i).isSelect.set(false);
            }
        }
    }

}

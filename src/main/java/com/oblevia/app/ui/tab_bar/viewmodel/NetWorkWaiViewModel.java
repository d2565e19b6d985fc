/*
 * Holds the state for a view that fetches a node subscription string and switches between two
 * tabs. The constructor subscribes to NetworkNodeSwitchEvent on the RxBus and maps each event's
 * tag onto tabIndex. requestNetWork asks AppRepository for a node list, shows a loading dialog
 * while the request runs, and publishes the result's subscribe string through subSuccess. The view
 * reads both results from the two SingleLiveEvent fields.
 */
package com.oblevia.app.ui.tab_bar.viewmodel;

import android.app.Application;
import android.util.Log;

import com.oblevia.app.data.AppRepository;
import com.oblevia.app.entity.NodeListEntity;
import com.oblevia.app.entity.event.NetworkNodeSwitchEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NetWorkWaiViewModel extends BaseViewModel<AppRepository> {

    /**
     * Carries the subscribe string from a node list response. It is set only in requestNetWork's
     * onNext, and only when isOk is true.
     */
    public SingleLiveEvent<String> subSuccess = new SingleLiveEvent<>();
    /**
     * The tab to show, either 0 or 1. It is set only by the bus subscription in the constructor.
     */
    public SingleLiveEvent<Integer> tabIndex = new SingleLiveEvent<>();

    public NetWorkWaiViewModel(Application application, AppRepository model) {
        super(application, model);
        // Switch events arrive on the main thread because SingleLiveEvent.setValue must be called
        // there. Tag 100 selects tab 0 and tag 101 selects tab 1. Any other tag leaves tabIndex
        // unchanged. The subscription is disposed when the view model is cleared.
        addSubscribe(RxBus.getDefault().toObservable(NetworkNodeSwitchEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NetworkNodeSwitchEvent>() {
                    @Override
                    public void accept(NetworkNodeSwitchEvent netEvent) {
                        if (netEvent.nodesTag == 100) {
                            tabIndex.setValue(0);
                        }
                        if (netEvent.nodesTag == 101) {
                            tabIndex.setValue(1);
                        }
                    }
                }));
    }

    public void requestNetWork() {
        // The three string arguments go to nodeList as they stand. Both doOnSubscribe hooks run
        // when subscribe is called. The first hands the Disposable to this view model, which must
        // therefore be a Consumer of it. The second shows the loading dialog.
        model.nodeList("1", "10", "vip").compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog("正在请求..."))
                .subscribe(new DisposableObserver<BaseResponse<NodeListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<NodeListEntity> nodeListResponse) {
                        // A response that is not ok leaves subSuccess unchanged and only shows its
                        // message as a toast.
                        if (nodeListResponse.isOk()) {
                            Log.e("网络页面----", nodeListResponse.getResult().getSubscribe());
                            subSuccess.setValue(nodeListResponse.getResult().getSubscribe());
                        } else {
                            ToastUtils.showShort(nodeListResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Either error or completion can end the stream, so both close the dialog.
                        // onNext never closes it.
                        dismissDialog();
                        // Any error that is not a ResponseThrowable closes the dialog and shows
                        // nothing.
                        if (e instanceof ResponseThrowable) {
                            ResponseThrowable err = (ResponseThrowable) e;
                            ToastUtils.showShort(err.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}

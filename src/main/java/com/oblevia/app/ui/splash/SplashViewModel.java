/*
 * Fetches a node list from the repository and caches the subscription string from a successful
 * reply in shared preferences under "node_sub", logging it first. A non-OK reply shows its message
 * as a toast, while transport errors and completion are ignored, leaving any earlier cached value
 * in place.
 */
package com.oblevia.app.ui.splash;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.oblevia.app.data.AppRepository;
import com.oblevia.app.entity.NodeListEntity;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SplashViewModel extends BaseViewModel<AppRepository> {
    public SplashViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void requestNetWork(){
        // The arguments are fixed literals; exceptionTransformer routes failures to onError, and
        // doOnSubscribe hands the Disposable to this view model as soon as the request starts.
        model.nodeList(String.valueOf(1),"10","vip").compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<NodeListEntity>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<NodeListEntity> listBaseResponse) {
                        if (listBaseResponse.isOk()) {
                            Log.e("订阅地址----",listBaseResponse.getResult().getSubscribe());
                            SPUtils.getInstance().put("node_sub",listBaseResponse.getResult().getSubscribe());
                        } else {
                            ToastUtils.showShort(listBaseResponse.getMessage());
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {}
                    @Override
                    public void onComplete() {}
                });
    }
}

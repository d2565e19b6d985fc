/*
 * Keeps the agreement flag in SPUtils under "protocol" and decides when the terms screen may hand
 * over to the app. requestSysConfig records in enterAfterConfig whether entering is wanted.
 * enterIfReady then checks that flag after every outcome (success, error reply or failure), so
 * entering needs both the flag and a stored config. agree() enters at once when a config is
 * already stored.
 */
package com.oblevia.app.ui.protocal.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.oblevia.app.BuildConfig;
import com.oblevia.app.data.AppRepository;
import com.oblevia.app.entity.SysConfigEntity;
import com.umeng.commonsdk.UMConfigure;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ProtocolViewModel extends BaseViewModel<AppRepository> {
    //隐私协议同意且系统配置已保存后，打开首页
    public SingleLiveEvent<Void> enterEvent = new SingleLiveEvent<>();
    /**
     * Holds the value passed to the latest requestSysConfig call; an earlier request's response
     * reads the newer value.
     */
    private boolean enterAfterConfig;

    public ProtocolViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public boolean isAgreed() {
        return SPUtils.getInstance().getBoolean("protocol", false);
    }

    public SysConfigEntity getSysConfig() {
        return model.getSysConfigInfo();
    }

    /**
     * Stores the agreement, runs the analytics init that ShadowsocksApplication gates on it, and
     * enters the app once a sys config is stored.
     */
    public void agree() {
        SPUtils.getInstance().put("protocol", true);
        UMConfigure.init(getApplication(), "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        if (model.getSysConfigInfo() != null) {
            enterEvent.call();
        } else {
            requestSysConfig(true);
        }
    }

    /**
     * Fetches v1/sysConfig and stores it; with enter set, opens the app afterwards. A failed
     * fetch still enters when an earlier config is stored.
     */
    public void requestSysConfig(boolean enter) {
        enterAfterConfig = enter;
        addSubscribe(model.sysConfig("android", "yybao", String.valueOf(BuildConfig.VERSION_CODE))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.isOk()) {
                        model.saveSysConfigInfo(new Gson().toJson(response.getResult()));
                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                    enterIfReady();
                }, throwable -> {
                    ToastUtils.showShort("服务器异常，请稍后再试");
                    // Example: on a later start, already agreed but offline, the toast shows. With
                    // a config saved on an earlier run, the app still enters.
                    enterIfReady();
                }));
    }

    private void enterIfReady() {
        if (enterAfterConfig && model.getSysConfigInfo() != null) {
            enterEvent.call();
        }
    }
}

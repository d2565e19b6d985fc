/*
 * Fetches the user's share info and turns it into what ShareActivity shows: shareUrl, the invites
 * text, and a QR bitmap the repository builds from the URL. A loading dialog shows from
 * subscription and closes on every outcome. An error reply toasts the server's message, a failure
 * toasts a fixed message, and both leave earlier values unchanged.
 */
package com.oblevia.app.ui.share;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.oblevia.app.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> shareUrl = new ObservableField<>("");
    public SingleLiveEvent<String> invitesEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Bitmap> qrBitMapEvent = new SingleLiveEvent<>();

    public ShareViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void requestShareInfo() {
        addSubscribe(model.shareInfo()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isOk()) {
                        // Set first, so observers of invitesEvent read the current URL.
                        shareUrl.set(response.getResult().getShareUrl());
                        invitesEvent.setValue("已邀请 " + response.getResult().getInvites() + " 人");
                        qrBitMapEvent.setValue(model.createQrBitmap(response.getResult().getShareUrl()));
                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }
}

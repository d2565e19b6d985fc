/*
 * Builds a QR bitmap for the given content through AppRepository and publishes it on
 * qrBitMapEvent, which PayActivity observes. The build runs inside an Observable that emits one
 * bitmap and then completes. A loading dialog covers the build, and the subscription is handed to
 * addSubscribe.
 */
package com.oblevia.app.ui.pay;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.oblevia.app.data.AppRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PayViewModel extends BaseViewModel<AppRepository> {

    public SingleLiveEvent<Bitmap> qrBitMapEvent = new SingleLiveEvent<>();

    public PayViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void createQrCode(String content) {
       addSubscribe(Observable.create(new ObservableOnSubscribe<Bitmap>() {
                   @Override
                   public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                       // An exception from createQrBitmap reaches the error handler. So does a
                       // null bitmap, because RxJava 2 rejects null values passed to onNext.
                       e.onNext(model.createQrBitmap(content));
                       e.onComplete();
                   }
               }).compose(RxUtils.schedulersTransformer())
               .doOnSubscribe(disposable -> showDialog())
               .subscribe(bitmap -> {
                   // The bitmap is published before the dialog closes. The error path closes the
                   // dialog and shows a fixed toast instead.
                   qrBitMapEvent.setValue(bitmap);
                   dismissDialog();
               }, throwable -> {
                   dismissDialog();
                   ToastUtils.showShort("服务器异常，请稍后再试");
               }));

    }
}

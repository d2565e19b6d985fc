/*
 * Supplies the customer service screen with a telephone label and a service page address, both
 * read from the repository's system configuration each time they are requested.
 */
package com.oblevia.app.ui.customer;

import android.app.Application;

import com.oblevia.app.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class OnlineViewModel extends BaseViewModel<AppRepository> {
    public SingleLiveEvent<String> telephoneLiveData = new SingleLiveEvent<>();
    public OnlineViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    public void getKefuContent() {
       String telepone = model.getSysConfigInfo().getSysConfigBean().getTelephone();
        // Prefixes the number with "联系电话：" ("Contact phone:"), and string concatenation shows a
        // null number as "null".
        telephoneLiveData.setValue("联系电话："+telepone);
    }

    public String url() {
        // Nothing is cached, so each call returns the current configured address.
        return model.getSysConfigInfo().getSysConfigBean().getOnlineService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

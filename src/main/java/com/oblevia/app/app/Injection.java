/*
 * Assembles the AppRepository singleton from an HTTP source built on the Retrofit service
 * RemoteApiService and a local source, each obtained through its own getInstance.
 */
package com.oblevia.app.app;

import com.oblevia.app.data.AppRepository;
import com.oblevia.app.data.source.http.HttpDataSourceImpl;
import com.oblevia.app.data.source.http.service.RemoteApiService;
import com.oblevia.app.data.source.local.LocalDataSourceImpl;
import com.oblevia.app.utils.RetrofitClient;

/**
 * ================================================
 * 提供给ViewModel 所需要的Repository
 * ================================================
 */
public class Injection {

    /**
     * AppRepository.getInstance keeps its first instance, so sources passed on later calls are not
     * used.
     */
    public static AppRepository provideDemoRepository() {
        return AppRepository.getInstance(HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(RemoteApiService.class)),LocalDataSourceImpl.getInstance());
    }
}

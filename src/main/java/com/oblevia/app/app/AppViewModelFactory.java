/*
 * Builds the app's page ViewModels through one process-wide factory, handing each the Application
 * and the shared AppRepository. getInstance creates the factory lazily with double-checked locking
 * and gets the repository from Injection. create then picks a constructor by testing the requested
 * class against a fixed list in order. destroyInstance drops the cached factory so the next
 * getInstance builds a new one.
 */
package com.oblevia.app.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.oblevia.app.data.AppRepository;
import com.oblevia.app.ui.customer.OnlineViewModel;
import com.oblevia.app.ui.login.LoginViewModel;
import com.oblevia.app.ui.network.NetWorkViewModel;
import com.oblevia.app.ui.order.OrderViewModel;
import com.oblevia.app.ui.pay.PayViewModel;
import com.oblevia.app.ui.protocal.viewmodel.ProtocolViewModel;
import com.oblevia.app.ui.share.ShareViewModel;
import com.oblevia.app.ui.splash.SplashViewModel;
import com.oblevia.app.ui.tab_bar.activity.TabBarViewModel;
import com.oblevia.app.ui.tab_bar.viewmodel.ComboViewModel;
import com.oblevia.app.ui.tab_bar.viewmodel.HomeViewModel;
import com.oblevia.app.ui.tab_bar.viewmodel.MeViewModel;
import com.oblevia.app.ui.tab_bar.viewmodel.NetWorkWaiViewModel;

/**
 * ================================================
 * 这个类的作用是创建应用中各页面相关的ViewModel，并注入Application与Repository
 * 因为ViewModel 实例会在屏幕旋转等配置更改后继续存在
 * https://developer.android.com/topic/libraries/architecture/viewmodel
 * https://github.com/android/architecture-samples
 * <p>
 * 如果一个 {@link androidx.lifecycle.ViewModelStoreOwner} 重新创建（像 {@link androidx.fragment.app.Fragment}），它
 * 将会收到第一次创建的相同 {@link ViewModel}。
 * 作用域中 {@link androidx.lifecycle.ViewModelStoreOwner} 变为永久失效时（像Activity finish），
 * {@link ViewModel#onCleared()}就被调用，就可以清理资源了。
 * </p>
 * <p>
 * 注意：你不能传入任何含有Activity或者View的Context到创建的ViewModel中
 * ================================================
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * The instance keeps an Application reference, and lint flags any static field that holds a
     * context, so the warning is suppressed for this field.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;
    /**
     * Passed to every ViewModel this factory creates; it is fixed by whichever getInstance call
     * first built the instance.
     */
    private final Application mApplication;
    private final AppRepository mRepository;

    /**
     * Only the first call's application is used; later calls with any Application get the same
     * factory. The unlocked check skips the lock once INSTANCE is set, and the second check inside
     * the lock stops two threads that both saw null from building two factories.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application,
                            Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears only the factory; the AppRepository singleton is untouched, so a later getInstance
     * wraps the same repository that AppRepository.getInstance still holds.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }


    /**
     * Private so that every instance comes through getInstance.
     */
    private AppViewModelFactory(Application application, AppRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so the first matching branch wins. Asking for a supertype shared by several listed
        // classes returns the first of them in this order. Each class is built with the same two
        // arguments.
        if (modelClass.isAssignableFrom(NetWorkViewModel.class)) {
            //noinspection unchecked
            return (T) new NetWorkViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            //noinspection unchecked
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            //noinspection unchecked
            return (T) new HomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ComboViewModel.class)) {
            //noinspection unchecked
            return (T) new ComboViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MeViewModel.class)) {
            //noinspection unchecked
            return (T) new MeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ShareViewModel.class)) {
            //noinspection unchecked
            return (T) new ShareViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OrderViewModel.class)) {
            //noinspection unchecked
            return (T) new OrderViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TabBarViewModel.class)) {
            //noinspection unchecked
            return (T) new TabBarViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ProtocolViewModel.class)) {
            //noinspection unchecked
            return (T) new ProtocolViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OnlineViewModel.class)) {
            //noinspection unchecked
            return (T) new OnlineViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PayViewModel.class)) {
            //noinspection unchecked
            return (T) new PayViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            //noinspection unchecked
            return (T) new SplashViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(NetWorkWaiViewModel.class)) {
            //noinspection unchecked
            return (T) new NetWorkWaiViewModel(mApplication, mRepository);
        }
        // Reached for any class not listed above, so each new ViewModel type needs its own branch
        // before this line.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}

// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): its base Application.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Application base class: makes the application context available to the utilities (SPUtils,
 * ToastUtils, ...) before the subclass's own onCreate code runs.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}

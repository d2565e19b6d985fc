// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): the uncaught-exception handler CaocConfig installs.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * On an uncaught exception: opens the crash screen and closes the tracked activities. Crashes it
 * does not handle (disabled, too soon after the previous one, or in the crash screen itself) go to
 * the handler that was installed before.
 */
final class CrashHandler implements Thread.UncaughtExceptionHandler, Application.ActivityLifecycleCallbacks {
    private final Application application;
    private final CaocConfig config;
    private final Thread.UncaughtExceptionHandler previous;
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private int startedActivities;
    /**
     * Unlike the library, which stores the last crash time in the app's shared preferences, this
     * stub keeps it only in memory, so the minimum time between crashes starts over in each new
     * process.
     */
    private long lastCrashTime;

    private CrashHandler(Application application, CaocConfig config, Thread.UncaughtExceptionHandler previous) {
        this.application = application;
        this.config = config;
        this.previous = previous;
    }

    static synchronized void install(Application application, CaocConfig config) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current instanceof CrashHandler) {
            // A second apply() replaces the first handler instead of chaining to it.
            CrashHandler old = (CrashHandler) current;
            old.application.unregisterActivityLifecycleCallbacks(old);
            current = old.previous;
        }
        CrashHandler handler = new CrashHandler(application, config, current);
        application.registerActivityLifecycleCallbacks(handler);
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        long now = System.currentTimeMillis();
        if (!config.enabled || inErrorActivity()
                || (lastCrashTime != 0 && now - lastCrashTime < config.minTimeBetweenCrashesMs)) {
            passOn(thread, throwable);
            return;
        }
        lastCrashTime = now;
        KLog.e("CaocConfig", throwable);
        if (startedActivities > 0 || config.backgroundMode != CaocConfig.BACKGROUND_MODE_SILENT) {
            Intent intent = new Intent(application, DefaultErrorActivity.class);
            intent.putExtra(DefaultErrorActivity.EXTRA_STACK_TRACE, Log.getStackTraceString(throwable));
            intent.putExtra(DefaultErrorActivity.EXTRA_SHOW_DETAILS, config.showErrorDetails);
            intent.putExtra(DefaultErrorActivity.EXTRA_ERROR_DRAWABLE, config.errorDrawable);
            if (config.showRestartButton && config.restartActivityClass != null) {
                intent.putExtra(DefaultErrorActivity.EXTRA_RESTART_ACTIVITY, config.restartActivityClass.getName());
            }
            intent.putExtra(DefaultErrorActivity.EXTRA_CRASHED_PID, Process.myPid());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            application.startActivity(intent);
        }
        // Unlike the library, whose handler ends the crashed process once the error screen is
        // started, this stub only finishes the tracked activities and leaves the process running.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            finishActivities();
        } else {
            new Handler(Looper.getMainLooper()).post(this::finishActivities);
        }
    }

    private boolean inErrorActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null) {
                return activity instanceof DefaultErrorActivity;
            }
        }
        return false;
    }

    private void finishActivities() {
        for (WeakReference<Activity> reference : new ArrayList<>(activities)) {
            Activity activity = reference.get();
            if (activity != null && !(activity instanceof DefaultErrorActivity)) {
                activity.finish();
            }
        }
    }

    private void passOn(Thread thread, Throwable throwable) {
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        } else {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            throwable.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (config.trackActivities) {
            activities.add(new WeakReference<>(activity));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity tracked = activities.get(i).get();
            if (tracked == null || tracked == activity) {
                activities.remove(i);
            }
        }
    }
}

// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): switchable logging.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/** Logging that the app turns on or off once, at start (KLog.init). */
public final class KLog {
    private static boolean isShowLog = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        KLog.isShowLog = isShowLog;
    }

    public static void e(String tag, Throwable throwable) {
        if (isShowLog) {
            Log.e(tag, Log.getStackTraceString(throwable));
        }
    }
}

// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): configuration of the crash screen.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.DrawableRes;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * How the app reacts to an uncaught exception. Built with {@link Builder}; {@link Builder#apply()}
 * installs the handler: it opens the crash screen ({@link DefaultErrorActivity}) with the error,
 * an optional restart button into {@link Builder#restartActivity}, and closes the open activities.
 */
public class CaocConfig {
    /** In the background the crash is handled without opening the crash screen. */
    public static final int BACKGROUND_MODE_SILENT = 0;
    /** The crash screen opens even when the app is in the background. */
    public static final int BACKGROUND_MODE_SHOW_CUSTOM = 1;

    int backgroundMode = BACKGROUND_MODE_SHOW_CUSTOM;
    boolean enabled = true;
    boolean showErrorDetails = true;
    boolean showRestartButton = true;
    boolean trackActivities = false;
    int minTimeBetweenCrashesMs = 3000;
    @DrawableRes
    int errorDrawable;
    Class<? extends Activity> restartActivityClass;

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        /** {@link #BACKGROUND_MODE_SILENT} or {@link #BACKGROUND_MODE_SHOW_CUSTOM}. */
        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        /** Off: uncaught exceptions go to the handler that was there before. */
        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        /** The crash screen shows the stack trace. */
        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        /** The crash screen offers to restart into the restart activity. */
        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        /** Keep the open activities, so that a crash closes them all. */
        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        /** A crash sooner than this after the previous one goes to the previous handler. */
        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        /** Image on the crash screen. */
        public Builder errorDrawable(@DrawableRes int errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        /** Activity the restart button opens. */
        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        /** Installs the crash handler with this configuration (after Utils.init). */
        public void apply() {
            CrashHandler.install((Application) Utils.getContext(), config);
        }
    }
}

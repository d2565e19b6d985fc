/*
 * Gathers one-line static wrappers around newer platform calls: two constructors, a view getter,
 * and writes to BitmapFactory.Options fields. Call sites of these APIs stay in this one class, and
 * nothing in it checks the running release itself.
 */
package androidx.tracing;

import android.app.Notification;
import android.app.job.JobInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Every method here uses an API missing on older Android releases, so callers must check
 * Build.VERSION.SDK_INT before calling.
 */
public final class NewApiCalls {
    /**
     * Returns a new style object on every call; no instance is cached or shared.
     */
    public static Notification.DecoratedMediaCustomViewStyle newDecoratedMediaCustomViewStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    /**
     * Passes uri and flags to the constructor as given, with no checking here.
     */
    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    /**
     * Requires API 28.
     */
    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    /**
     * Reads the insets of the drawer's root view; the platform returns null while the view is not
     * attached to a window.
     */
    public static WindowInsets getRootWindowInsets(DrawerLayout drawerLayout) {
        return drawerLayout.getRootWindowInsets();
    }

    public static void doNothing() {
    }

    /**
     * outConfig and the ColorSpace fields require API 26.
     */
    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
        // Writes a decode output field directly instead of letting a decode fill it.
        options.outConfig = config;
    }

    /**
     * Each setter only assigns the field; the colour space takes effect when the options are later
     * passed to a decode.
     */
    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}

package com.oblevia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import com.oblevia.app.ui.login.LoginActivity;
import com.oblevia.app.ui.protocal.ProtocalActivity;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Does the Android host's part for the app under Robolectric, as Android would: launches each
 * activity the app starts, creates and starts each service it starts (not one it only binds), hands
 * the VPN service's binder to whoever binds it, and runs the main looper. The API stand-in runs in-process.
 */
public final class AppHost {
    private static ApiServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    public final List<Activity> activities = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("api.base.url", server.url());
        }
        return server;
    }

    @SuppressWarnings("unchecked")
    public AppHost() {
        server();
        // Robolectric also lists a bound intent among the started services. Android runs no
        // onStartCommand for a bind, so the list keeps only what startService adds.
        try {
            Field field = ShadowInstrumentation.class.getDeclaredField("startedServices");
            field.setAccessible(true);
            Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
            List<Intent.FilterComparison> started = (List<Intent.FilterComparison>) field.get(instrumentation);
            field.set(instrumentation, new ArrayList<Intent.FilterComparison>(started) {
                @Override
                public boolean add(Intent.FilterComparison intent) {
                    return !StackWalker.getInstance().walk(frames -> frames.dropWhile(f -> f.getClassName().startsWith(AppHost.class.getName()))
                            .findFirst()).get().getMethodName().equals("bindService") && super.add(intent);
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (ResolveInfo info : app.getPackageManager().queryIntentServices(new Intent("android.net.VpnService").setPackage(app.getPackageName()), 0)) {
            ServiceController<? extends Service> controller = service(info.serviceInfo.name, new Intent());
            IBinder binder = controller.get().onBind(new Intent());
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, info.serviceInfo.name), binder);
        }
    }

    @SuppressWarnings("unchecked")
    private ServiceController<? extends Service> service(String name, Intent intent) {
        return services.computeIfAbsent(name, n -> {
            try {
                return Robolectric.buildService((Class<? extends Service>) Class.forName(n), intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public Service service(Class<? extends Service> cls) {
        return services.get(cls.getName()).get();
    }

    /**
     * Starts an activity as Android would: a singleTask activity that exists gets the intent
     * through onNewIntent and the activities above it finish; CLEAR_TASK finishes the others.
     */
    public <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityInfo info;
        try {
            info = app.getPackageManager().getActivityInfo(new ComponentName(app, cls), 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Activity old : activities) {
                old.finish();
            }
        } else if (info != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            for (int i = 0; i < activities.size(); i++) {
                Activity old = activities.get(i);
                if (cls.isInstance(old) && !old.isFinishing() && !old.isDestroyed()) {
                    for (Activity above : activities.subList(i + 1, activities.size())) {
                        above.finish();
                    }
                    controllers.get(old).newIntent(intent);
                    return cls.cast(old);
                }
            }
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(controller.get(), controller);
        activities.add(controller.get());
        return controller.get();
    }

    /** Starts the launcher activity of the manifest. */
    public Activity launchLauncher() throws ClassNotFoundException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Runs due main-looper work and starts whatever the app asked to start, until nothing is left. */
    public void drive() {
        ShadowApplication shadowApp = shadowOf(app);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowApp.getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() != null) {
                    try {
                        launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                }
                continue;
            }
            Intent started = shadowApp.getNextStartedService();
            if (started != null) { 
                service(started.getComponent().getClassName(), started).withIntent(started).startCommand(0, 0);
                continue;
            }
            return;
        }
    }

    /** Taps the button while requests to the path are lost on the network: the toast shows and the dialog closes. */
    public void lostOnTheNetwork(String path, View button, String toast) {
        ApiServer.drop(path);
        ShadowToast.reset();
        button.performClick();
        waitUntil("toast " + toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        if (ShadowDialog.getLatestDialog().isShowing()) {
            throw new AssertionError("the dialog is still shown");
        }
        ApiServer.drop();
    }

    /** Drives the app, letting time pass, until the condition holds (network runs on real threads). */
    public void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            drive();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The activity in front: the last one launched that is not finishing. */
    public Activity front() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing() && !activities.get(i).isDestroyed()) {
                return activities.get(i);
            }
        }
        return null;
    }

    public <T extends Activity> T front(Class<T> cls) {
        waitUntil(cls.getSimpleName(), () -> cls.isInstance(front()));
        return cls.cast(front());
    }

    /** Starts the app from its launcher and agrees to the privacy terms, landing on the tab bar. */
    public TabBarActivity startAndAgree() throws ClassNotFoundException {
        launchLauncher();
        front(ProtocalActivity.class).findViewById(R.id.btn_agree).performClick();
        return front(TabBarActivity.class);
    }

    /**
     * Logs in as a user would on LoginActivity: phone number, "获取验证码", the code the SMS
     * stand-in delivered, the agreement box, "登录". Returns the tab bar it lands on.
     */
    public TabBarActivity loginBySms(String phone) {
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.username)).setText(phone);
        login.findViewById(R.id.tv_ver).performClick();
        waitUntil("the SMS code", () -> ApiServer.lastCode(phone) != null);
        ((EditText) login.findViewById(R.id.password)).setText(ApiServer.lastCode(phone));
        first(login.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        login.findViewById(R.id.login).performClick();
        waitUntil("a token", () -> !SPUtils.getToken().isEmpty());
        return front(TabBarActivity.class);
    }

    /** The first view of a type under a view, depth first. */
    public static <T extends View> T first(View view, Class<T> type) {
        return type.cast(find(view, type::isInstance));
    }

    /** The first view under view, depth first, that matches. */
    public static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether each row of a node list shows the icon image its tag addresses. */
    public static boolean iconsShown(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((ImageView) list.getChildAt(i).findViewById(R.id.img_node)).getDrawable() == null) {
                return false;
            }
        }
        return list.getChildCount() > 0;
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Renders an activity's window to a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The user leaves the activity (for another app, or a screen above it) and comes back to it. */
    public void returnTo(Activity activity) {
        controllers.get(activity).pause().stop().restart().resume();
        drive();
    }

    /**
     * Ends the app as Android does when its process goes: the activities and services still alive
     * are destroyed, so nothing of one test (bus subscribers, a running box) acts in the next.
     */
    public void close() {
        ApiServer.drop();
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isDestroyed()) {
                controllers.get(activities.get(i)).pause().stop().destroy();
            }
        }
        for (ServiceController<? extends Service> controller : services.values()) {
            controller.destroy();
        }
    }
}

/*
 * Checks that ad attribution reports go out once per event and channel: TabBarViewModel and
 * ComboViewModel run against a repository whose OkHttp client answers every request from its last
 * interceptor, which records each request outside the app's /v1/ and settings paths as a report.
 * For each row of CHANNELS, activation, next-day retention, registration and first payment must
 * each send one report to that channel's host with its mark, after which a flag in
 * SharedPreferences stops a repeat. One test instead launches the whole app through AppHost to see
 * what it stores at start. Rx runs in place, so an action's reports are all recorded when it
 * returns.
 */
package com.oblevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.oblevia.app.data.AppRepository;
import com.oblevia.app.data.source.http.HttpDataSourceImpl;
import com.oblevia.app.data.source.http.service.RemoteApiService;
import com.oblevia.app.data.source.local.LocalDataSourceImpl;
import com.oblevia.app.entity.VipComboEntity;
import com.oblevia.app.ui.tab_bar.activity.TabBarViewModel;
import com.oblevia.app.ui.tab_bar.viewmodel.ComboViewModel;
import com.oblevia.app.utils.BaseUrlIntercept;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** J20 ad attribution, and the report / flag rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class AdAttributionTest {
    /**
     * Success in the API's reply shape; also the default answer to ad reports.
     */
    private static final String OK = "{\"code\":200,\"message\":\"ok\",\"result\":{}}";
    /** Per channel: stored settings, its host, activation, retention, registration and payment marks. */
    private static final String[][] CHANNELS = {
            {"{\"vivo\":{\"access_token\":\"vt\",\"advertiser_id\":\"va\",\"srcId\":\"vs\"}}", "marketing-api.vivo.com.cn",
                    "\"cvType\":\"ACTIVATION\"", "\"cvType\":\"RETENTION_1\"", "\"cvType\":\"REGISTER\"", "\"cvType\":\"PAY\""},
            {"{\"oppo\":{\"salt\":\"os\",\"ouId\":\"ou\",\"adId\":\"7\"}}", "api.ads.heytapmobi.com",
                    "\"dataType\":\"1\"", "\"dataType\":\"4\"", "\"dataType\":\"2\"", "\"dataType\":\"7\""},
            {"{\"honor\":{\"advertiserId\":\"ha\",\"trackId\":\"ht\"}}", "ads-drcn.platform.hihonorcloud.com",
                    "conversionId=10001", "conversionId=10003", "conversionId=10002", "conversionId=10004"},
            {"{\"xiaomi\":{\"callback\":\"xc\",\"oaid\":\"xo\"}}", "trail.e.mi.com",
                    "convType=APP_ACTIVE", "convType=APP_RETENTION", "convType=APP_REGISTER", "convType=APP_PAY"},
            {"{\"huawei\":{\"appId\":\"hw\",\"access_token\":\"hat\",\"client_id\":\"hci\"}}", "connect-api.cloud.huawei.com",
                    "\"actionType\":\"1\"", "\"actionType\":\"3\"", "\"actionType\":\"7\"", "\"actionType\":\"4\""},
            {"{\"yybao\":{\"account_id\":\"ya\",\"access_token\":\"yt\",\"click_id\":\"yc\"}}", "api.e.qq.com",
                    "\"action_type\":\"ACTIVATE_APP\"", "\"action_type\":\"ONE_DAY_LEAVE\"", "\"action_type\":\"REGISTER\"", "\"action_type\":\"PURCHASE\""},
    };
    /**
     * Same property and default RetrofitClient reads; no request reaches it, as the last
     * interceptor answers every call.
     */
    private static final HttpUrl API = HttpUrl.get(System.getProperty("api.base.url", "http://localhost:18080/"));

    /**
     * One "URL body" entry per report; expect() clears it before each action.
     */
    private final List<String> reports = new ArrayList<>();
    /**
     * The result /adv/getsetting returns, set per channel.
     */
    private String settings;
    /**
     * Switched to a refusal to show that a failed report sets no flag.
     */
    private String uploadReply = OK;

    @After
    public void tearDown() {
        // Removes the trampoline scheduler hooks and the repository singletons built on the canned
        // client, so later tests build their own.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        AppRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
    }

    @Test
    public void startStoresDeviceIdAndTheChannelSettings() throws Exception {
        AppHost host = new AppHost();
        // Launch stores this ANDROID_ID as the oaid, which the assertion below checks.
        Settings.Secure.putString(host.app.getContentResolver(), Settings.Secure.ANDROID_ID, "5b1e0c3a9f2d4e67");
        host.startAndAgree();
        // adSettings is written once the settings reply arrives, so its presence marks the end of
        // start-up work.
        host.waitUntil("the ad settings", () -> prefs().contains("adSettings"));
        assertEquals("5b1e0c3a9f2d4e67", SPUtils.getOaid());
        // The stand-in attributes this device to no channel: nothing is reported, no flag set.
        assertEquals("{}", SPUtils.getInstance().getString("adSettings"));
        for (String flag : new String[] {"isFirstActive", "firstActiveTime", "isFirstLogin", "isFirstPay"}) {
            assertFalse(flag, prefs().contains(flag));
        }
        // Closed here, since the @After knows nothing of this local host.
        host.close();
    }

    @Test
    public void isNextDayMeansTheFollowingCalendarDay() {
        // 23:50 on 31 December; any time on 1 January is the next day, across the year boundary
        // too.
        long first = at(2024, Calendar.DECEMBER, 31, 23, 50);
        assertTrue(TabBarViewModel.isNextDay(first, at(2025, Calendar.JANUARY, 1, 0, 0)));
        assertTrue(TabBarViewModel.isNextDay(first, at(2025, Calendar.JANUARY, 1, 23, 59)));
        // Nine minutes later on the same date is not the next day.
        assertFalse(TabBarViewModel.isNextDay(first, at(2024, Calendar.DECEMBER, 31, 23, 59)));
        // Only 24 h 10 min later, yet two calendar days on, so false.
        assertFalse(TabBarViewModel.isNextDay(first, at(2025, Calendar.JANUARY, 2, 0, 0)));
        // 2024 is a leap year, so 29 February follows 28 February.
        assertTrue(TabBarViewModel.isNextDay(at(2024, Calendar.FEBRUARY, 28, 8, 0), at(2024, Calendar.FEBRUARY, 29, 8, 0)));
    }

    @Test
    public void activationThenNextDayRetentionGoOnceToTheChannel() {
        AppRepository repository = repository();
        for (String[] channel : CHANNELS) {
            // Cleared per channel so the flags set for the previous one do not block this one's
            // reports.
            prefs().edit().clear().commit();
            settings = channel[0];
            TabBarViewModel viewModel = new TabBarViewModel(RuntimeEnvironment.getApplication(), repository);

            // A code 500 reply still means the report was sent, but leaves isFirstActive unset so
            // activation is tried again.
            uploadReply = "{\"code\":500,\"message\":\"refused\"}";
            expect(() -> viewModel.getSettings("dev-1"), channel[1], channel[2]);
            assertFalse(channel[1], prefs().contains("isFirstActive"));

            uploadReply = OK;
            // Lower bound for the firstActiveTime stored below.
            long before = System.currentTimeMillis();
            expect(() -> viewModel.getSettings("dev-1"), channel[1], channel[2]);
            // The default true means only a stored false passes.
            assertFalse(SPUtils.getInstance().getBoolean("isFirstActive", true));
            assertTrue(SPUtils.getInstance().getLong("firstActiveTime", 0) >= before);
            // Same day: activation is done and retention not yet due, so nothing goes out.
            expect(() -> viewModel.getSettings("dev-1"), null, null);

            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            // Moving the activation back one day makes isNextDay hold for now.
            SPUtils.getInstance().put("firstActiveTime", yesterday.getTimeInMillis());
            expect(() -> viewModel.getSettings("dev-1"), channel[1], channel[3]);
            // -1 marks retention as reported, so the next call sends nothing.
            assertEquals(-1L, SPUtils.getInstance().getLong("firstActiveTime", 0));
            expect(() -> viewModel.getSettings("dev-1"), null, null);
        }
    }

    @Test
    public void registrationAndFirstPaymentGoOnceToTheChannel() {
        AppRepository repository = repository();
        VipComboEntity.DataDTO plan = new VipComboEntity.DataDTO();
        plan.setPrice("30");
        for (String[] channel : CHANNELS) {
            prefs().edit().clear().commit();
            // Stores the channel settings directly instead of going through getSettings.
            repository.saveAdSettings(channel[0]);
            // The device id the login and payment reports carry.
            SPUtils.getInstance().put("oaid", "dev-1");
            TabBarViewModel tabBar = new TabBarViewModel(RuntimeEnvironment.getApplication(), repository);
            // The canned onekeyLogin reply carries a token, so this counts as the first login and
            // sends the registration mark.
            expect(() -> tabBar.oneKeyLoginRequest("onekey"), channel[1], channel[4]);
            assertFalse(SPUtils.getInstance().getBoolean("isFirstLogin", true));
            expect(() -> tabBar.oneKeyLoginRequest("onekey"), null, null);

            ComboViewModel combo = new ComboViewModel(RuntimeEnvironment.getApplication(), repository);
            // The canned payStatus reply has pay_status 1, a paid order, so the first payment
            // report goes out with the plan's price of 30.
            expect(() -> combo.getPayStatus("order-1", plan), channel[1], channel[5]);
            assertFalse(SPUtils.getInstance().getBoolean("isFirstPay", true));
            expect(() -> combo.getPayStatus("order-1", plan), null, null);
        }
    }

    private static SharedPreferences prefs() {
        // The file SPUtils writes to, read directly so contains() tells a missing key from a
        // default value.
        return RuntimeEnvironment.getApplication().getSharedPreferences("spUtils", 0);
    }

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, which set() below leaves alone; without it they
        // would come from the current time.
        calendar.clear();
        // Month is zero-based, hence the Calendar constants at the call sites.
        calendar.set(year, month, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    /** Runs the action and checks the one ad report it sent (host, mark in URL or body), or that none went out. */
    private void expect(Runnable action, String host, String mark) {
        reports.clear();
        action.run();
        // A null host means the action must send no report at all.
        if (host == null) {
            assertEquals(List.of(), reports);
            return;
        }
        assertEquals(1, reports.size());
        assertTrue(reports.get(0), reports.get(0).startsWith("https://" + host + "/") && reports.get(0).contains(mark));
    }

    /**
     * The app's repository and API service as Injection joins them, with BaseUrlIntercept, on a
     * client whose last interceptor answers canned replies (no network); Rx runs in place.
     */
    private AppRepository repository() {
        // Both io and main-thread work run on the calling thread, so every report is recorded by
        // the time action.run returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // BaseUrlIntercept comes first, in the same order as RetrofitClient, so the recording
        // interceptor sees each report's final URL.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new BaseUrlIntercept()).addInterceptor(chain -> {
            Request request = chain.request();
            String reply;
            String path = request.url().encodedPath();
            if (path.endsWith("/adv/getsetting")) {
                reply = "{\"code\":200,\"result\":" + settings + "}";
            } else if (path.endsWith("/v1/onekeyLogin")) {
                reply = "{\"code\":200,\"result\":{\"token\":\"t1\",\"subscribe\":\"\",\"userinfo\":{\"phone_number\":\"13500000001\"}}}";
            } else if (path.endsWith("/v1/payStatus")) {
                reply = "{\"code\":200,\"result\":{\"pay_status\":1}}";
            } else if (path.startsWith("/v1/")) {
                reply = OK;
            } else {
                // Anything else is an ad report: recorded with its URL and body and answered with
                // uploadReply.
                reply = uploadReply;
                okio.Buffer body = new okio.Buffer();
                if (request.body() != null) {
                    request.body().writeTo(body);
                }
                reports.add(request.url() + " " + body.readUtf8());
            }
            // Always HTTP 200; the code field in the JSON decides success, as in the 500 refusal
            // above.
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(reply, MediaType.get("application/json"))).build();
        }).build();
        RemoteApiService api = new Retrofit.Builder().client(client).baseUrl(API)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(RemoteApiService.class);
        // Dropped first so getInstance builds new singletons on this api instead of returning ones
        // built with another client.
        AppRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
        return AppRepository.getInstance(HttpDataSourceImpl.getInstance(api), LocalDataSourceImpl.getInstance());
    }
}

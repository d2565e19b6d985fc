/*
 * Runs BaseUrlIntercept directly on hand-built okhttp requests and checks where it sends them and
 * what it adds. send() wraps each request in a reflective Interceptor.Chain proxy that returns the
 * request from request(), records whatever the interceptor passes to proceed() in the sent field,
 * and answers a canned code and JSON body. Ad-report paths move to a host chosen by the channel
 * settings stored under "adSettings" in SPUtils, with that channel's credentials added to the
 * query or headers. Other requests keep the API URL and get client headers. An HTTP 200 reply
 * whose JSON code is 400 posts a String event on the default EventBus, which onEvent collects.
 */
package com.oblevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.oblevia.app.utils.BaseUrlIntercept;
import io.nekohasekai.libbox.Libbox;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * BaseUrlIntercept on a chain of the test's own that records the request it is handed and answers
 * a canned reply: no request leaves the machine.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseUrlInterceptTest {
    private static final MediaType JSON = MediaType.get("application/json");
    /**
     * The base URL comes from the api.base.url system property, with a localhost default. Requests
     * are built against it, so staying on the API means the URL is unchanged.
     */
    private static final HttpUrl API = HttpUrl.get(System.getProperty("api.base.url", "http://localhost:18080/"));
    /**
     * Messages received from EventBus while this test is registered.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The request most recently handed to proceed(); each send overwrites it.
     */
    private Request sent;

    @Subscribe
    public void onEvent(String msg) {
        events.add(msg);
    }

    @After
    public void tearDown() {
        // Only the token test registers, so other tests skip the unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void reportsGoToTheConfiguredChannelsHost() throws Exception {
        String body = "{\"pkg\":\"com.oblevia.app\",\"dataType\":\"1\"}";
        // Each put replaces the stored settings, so exactly one channel is configured per block.
        SPUtils.getInstance().put("adSettings", "{\"vivo\":{\"access_token\":\"vt\",\"advertiser_id\":\"va\"}}");
        HttpUrl url = send(post("openapi/v1/advertiser/behavior/upload", body), 200, "{}").request().url();
        // The query is stripped before comparing, because nonce and timestamp change on every
        // call.
        assertEquals("https://marketing-api.vivo.com.cn/openapi/v1/advertiser/behavior/upload", url.toString().replaceAll("\\?.*", ""));
        assertEquals("vt", url.queryParameter("access_token"));
        assertEquals("va", url.queryParameter("advertiser_id"));
        assertTrue(url.queryParameter("nonce").matches("[0-9]{32}"));
        // The timestamp is in milliseconds and must fall within a minute of the test's clock.
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(url.queryParameter("timestamp"))) < 60000);
        // Report requests don't carry the route-label header that API requests get.
        assertNull(sent.header("route-label"));

        SPUtils.getInstance().put("adSettings", "{\"oppo\":{\"salt\":\"os\"}}");
        assertEquals("https://api.ads.heytapmobi.com/api/uploadActiveData", send(post("api/uploadActiveData", body), 200, "{}").request().url().toString());
        // The signature is the MD5 of the body, then the timestamp header, then the stored salt,
        // concatenated in that order.
        assertEquals(StringUtils.getMD5(body + sent.header("timestamp") + "os"), sent.header("signature"));
        assertTrue(Long.parseLong(sent.header("timestamp")) > 0);

        SPUtils.getInstance().put("adSettings", "{\"huawei\":{\"access_token\":\"hat\",\"client_id\":\"hci\"}}");
        assertEquals("https://connect-api.cloud.huawei.com/api/datasource/v1/track/activate", send(post("api/datasource/v1/track/activate", body), 200, "{}").request().url().toString());
        assertEquals("Bearer hat", sent.header("Authorization"));
        assertEquals("hci", sent.header("client_id"));

        SPUtils.getInstance().put("adSettings", "{\"honor\":{\"trackId\":\"ht\"}}");
        // For this GET the existing query is kept as is; only scheme, host and path change.
        assertEquals("https://ads-drcn.platform.hihonorcloud.com/api/ad-tracking/v1/conversion?trackId=ht&conversionId=10001",
                send(get("api/ad-tracking/v1/conversion?trackId=ht&conversionId=10001"), 200, "{}").request().url().toString());

        SPUtils.getInstance().put("adSettings", "{\"xiaomi\":{\"callback\":\"xc\",\"oaid\":\"xo\"}}");
        // The callback and oaid come from settings and are appended to the query, next to the
        // existing convType and a conv_time.
        url = send(get("api/callback?convType=APP_ACTIVE"), 200, "{}").request().url();
        assertEquals("trail.e.mi.com", url.host());
        assertEquals("APP_ACTIVE", url.queryParameter("convType"));
        assertEquals("xc", url.queryParameter("callback"));
        assertEquals("xo", url.queryParameter("oaid"));
        assertTrue(Long.parseLong(url.queryParameter("conv_time")) > 0);

        SPUtils.getInstance().put("adSettings", "{\"yybao\":{\"access_token\":\"yt\"}}");
        url = send(post("v1.3/user_actions/add", body), 200, "{}").request().url();
        assertEquals("https://api.e.qq.com/v1.3/user_actions/add", url.toString().replaceAll("\\?.*", ""));
        assertEquals("yt", url.queryParameter("access_token"));
        assertTrue(url.queryParameter("nonce").matches("[0-9]{32}"));
        assertTrue(Long.parseLong(url.queryParameter("timestamp")) > 0);
        // The body reaches the new host unchanged.
        assertEquals(body, readBody(sent));
    }

    @Test
    public void apiRequestsStayOnTheApiAndGetClientHeaders() throws Exception {
        // The expected client-version is the installed package's versionName.
        String versionName = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName;
        // A plain API path: the canned reply must pass through unchanged.
        Response response = send(post("v1/personInfo", "{}"), 200, "{\"code\":200,\"result\":{\"id\":7}}");
        assertEquals(API.resolve("v1/personInfo"), sent.url());
        assertEquals("yybao", sent.header("route-label"));
        assertEquals(versionName, sent.header("client-version"));
        assertEquals(Libbox.version(), sent.header("core-version"));
        assertEquals("{\"code\":200,\"result\":{\"id\":7}}", response.body().string());

        // A stored channel rewrites only its own report path; other requests, even another
        // channel's report, still go to the API.
        SPUtils.getInstance().put("adSettings", "{\"vivo\":{\"access_token\":\"vt\"}}");
        // This is another channel's report path, and only vivo is stored, so the request keeps the
        // API URL and its headers.
        send(post("api/uploadActiveData", "{}"), 200, "{}");
        assertEquals(API.resolve("api/uploadActiveData"), sent.url());
        assertEquals("yybao", sent.header("route-label"));
    }

    @Test
    public void code400InAnOkReplyPostsTokenExpired() throws Exception {
        // Registered only here, so the events list is only filled in this test.
        EventBus.getDefault().register(this);
        Response response = send(get("v1/NodeList"), 200, "{\"code\":400,\"message\":\"token invalid\"}");
        assertEquals(List.of("token失效"), events);
        // The body is still readable after the interceptor inspected it.
        assertEquals("{\"code\":400,\"message\":\"token invalid\"}", response.body().string());

        // No new event for code 200, for an HTTP 500 status, or for a body that isn't JSON.
        send(get("v1/NodeList"), 200, "{\"code\":200}");
        send(get("v1/NodeList"), 500, "{\"code\":400}");
        send(get("v1/NodeList"), 200, "<html>400</html>");
        assertEquals(List.of("token失效"), events);
    }

    private static Request get(String path) {
        return new Request.Builder().url(API.resolve(path)).build();
    }

    private static Request post(String path, String body) {
        return new Request.Builder().url(API.resolve(path)).post(RequestBody.create(body, JSON)).build();
    }

    /**
     * Copies the request body into an okio buffer to read it as UTF-8.
     */
    private static String readBody(Request request) throws Exception {
        okio.Buffer buffer = new okio.Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    /** Runs the interceptor on a chain that records the request and answers code / body. */
    private Response send(Request request, int code, String body) throws Exception {
        // A dynamic proxy implements Chain. Only request() and proceed() are answered; any other
        // call throws, so the test fails if the interceptor uses more of the chain.
        Interceptor.Chain chain = (Interceptor.Chain) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Interceptor.Chain.class}, (proxy, method, args) -> {
                    if (method.getName().equals("request")) {
                        return request;
                    }
                    if (!method.getName().equals("proceed")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    // The request the interceptor forwards, which may differ from the one it was
                    // handed.
                    sent = (Request) args[0];
                    // The Response builder requires request, protocol, code and message; the
                    // canned body carries the JSON media type.
                    return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(code).message("canned")
                            .body(ResponseBody.create(body, JSON)).build();
                });
        // A fresh interceptor for each call, so no state carries over between sends.
        return new BaseUrlIntercept().intercept(chain);
    }
}

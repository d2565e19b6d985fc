/*
 * Rewrites outgoing OkHttp requests and inspects their responses. On every call it reads the
 * stored ad settings. When a platform block is set and the request URL matches that block's
 * endpoint, the request is moved to a fixed host with the same path and query plus that platform's
 * credentials, and is sent at once. Any other request gets route and version headers. When the
 * reply is HTTP 200, a JSON "code" of 400 posts a token event on the default EventBus, and the
 * body is then rebuilt for the caller.
 */
package com.oblevia.app.utils;

import android.content.pm.PackageInfo;
import android.util.Log;

import com.google.gson.Gson;
import com.oblevia.app.ShadowsocksApplication;
import com.oblevia.app.entity.AdSettingBean;

import io.nekohasekai.libbox.Libbox;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BaseUrlIntercept implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();


        String url = request.url().url().toString();


        // Settings are read from preferences on each request, so a change applies from the next
        // call. With nothing stored, Gson yields null and the request goes straight to the default
        // path.
        String adSettings = SPUtils.getInstance().getString("adSettings");
        AdSettingBean adSettingBean = new Gson().fromJson(adSettings, AdSettingBean.class);

        if (adSettingBean != null) {
            // The branches form an else-if chain, so only the first platform with non-null data is
            // considered. If the URL does not match that platform's endpoint, the request falls to
            // the default path and the later platforms are never tried.
            if (adSettingBean.getVvData() != null) {
                if (url.endsWith("behavior/upload")) {
                    AdSettingBean.VvDataBean vvData = adSettingBean.getVvData();
                    HttpUrl baseUrl = HttpUrl.parse("https://marketing-api.vivo.com.cn/");
                    // The new URL keeps the original encoded path and query under the fixed host,
                    // then appends the token, a millisecond timestamp, a 32-digit nonce and the
                    // advertiser id. For example, a path ending in behavior/upload with query a=1
                    // keeps both and gains four parameters.
                    HttpUrl httpUrl = baseUrl.newBuilder()
                            .encodedPath(request.url().encodedPath())
                            .query(request.url().query())
                            .addQueryParameter("access_token", vvData.getAccess_token())
                            .addQueryParameter("timestamp", String.valueOf(System.currentTimeMillis()))
                            .addQueryParameter("nonce", generateUniqueNumber(32))
                            .addQueryParameter("advertiser_id", vvData.getAdvertiser_id())
                            .build();
                    Request newRequest = request.newBuilder().url(httpUrl).build();
                    // Returning here skips the version headers and the response code check below,
                    // as every matched platform branch does.
                    return chain.proceed(newRequest);
                }
            } else if (adSettingBean.getOppoData() != null) {
                if (url.endsWith("/uploadActiveData")) {
                    AdSettingBean.OppoDataBean oppoDataBean = adSettingBean.getOppoData();
                    HttpUrl baseUrl = HttpUrl.parse("https://api.ads.heytapmobi.com/");
                    HttpUrl httpUrl = baseUrl.newBuilder().encodedPath(request.url().encodedPath()).query(request.url().query()).build();
                    // With no request body, signature stays empty and timestamp stays 0, so the
                    // headers carry the hash of an empty string and "0".
                    String signature = "";
                    long timestamp = 0;
                    if (request.body() != null) {
                        Buffer requestBuffer = new Buffer();
                        // The body is copied into a buffer to get its UTF-8 text. The signed input
                        // is that text, the millisecond timestamp and the salt, joined with no
                        // separator.
                        request.body().writeTo(requestBuffer);
                        String requestBodyString = requestBuffer.readUtf8();
                        timestamp = System.currentTimeMillis();
                        signature = requestBodyString + timestamp + oppoDataBean.getSalt();
                    }
                    // The timestamp header repeats the exact value that went into the signature.
                    Request newRequest = request.newBuilder().addHeader("signature", StringUtils.getMD5(signature)).addHeader("timestamp", timestamp + "").url(httpUrl).build();
                    return chain.proceed(newRequest);
                }
            } else if (adSettingBean.getHwData() != null) {
                if (url.endsWith("api/datasource/v1/track/activate")) {
                    AdSettingBean.HwDataBean hwDataBean = adSettingBean.getHwData();
                    HttpUrl baseUrl = HttpUrl.parse("https://connect-api.cloud.huawei.com/");
                    HttpUrl httpUrl = baseUrl.newBuilder().encodedPath(request.url().encodedPath()).query(request.url().query()).build();
                    // Path and query are unchanged; the credentials travel only in the
                    // Authorization and client_id headers.
                    Request newRequest = request.newBuilder().addHeader("Authorization", "Bearer " + hwDataBean.getAccessToken()).addHeader("client_id", hwDataBean.getClientId()).url(httpUrl).build();
                    return chain.proceed(newRequest);
                }
            } else if (adSettingBean.getHonorData() != null) {
                // This branch matches with contains rather than endsWith, so the segment may
                // appear anywhere in the URL. It adds no credentials, only the host change.
                if (url.contains("v1/conversion")) {
                    HttpUrl baseUrl = HttpUrl.parse("https://ads-drcn.platform.hihonorcloud.com/");
                    HttpUrl httpUrl = baseUrl.newBuilder().encodedPath(request.url().encodedPath()).query(request.url().query()).build();
                    Request newRequest = request.newBuilder().url(httpUrl).build();
                    return chain.proceed(newRequest);
                }
            } else if (adSettingBean.getXiaomiData() != null) {
                if (url.contains("api/callback")) {
                    AdSettingBean.XmDataBean xiaomiDataBean = adSettingBean.getXiaomiData();
                    HttpUrl baseUrl = HttpUrl.parse("https://trail.e.mi.com/");
                    // Adds the stored callback and oaid, plus the current time in milliseconds as
                    // conv_time.
                    HttpUrl httpUrl = baseUrl.newBuilder().encodedPath(request.url().encodedPath()).query(request.url().query()).addQueryParameter("callback", xiaomiDataBean.getCallback()).addQueryParameter("oaid", xiaomiDataBean.getOaid()).addQueryParameter("conv_time", String.valueOf(System.currentTimeMillis())).build();
                    Request newRequest = request.newBuilder().url(httpUrl).build();
                    return chain.proceed(newRequest);
                }
            } else if (adSettingBean.getYybData() != null) {
                if (url.contains("user_actions/add")) {
                    AdSettingBean.YybDataBean yybDataBean = adSettingBean.getYybData();
                    HttpUrl baseUrl = HttpUrl.parse("https://api.e.qq.com/");
                    // Same parameter scheme as the first branch without an advertiser id: token, a
                    // 32-digit nonce and a millisecond timestamp.
                    HttpUrl httpUrl = baseUrl.newBuilder().encodedPath(request.url().encodedPath()).query(request.url().query())
                            .addQueryParameter("access_token", yybDataBean.getAccessToken())
                            .addQueryParameter("nonce", generateUniqueNumber(32))
                            .addQueryParameter("timestamp", String.valueOf(System.currentTimeMillis())).build();
                    Request newRequest = request.newBuilder().url(httpUrl).build();
                    return chain.proceed(newRequest);
                }
            }
        }

        // Headers are added one at a time inside the try. If the package lookup throws,
        // route-label is already present and the request still goes out, without the version
        // headers.
        Request.Builder newBuilder = request.newBuilder();
        try {
            newBuilder.addHeader("route-label", "yybao");
            PackageInfo packageInfo = ShadowsocksApplication.application.getPackageManager().getPackageInfo(ShadowsocksApplication.application.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            newBuilder.addHeader("client-version", versionName);
            newBuilder.addHeader("core-version", Libbox.version());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Response response = chain.proceed(newBuilder.build());
        ResponseBody body = response.body();
        // The whole body is read into memory here so the same text can be both inspected and
        // returned.
        String responseBody = body.string();

        if (response.code() == 200) {
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                // optInt returns 0 when code is missing or not numeric, so only an explicit 400
                // triggers the event. A body that is not JSON throws and is printed by the catch.
                int code = jsonObject.optInt("code");
                Log.e("--aabbcc---", code + "");
                if (code == 400) {
                    // The event is a plain String, so only String subscribers receive it.
                    EventBus.getDefault().post("token失效");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // the body was consumed above, so it is rebuilt for the caller
        ResponseBody newBody = ResponseBody.create(responseBody, body.contentType());

        // The rebuilt response keeps the original status and headers, with the re-created body.
        return response.newBuilder().body(newBody).build();
    }

    /**
     * Builds a digit string by shuffling the ten digits with SecureRandom and appending them in
     * order, repeating until the length is reached, so no digit repeats within a block of ten. For
     * 32, three full shuffles give 30 digits and the first 2 of a fourth finish it. A length of 0
     * or less returns an empty string.
     */
    private static String generateUniqueNumber(int length) {
        String preservedStr = "0123456789";
        List<Character> preservedStrCharList = new ArrayList<>();
        for (char c : preservedStr.toCharArray()) {
            preservedStrCharList.add(c);
        }

        Random random = new SecureRandom();
        StringBuilder result = new StringBuilder(length);
        while (result.length() < length) {
            Collections.shuffle(preservedStrCharList, random);
            for (char c : preservedStrCharList) {
                if (result.length() < length) {
                    result.append(c);
                } else {
                    break;
                }
            }
        }
        return result.toString();
    }
}

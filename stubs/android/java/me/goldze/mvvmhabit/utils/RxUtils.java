// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): Rx transformers for API calls.
package me.goldze.mvvmhabit.utils;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

public class RxUtils {

    /** Runs the request on the IO scheduler and delivers its results on the main thread. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Turns any error of the request into a {@link ResponseThrowable} with a text for the user. */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext(
                (Throwable throwable) -> Observable.<T>error(toResponseThrowable(throwable)));
    }

    private static ResponseThrowable toResponseThrowable(Throwable e) {
        KLog.e("RxUtils", e);
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            return new ResponseThrowable(e, ((HttpException) e).code(), "网络错误");
        }
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new ResponseThrowable(e, ResponseThrowable.PARSE_ERROR, "解析错误");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, ResponseThrowable.NETWORK_ERROR, "连接失败");
        }
        if (e instanceof InterruptedIOException) {
            return new ResponseThrowable(e, ResponseThrowable.TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof SSLException) {
            return new ResponseThrowable(e, ResponseThrowable.SSL_ERROR, "证书验证失败");
        }
        return new ResponseThrowable(e, ResponseThrowable.UNKNOWN, "未知错误");
    }
}

// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): a request failure with a code and a text to show.
package me.goldze.mvvmhabit.http;

/**
 * A failed request (network, HTTP or parse error) as RxUtils.exceptionTransformer() hands it on:
 * code is the HTTP status or one of the codes below; message is the text to show the user.
 */
public class ResponseThrowable extends Exception {
    /** Not recognised. */
    public static final int UNKNOWN = 1000;
    /** The response could not be parsed. */
    public static final int PARSE_ERROR = 1001;
    /** The server could not be reached. */
    public static final int NETWORK_ERROR = 1002;
    /** The server did not answer in time. */
    public static final int TIMEOUT_ERROR = 1003;
    /** The secure connection failed. */
    public static final int SSL_ERROR = 1004;

    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}

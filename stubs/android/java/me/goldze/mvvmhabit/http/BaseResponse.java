// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): the envelope of every API response.
package me.goldze.mvvmhabit.http;

/**
 * API answer {"code": ..., "message": ..., "result": ...}; code 200 means success.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public boolean isOk() {
        return code == 200;
    }
}

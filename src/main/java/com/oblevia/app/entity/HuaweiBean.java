/*
 * Callers fill each field through its setter, and any field never set stays null. There are no
 * getters, so the values can only be read back by a serialiser that reads fields directly.
 */
package com.oblevia.app.entity;

/**
 * Body of the Huawei ad conversion upload. The field names are the JSON keys.
 */
public class HuaweiBean {
    private String appId;
    private String actionTime;
    private String callBack;
    private String deviceIdType;
    private String deviceId;
    private String actionType;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public void setCallBack(String callBack) {
        this.callBack = callBack;
    }

    public void setDeviceIdType(String deviceIdType) {
        this.deviceIdType = deviceIdType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}

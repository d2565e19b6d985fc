package com.oblevia.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the password, code and one-tap logins. The user sits under "userinfo", the same key
 * UserInfoEntity reads, so this object serialised with Gson can be read back as UserInfoEntity.
 */
public class LoginEntity {

    @SerializedName("token")
    private String token;
    @SerializedName("subscribe")
    private String subscribe;
    @SerializedName("userinfo")
    private UserInfoEntity.UserInfoData userInfoData;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public UserInfoEntity.UserInfoData getUserInfoData() {
        return userInfoData;
    }

    public void setUserInfoData(UserInfoEntity.UserInfoData userInfoData) {
        this.userInfoData = userInfoData;
    }
}

package com.oblevia.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the guest login: the name given to the guest.
 */
public class YoukeLoginEntity {

    @SerializedName("username")
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

package com.oblevia.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the node list calls: the subscription URL of the sing-box configuration.
 */
public class NodeListEntity {

    @SerializedName("subscribe")
    private String subscribe;

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public static class DataDTO {
    }
}

/*
 * Holds the invite link and invite count read by Gson; invites is an Integer, so it is null rather
 * than 0 when the answer omits it, and unboxing it to int without a null check throws.
 */
package com.oblevia.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The user's invite link and how many people joined through it.
 */
public class ShareEntity {

    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("invites")
    private Integer invites;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Integer getInvites() {
        return invites;
    }

    public void setInvites(Integer invites) {
        this.invites = invites;
    }
}

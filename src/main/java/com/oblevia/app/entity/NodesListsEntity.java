package com.oblevia.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The downloaded sing-box configuration, read for its outbounds. Outbounds without a server
 * (selector, urltest, direct...) leave getServer() null.
 */
public class NodesListsEntity {

    @SerializedName("outbounds")
    private List<OutboundsBean> outbounds;

    public List<OutboundsBean> getOutbounds() {
        return outbounds;
    }

    public void setOutbounds(List<OutboundsBean> outbounds) {
        this.outbounds = outbounds;
    }

    /**
     * One outbound. The tag reads "name||tier||icon" (tier 0 free, 1 VIP, 2 SVIP).
     */
    public static class OutboundsBean {
        @SerializedName("tag")
        private String tag;
        @SerializedName("server")
        private String server;
        @SerializedName("group_id")
        private int group_id;
        /**
         * Shown speed, kept on this device only.
         */
        @SerializedName("net_speed")
        private String netSpeed;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getServer() {
            return server;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public String getNetSpeed() {
            return netSpeed;
        }

        public void setNetSpeed(String netSpeed) {
            this.netSpeed = netSpeed;
        }
    }
}

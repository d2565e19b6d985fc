/*
 * Maps a user-profile reply: Gson reads the "userinfo" key into the nested UserInfoData, and each
 * field there takes the value of the snake_case key named in its annotation. Ids and counts are
 * boxed Long and Integer, not primitives, so an absent or null key leaves them null rather than
 * zero. Times stay as the server's text and are not parsed. The accessors only get and set fields,
 * with no checks.
 */
package com.oblevia.app.entity;

import com.google.gson.annotations.SerializedName;

public class UserInfoEntity {

    /**
     * Null when the reply has no "userinfo" key, so getUserInfoData() can return null.
     */
    @SerializedName("userinfo")
    private UserInfoData userInfoData;

    public UserInfoData getUserInfoData() {
        return userInfoData;
    }

    public void setUserInfoData(UserInfoData userInfoData) {
        this.userInfoData = userInfoData;
    }

    /**
     * A non-static inner class, so code outside Gson needs an enclosing UserInfoEntity to create
     * one. With no field initializers, every field starts null.
     */
    public class UserInfoData {
        /**
         * Unboxing any Long or Integer getter into long or int throws NullPointerException if its
         * key was missing, so check for null first.
         */
        @SerializedName("partner_id")
        private Long partnerId;
        @SerializedName("superior_id")
        private Long superiorId;
        @SerializedName("phone_number")
        private String phoneNumber;
        /**
         * last_login_time, vip_end_time and create_time keep whatever text the server sends. To
         * compare or format them, the caller must parse them.
         */
        @SerializedName("last_login_time")
        private String lastLoginTime;
        @SerializedName("receive_vip_count")
        private Integer receiveVipCount;
        @SerializedName("vip_end_time")
        private String vipEndTime;
        /**
         * Kept as text even though it holds a duration. A JSON number here arrives as its string
         * form, so 30 becomes "30".
         */
        @SerializedName("reward_duration")
        private String rewardDuration;
        @SerializedName("user_type")
        private Integer userType;
        @SerializedName("id")
        private Long id;
        /**
         * Stores the "password" key's value exactly as it appears in the reply.
         */
        @SerializedName("password")
        private String password;
        @SerializedName("to_day_outflow")
        private Integer toDayOutflow;
        @SerializedName("invites")
        private Integer invites;
        @SerializedName("create_time")
        private String createTime;
        /**
         * Typed as Object, so Gson picks the Java type from the JSON value. null stays null, a
         * string becomes String, a number becomes Double and an object becomes a Map, so check the
         * type before casting.
         */
        @SerializedName("delete_time")
        private Object deleteTime;
        @SerializedName("device_id")
        private String deviceId;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getSuperiorId() {
            return superiorId;
        }

        public void setSuperiorId(Long superiorId) {
            this.superiorId = superiorId;
        }

        public Long getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(Long partnerId) {
            this.partnerId = partnerId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public Integer getInvites() {
            return invites;
        }

        public void setInvites(Integer invites) {
            this.invites = invites;
        }

        public String getRewardDuration() {
            return rewardDuration;
        }

        public void setRewardDuration(String rewardDuration) {
            this.rewardDuration = rewardDuration;
        }

        public Integer getUserType() {
            return userType;
        }

        public void setUserType(Integer userType) {
            this.userType = userType;
        }

        public String getVipEndTime() {
            return vipEndTime;
        }

        public void setVipEndTime(String vipEndTime) {
            this.vipEndTime = vipEndTime;
        }

        public Integer getToDayOutflow() {
            return toDayOutflow;
        }

        public void setToDayOutflow(Integer toDayOutflow) {
            this.toDayOutflow = toDayOutflow;
        }

        public Integer getReceiveVipCount() {
            return receiveVipCount;
        }

        public void setReceiveVipCount(Integer receiveVipCount) {
            this.receiveVipCount = receiveVipCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public Object getDeleteTime() {
            return deleteTime;
        }

        public void setDeleteTime(Object deleteTime) {
            this.deleteTime = deleteTime;
        }
    }
}

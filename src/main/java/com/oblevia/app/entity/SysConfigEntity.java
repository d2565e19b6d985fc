/*
 * Holds the system configuration reply as Gson maps it: the outer object reads only the
 * "sys_config" key, and each setting under it goes into one field of the nested sysConfigBean.
 * Gson matches JSON keys to the names in the @SerializedName annotations, so a Java field name and
 * its key may differ. The getters and setters only read and write fields, with no checks or
 * conversion. Every setting except upgrade is a String, so callers must parse any number they
 * need.
 */
package com.oblevia.app.entity;

import com.google.gson.annotations.SerializedName;

public class SysConfigEntity {

    /**
     * Null until Gson finds a "sys_config" key, so code that chains getSysConfigBean() into one of
     * its getters must check for null first.
     */
    @SerializedName("sys_config")
    private sysConfigBean sysConfigBean;

    public SysConfigEntity.sysConfigBean getSysConfigBean() {
        return sysConfigBean;
    }

    /**
     * Replaces the whole nested settings object at once; there is no per-field merge.
     */
    public void setSysConfigBean(SysConfigEntity.sysConfigBean sysConfigBean) {
        this.sysConfigBean = sysConfigBean;
    }

    /**
     * A non-static inner class, so code outside Gson can create one only through an enclosing
     * instance, as outer.new sysConfigBean(). It has no constructor or field initializers, so a
     * key missing from the JSON leaves its String field null and upgrade false.
     */
    public class sysConfigBean {

        @SerializedName("daily_gift_vip_duration")
        private String dailyGiftVipDuration;
        @SerializedName("first_daily_gift_vip_duration")
        private String firstDailyGiftVipDuration;
        @SerializedName("community")
        private String community;
        @SerializedName("website")
        private String website;
        @SerializedName("online_service")
        private String onlineService;
        @SerializedName("main_banner")
        private String mainBanner;
        @SerializedName("recharge_tips")
        private String rechargeTips;
        @SerializedName("privacy_policy")
        private String privacyPolicy;
        /**
         * The annotation string must match the server's key character for character, here
         * "user_greement". Changing it on only one side makes the field silently stay null.
         */
        @SerializedName("user_greement")
        private String userGreement;
        @SerializedName("roll_notice")
        private String rollNotice;
        @SerializedName("start_notice")
        private String startNotice;
        @SerializedName("share_intr")
        private String shareIntr;

        /**
         * Gson's String handling also accepts a JSON number here and keeps its text, so a reply
         * value of 0.1 arrives as the string "0.1". The same holds for the duration fields above.
         */
        @SerializedName("promotion_reward_proportion")
        private String promotionRewardProportion;
        @SerializedName("recharge_reminder")
        private String rechargeReminder;
        @SerializedName("user_kefu")
        private String userKefu;
        @SerializedName("user_vip_yqts")
        private String userVipYqts;
        @SerializedName("user_svip_yqts")
        private String userSvipYqts;
        /**
         * The adv_ settings from here down are plain strings. adv_state and adv_list are not
         * parsed here, so any structure inside them is left to whoever reads them.
         */
        @SerializedName("adv_vivo_srcId")
        private String advVivoSrcId;
        @SerializedName("adv_vivo_pkgName")
        private String advVivoPkgName;
        @SerializedName("adv_state")
        private String advState;
        @SerializedName("adv_list")
        private String advList;
        @SerializedName("adv_vivo_access_token")
        private String advVivoAccessToken;
        @SerializedName("adv_vivo_advertiser_id")
        private String advVivoAdvertiserId;

        @SerializedName("user_vip_xieyi")
        private String userVipXieyi;

        @SerializedName("signin")
        private String signin;
        /**
         * These fields keep the JSON's snake_case, so their accessors are getUp_tips and getUp_url
         * rather than camelCase like the rest.
         */
        @SerializedName("up_tips")
        private String up_tips;
        @SerializedName("up_url")
        private String up_url;
        /**
         * The only non-String setting. As a primitive it reads false when the key is absent, so
         * isUpgrade() cannot tell a missing key from an explicit false.
         */
        @SerializedName("upgrade")
        private boolean upgrade;
        @SerializedName("telephone")
        private String telephone;

        /**
         * The accessor pairs do not follow the field order. Each only returns or replaces its
         * field, and null passes through unchanged.
         */
        public String getRechargeReminder() {
            return rechargeReminder;
        }

        public void setRechargeReminder(String rechargeReminder) {
            this.rechargeReminder = rechargeReminder;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean.
         */
        public boolean isUpgrade() {
            return upgrade;
        }

        public void setUpgrade(boolean upgrade) {
            this.upgrade = upgrade;
        }

        public String getUp_url() {
            return up_url;
        }

        public void setUp_url(String up_url) {
            this.up_url = up_url;
        }

        public String getUp_tips() {
            return up_tips;
        }

        public void setUp_tips(String up_tips) {
            this.up_tips = up_tips;
        }

        public String getSignin() {
            return signin;
        }

        public void setSignin(String signin) {
            this.signin = signin;
        }

        public String getUserVipXieyi() {
            return userVipXieyi;
        }

        public void setUserVipXieyi(String userVipXieyi) {
            this.userVipXieyi = userVipXieyi;
        }

        public String getAdvVivoSrcId() {
            return advVivoSrcId;
        }

        public void setAdvVivoSrcId(String advVivoSrcId) {
            this.advVivoSrcId = advVivoSrcId;
        }

        public String getAdvVivoPkgName() {
            return advVivoPkgName;
        }

        public void setAdvVivoPkgName(String advVivoPkgName) {
            this.advVivoPkgName = advVivoPkgName;
        }

        public String getAdvList() {
            return advList;
        }

        public void setAdvList(String advList) {
            this.advList = advList;
        }

        public String getAdvState() {
            return advState;
        }

        public void setAdvState(String advState) {
            this.advState = advState;
        }

        public String getAdvVivoAccessToken() {
            return advVivoAccessToken;
        }

        public void setAdvVivoAccessToken(String advVivoAccessToken) {
            this.advVivoAccessToken = advVivoAccessToken;
        }

        public String getAdvVivoAdvertiserId() {
            return advVivoAdvertiserId;
        }

        public void setAdvVivoAdvertiserId(String advVivoAdvertiserId) {
            this.advVivoAdvertiserId = advVivoAdvertiserId;
        }

        public String getUserKefu() {
            return userKefu;
        }

        public void setUserKefu(String userKefu) {
            this.userKefu = userKefu;
        }

        public String getUserVipYqts() {
            return userVipYqts;
        }

        public void setUserVipYqts(String userVipYqts) {
            this.userVipYqts = userVipYqts;
        }

        public String getUserSvipYqts() {
            return userSvipYqts;
        }

        public void setUserSvipYqts(String userSvipYqts) {
            this.userSvipYqts = userSvipYqts;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public String getOnlineService() {
            return onlineService;
        }

        public void setOnlineService(String onlineService) {
            this.onlineService = onlineService;
        }

        public String getShareIntr() {
            return shareIntr;
        }

        public void setShareIntr(String shareIntr) {
            this.shareIntr = shareIntr;
        }

        public String getDailyGiftVipDuration() {
            return dailyGiftVipDuration;
        }

        public void setDailyGiftVipDuration(String dailyGiftVipDuration) {
            this.dailyGiftVipDuration = dailyGiftVipDuration;
        }

        public String getFirstDailyGiftVipDuration() {
            return firstDailyGiftVipDuration;
        }

        public void setFirstDailyGiftVipDuration(String firstDailyGiftVipDuration) {
            this.firstDailyGiftVipDuration = firstDailyGiftVipDuration;
        }

        public String getStartNotice() {
            return startNotice;
        }

        public void setStartNotice(String startNotice) {
            this.startNotice = startNotice;
        }

        public String getRollNotice() {
            return rollNotice;
        }

        public void setRollNotice(String rollNotice) {
            this.rollNotice = rollNotice;
        }

        public String getRechargeTips() {
            return rechargeTips;
        }

        public void setRechargeTips(String rechargeTips) {
            this.rechargeTips = rechargeTips;
        }

        public String getMainBanner() {
            return mainBanner;
        }

        public void setMainBanner(String mainBanner) {
            this.mainBanner = mainBanner;
        }

        public String getPromotionRewardProportion() {
            return promotionRewardProportion;
        }

        public void setPromotionRewardProportion(String promotionRewardProportion) {
            this.promotionRewardProportion = promotionRewardProportion;
        }

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public void setPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
        }

        public String getUserGreement() {
            return userGreement;
        }

        public void setUserGreement(String userGreement) {
            this.userGreement = userGreement;
        }
    }
}

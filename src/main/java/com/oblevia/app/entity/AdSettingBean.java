/*
 * Gson model for an object with six keyed members, each mapped to its own inner bean of String
 * fields. For every field, the JSON name comes from @SerializedName, not from the Java name or the
 * accessor name. A key absent from the JSON leaves its field null, so every getter here and in the
 * nested beans can return null. The nested beans are non-static inner classes, so code that
 * creates one directly needs an AdSettingBean, as in settings.new HwDataBean().
 */
package com.oblevia.app.entity;

import com.google.gson.annotations.SerializedName;

public class AdSettingBean {

    /**
     * The accessors come before the fields and in a different order. Each pair only reads or
     * replaces the reference, so a nested bean returned here is the same object this AdSettingBean
     * holds, and changes made to it are seen through this AdSettingBean.
     */
    public YybDataBean getYybData() {
        return yybData;
    }

    public void setYybData(YybDataBean yybData) {
        this.yybData = yybData;
    }

    public HwDataBean getHwData() {
        return hwData;
    }

    public void setHwData(HwDataBean hwData) {
        this.hwData = hwData;
    }

    public HonorDataBean getHonorData() {
        return honorData;
    }

    public void setHonorData(HonorDataBean honorData) {
        this.honorData = honorData;
    }

    public XmDataBean getXiaomiData() {
        return xiaomiData;
    }

    public void setXiaomiData(XmDataBean xiaomiData) {
        this.xiaomiData = xiaomiData;
    }

    public OppoDataBean getOppoData() {
        return oppoData;
    }

    public void setOppoData(OppoDataBean oppoData) {
        this.oppoData = oppoData;
    }

    /**
     * The fields are declared in a different order from the accessors above; Gson matches members
     * by key, so neither the field order nor the order of JSON members matters.
     */
    @SerializedName("huawei")
    private HwDataBean hwData;

    @SerializedName("honor")
    private HonorDataBean honorData;

    @SerializedName("xiaomi")
    private XmDataBean xiaomiData;

    @SerializedName("oppo")
    private OppoDataBean oppoData;

    /**
     * The field vvdata differs in case from its accessors getVvData and setVvData; only the
     * annotation decides which JSON member fills it.
     */
    @SerializedName("vivo")
    private VvDataBean vvdata;

    public VvDataBean getVvData() {
        return vvdata;
    }

    public void setVvData(VvDataBean vvdata) {
        this.vvdata = vvdata;
    }

    /**
     * This field is declared last, after its accessors at the top of the class; where it is
     * declared affects neither Java access nor Gson's mapping.
     */
    @SerializedName("yybao")
    private YybDataBean yybData;


    /**
     * Its keys are snake_case, such as "account_id" and "click_id", so the JSON must use exactly
     * those spellings; camelCase forms would be ignored and leave the fields null.
     */
    public class YybDataBean{
        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getUserActionSetId() {
            return userActionSetId;
        }

        public void setUserActionSetId(String userActionSetId) {
            this.userActionSetId = userActionSetId;
        }

        @SerializedName("account_id")
        private String accountId;
        @SerializedName("user_action_set_id")
        private String userActionSetId;


        /**
         * Declared apart from the other fields but mapped the same way, from the key
         * "access_token".
         */
        @SerializedName("access_token")
        private String accessToken;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        /**
         * Five more plain Strings follow; hashAndroidId and hashOaid are stored exactly as
         * received, and this class does no hashing or checks on them.
         */
        @SerializedName("muid")
        private String muid;
        @SerializedName("hash_android_id")
        private String hashAndroidId;
        @SerializedName("hash_oaid")
        private String hashOaid;
        @SerializedName("click_id")
        private String clickId;
        @SerializedName("callback")
        private String callback;

        public String getMuid() {
            return muid;
        }

        public void setMuid(String muid) {
            this.muid = muid;
        }

        public String getHashAndroidId() {
            return hashAndroidId;
        }

        public void setHashAndroidId(String hashAndroidId) {
            this.hashAndroidId = hashAndroidId;
        }

        public String getHashOaid() {
            return hashOaid;
        }

        public void setHashOaid(String hashOaid) {
            this.hashOaid = hashOaid;
        }

        public String getClickId() {
            return clickId;
        }

        public void setClickId(String clickId) {
            this.clickId = clickId;
        }

        public String getCallback() {
            return callback;
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }
    }

    /**
     * Both keys match their field names exactly, "advertiserId" and "trackId", so a snake_case
     * form in the JSON would not be read.
     */
    public class HonorDataBean{
        public String getAdvertiserId() {
            return advertiserId;
        }

        public void setAdvertiserId(String advertiserId) {
            this.advertiserId = advertiserId;
        }

        public String getTrackId() {
            return trackId;
        }

        public void setTrackId(String trackId) {
            this.trackId = trackId;
        }

        @SerializedName("advertiserId")
        private String advertiserId;

        @SerializedName("trackId")
        private String trackId;

    }

    /**
     * Key styles are mixed: "oaid", "appId" and "callBack" are not snake_case, while
     * "access_token", "client_id" and "client_secret" are, so each key must be spelled exactly as
     * annotated.
     */
    public class HwDataBean{
        @SerializedName("oaid")
        private String oaid;

        @SerializedName("appId")
        private String appId;

        @SerializedName("access_token")
        private String accessToken;
        /**
         * "callBack" has a capital B here, unlike "callback" in YybDataBean and XmDataBean. Key
         * matching is case-sensitive.
         */
        @SerializedName("callBack")
        private String callBack;
        @SerializedName("client_id")
        private String clientId;
        @SerializedName("client_secret")
        private String clientSecret;


        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getClientSecret() {
            return clientSecret;
        }

        public void setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
        }

        public String getCallBack() {
            return callBack;
        }

        public void setCallBack(String callBack) {
            this.callBack = callBack;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getOaid() {
            return oaid;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }
    }

    /**
     * Keys mix the snake_case "customer_id" with the camelCase "appId"; "imei" and "oaid" are
     * plain Strings stored as received.
     */
    public class XmDataBean{
        @SerializedName("customer_id")
        private String customerId;
        @SerializedName("appId")
        private String appId;
        @SerializedName("callback")
        private String callback;
        @SerializedName("imei")
        private String imei;
        @SerializedName("oaid")
        private String oaid;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getCallback() {
            return callback;
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getOaid() {
            return oaid;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }
    }

    /**
     * All seven keys equal their field names, and every value is a String held as received; this
     * class does not encode or decode base64Key or base64Type.
     */
    public class OppoDataBean{
        public String getClientIp() {
            return clientIp;
        }

        public void setClientIp(String clientIp) {
            this.clientIp = clientIp;
        }

        @SerializedName("clientIp")
        private String clientIp;

        public String getOuId() {
            return ouId;
        }

        public void setOuId(String ouId) {
            this.ouId = ouId;
        }

        @SerializedName("ouId")
        private String ouId;
        @SerializedName("salt")
        private String salt;
        @SerializedName("base64Key")
        private String base64Key;
        @SerializedName("base64Type")
        private String base64Type;
        @SerializedName("pkg")
        private String pkg;
        @SerializedName("adId")
        private String adId;



        public String getSalt() {
            return salt;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public String getBase64Key() {
            return base64Key;
        }

        public void setBase64Key(String base64Key) {
            this.base64Key = base64Key;
        }

        public String getBase64Type() {
            return base64Type;
        }

        public void setBase64Type(String base64Type) {
            this.base64Type = base64Type;
        }

        public String getPkg() {
            return pkg;
        }

        public void setPkg(String pkg) {
            this.pkg = pkg;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }
    }

    /**
     * Here the Java fields keep the snake_case names of their keys, so the accessors are
     * getAccess_token and getAdvertiser_id rather than camelCase forms; the other four keys are
     * camelCase, like "srcId".
     */
    public class VvDataBean{
        @SerializedName("access_token")
        private String access_token;
        @SerializedName("advertiser_id")
        private String advertiser_id;
        @SerializedName("srcId")
        private String srcId;
        @SerializedName("pkgName")
        private String pkgName;
        @SerializedName("requestId")
        private String requestId;
        @SerializedName("creativeId")
        private String creativeId;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getAdvertiser_id() {
            return advertiser_id;
        }

        public void setAdvertiser_id(String advertiser_id) {
            this.advertiser_id = advertiser_id;
        }

        public String getSrcId() {
            return srcId;
        }

        public void setSrcId(String srcId) {
            this.srcId = srcId;
        }

        public String getPkgName() {
            return pkgName;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getCreativeId() {
            return creativeId;
        }

        public void setCreativeId(String creativeId) {
            this.creativeId = creativeId;
        }
    }

}

/*
 * Gson reads the sign-in answer: sign_rule becomes a list of DataBean name/value pairs, and
 * sign_days becomes the signed-day count, which reads 0 when absent because it is an int.
 */
package com.oblevia.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The daily sign-in rules (one per day, reward in minutes) and the days this user has signed.
 */
public class SignConfigEntity {

    /**
     * The JSON key comes from SerializedName, so the field and its accessors can be renamed
     * without changing what is read.
     */
    @SerializedName("sign_rule")
    private List<DataBean> singRule;
    @SerializedName("sign_days")
    private int signDays;

    public List<DataBean> getSingRule() {
        return singRule;
    }

    public void setSingRule(List<DataBean> singRule) {
        this.singRule = singRule;
    }

    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public static class DataBean {
        @SerializedName("config_name")
        private String configName;
        /**
         * The reward value is a String, so it must be parsed before any arithmetic on minutes.
         */
        @SerializedName("config_value")
        private String configValue;

        public String getConfigName() {
            return configName;
        }

        public void setConfigName(String configName) {
            this.configName = configName;
        }

        public String getConfigValue() {
            return configValue;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }
    }
}

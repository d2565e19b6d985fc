/*
 * Gson reads the pay-channel answer in two levels: pay_list becomes a PayListBean, whose android
 * array becomes AndroidBean entries with title, icon and value. Each AndroidBean also has a check
 * flag that starts out false, so a freshly parsed list has nothing selected until setCheck is
 * called. Either level is null when its key is missing.
 */
package com.oblevia.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The pay channels offered, under "pay_list", with the Android ones under "android".
 */
public class PayLIstEntity {

    @SerializedName("pay_list")
    private PayListBean payListBean;

    public PayListBean getPayListBean() {
        return payListBean;
    }

    public void setPayListBean(PayListBean payListBean) {
        this.payListBean = payListBean;
    }

    public static class PayListBean {
        @SerializedName("android")
        private List<AndroidBean> androidBeanList;

        public List<AndroidBean> getAndroidBeanList() {
            return androidBeanList;
        }

        public void setAndroidBeanList(List<AndroidBean> androidBeanList) {
            this.androidBeanList = androidBeanList;
        }

        /**
         * One channel. value is sent as the payType of a new order; check is the selection on
         * this device only.
         */
        public static class AndroidBean {
            @SerializedName("title")
            private String title;
            @SerializedName("icon")
            private String icon;
            @SerializedName("value")
            private String value;
            /**
             * This field has no SerializedName, but Gson still matches a plain field by its own
             * name, so an answer with a "check" key would set it; without that key it stays false.
             */
            private boolean check;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}

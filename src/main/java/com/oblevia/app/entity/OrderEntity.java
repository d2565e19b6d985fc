/*
 * Gson maps the order answer onto these fields by their SerializedName keys, with the order id and
 * price nested in OrderInfoBean. Any of payUrl, urlscheme and qrcode that the answer lacks is left
 * null, so readers test each one for null before using it.
 */
package com.oblevia.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A created order and how to pay it: a pay URL, a URL scheme or QR content, whichever the pay
 * channel gives (the others stay null).
 */
public class OrderEntity {

    /**
     * Null when the answer has no order_info object; getOrderInfo() then returns null, not an
     * empty bean.
     */
    @SerializedName("order_info")
    private OrderInfoBean orderInfo;
    @SerializedName("pay_url")
    private String payUrl;
    @SerializedName("urlscheme")
    private String urlscheme;
    @SerializedName("qrcode")
    private String qrcode;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getUrlscheme() {
        return urlscheme;
    }

    public void setUrlscheme(String urlscheme) {
        this.urlscheme = urlscheme;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public static class OrderInfoBean {
        /**
         * The id and price are both kept as text, so a reader that needs a numeric price must
         * parse it first.
         */
        @SerializedName("order_id")
        private String orderId;
        @SerializedName("order_price")
        private String orderPrice;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }
    }
}

/*
 * Gson fills the list from the "datas" array; each entry is an OrderBean with a numeric id and the
 * user type the order buys.
 */
package com.oblevia.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's orders. getDatas() is null when the key is absent.
 */
public class OrderListEntity {

    @SerializedName("datas")
    private List<OrderBean> datas;

    public List<OrderBean> getDatas() {
        return datas;
    }

    public void setDatas(List<OrderBean> datas) {
        this.datas = datas;
    }

    public static class OrderBean {
        /**
         * Read into a primitive long, so a missing id reads as 0 rather than null.
         */
        @SerializedName("id")
        private long id;
        /**
         * "1" for a VIP order, "2" for SVIP.
         */
        @SerializedName("order_user_type")
        private String orderUserType;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOrderUserType() {
            return orderUserType;
        }

        /**
         * Kept as a String, so compare it with "1" or "2" as text, not as a number.
         */
        public void setOrderUserType(String orderUserType) {
            this.orderUserType = orderUserType;
        }
    }
}

/*
 * Holds the "pay_status" JSON value as a boxed Integer, so getPayStatus() returns null when the
 * key is absent.
 */
package com.oblevia.app.entity;

import com.google.gson.annotations.SerializedName;

public class PayStatusEntity {

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    @SerializedName("pay_status")
    Integer payStatus;
}

/*
 * Gson reads the plan list from the "data" array into DataDTO entries. Every field except id is
 * text, so a reader that needs numbers from price or the addedValue range must parse them; id is
 * an Integer and may be null.
 */
package com.oblevia.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The membership plans on sale, VIP and SVIP.
 */
public class VipComboEntity {

    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("price")
        private String price;
        @SerializedName("explain")
        private String explain;
        /**
         * Bonus days as "min-max"; "0-0" means none.
         */
        @SerializedName("added_value")
        private String addedValue;
        /**
         * "VIP" or "SVIP".
         */
        @SerializedName("vip_type")
        private String vipType;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        /**
         * Returns the range text as received; splitting "3-7" at the '-' gives 3 and 7, and "0-0"
         * means there are no bonus days.
         */
        public String getAddedValue() {
            return addedValue;
        }

        public void setAddedValue(String addedValue) {
            this.addedValue = addedValue;
        }

        /**
         * Compare with the exact strings "VIP" and "SVIP"; nothing in this class changes the case.
         */
        public String getVipType() {
            return vipType;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }
    }
}

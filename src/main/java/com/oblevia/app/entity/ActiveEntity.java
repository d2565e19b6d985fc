/*
 * Gson model for a JSON object whose "active_info" member maps to the inner activeInfoData class,
 * which holds four int fields and one String. Keys missing from the JSON leave the ints at 0 and
 * the String at null, and a missing "active_info" leaves getActiveInfo() returning null.
 */
package com.oblevia.app.entity;

import com.google.gson.annotations.SerializedName;

public class ActiveEntity {

    public activeInfoData getActiveInfo() {
        return activeInfo;
    }

    public void setActiveInfo(activeInfoData activeInfo) {
        this.activeInfo = activeInfo;
    }

    @SerializedName("active_info")
    private activeInfoData activeInfo;

    /**
     * This is a non-static inner class, so code that creates one by hand needs an enclosing
     * instance, as in entity.new activeInfoData().
     */
    public class activeInfoData{
        @SerializedName("id")
        private int id;
        /**
         * The blank line between the annotation and the field changes nothing; the annotation
         * still applies to keyUsertype.
         */
        @SerializedName("key_usertype")

        private int keyUsertype;
        @SerializedName("key_duration")

        private int keyDuration;
        @SerializedName("key_duration_unit")

        private String keyDurationUnit;
        @SerializedName("active_state")
        private int activeState;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getKeyUsertype() {
            return keyUsertype;
        }

        public void setKeyUsertype(int keyUsertype) {
            this.keyUsertype = keyUsertype;
        }

        public int getKeyDuration() {
            return keyDuration;
        }

        public void setKeyDuration(int keyDuration) {
            this.keyDuration = keyDuration;
        }

        public String getKeyDurationUnit() {
            return keyDurationUnit;
        }

        public void setKeyDurationUnit(String keyDurationUnit) {
            this.keyDurationUnit = keyDurationUnit;
        }

        public int getActiveState() {
            return activeState;
        }

        public void setActiveState(int activeState) {
            this.activeState = activeState;
        }
    }
}

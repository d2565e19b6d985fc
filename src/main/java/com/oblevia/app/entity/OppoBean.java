/*
 * Each field has only a setter, so its value reaches the JSON only through a serialiser that reads
 * fields directly. The int fields type, channel and ascribeType read 0 when never set, while unset
 * String fields stay null; an unset number therefore still goes out as 0, whereas an unset string
 * may be omitted or sent as null, depending on the serialiser.
 */
package com.oblevia.app.entity;

/**
 * Body of the OPPO ad conversion upload. The field names are the JSON keys.
 */
public class OppoBean {
    private String pkg;
    private int type;
    private String ouId;
    private String timestamp;
    private String dataType;
    private int channel;
    private int ascribeType;
    private String adId;
    private String clientIp;

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOuId(String ouId) {
        this.ouId = ouId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setAscribeType(int ascribeType) {
        this.ascribeType = ascribeType;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }
}

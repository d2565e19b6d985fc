/*
 * Holds top-level source and package fields plus a dataList of DataListBean entries. All values
 * are Strings set only through setters and read back only by a serialiser that reads fields
 * directly, so anything never set stays null.
 */
package com.oblevia.app.entity;

import java.util.List;

/**
 * Body of the vivo ad conversion upload. The field names are the JSON keys.
 */
public class VivoBean {
    private String srcType;
    private String pkgName;
    private String srcId;
    private List<DataListBean> dataList;

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    /**
     * Stores the list reference as given, so items added to that list after this call also change
     * what is serialised.
     */
    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One entry of the upload's list; like the outer class, it has setters only.
     */
    public static class DataListBean {
        private String userIdType;
        private String userId;
        private String cvTime;
        private String cvType;
        private String dlrSrc;
        private String requestId;
        private String creativeId;

        public void setUserIdType(String userIdType) {
            this.userIdType = userIdType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setCvTime(String cvTime) {
            this.cvTime = cvTime;
        }

        public void setCvType(String cvType) {
            this.cvType = cvType;
        }

        public void setDlrSrc(String dlrSrc) {
            this.dlrSrc = dlrSrc;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setCreativeId(String creativeId) {
            this.creativeId = creativeId;
        }
    }
}

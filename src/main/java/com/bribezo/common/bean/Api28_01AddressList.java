/*
 * Holds a pickup address list: code, msg and a direct List of DataBean entries, each describing
 * one address with receiver, area, detail, postcode and primary flag. Only DataBean implements
 * Serializable, so one address can be serialized on its own while the outer response cannot. Every
 * field is a String that the setters store without validation.
 */
package com.bribezo.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 自提点地址列表
 */
public class Api28_01AddressList {

    private int code;
    private String msg;
    /**
     * data is the list itself, not a wrapper, so getData() yields the address entries directly, or
     * null.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * This id string is named less_address_id, and its getter and setter follow the same name.
         */
        private String less_address_id;
        private String receiver_name;
        private String receiver_mobile;
        /**
         * Both an area id and an area name are stored, and this class keeps no link between them,
         * so updating one leaves the other as it was.
         */
        private String address_area_id;
        private String address_area_name;
        private String address_detail;
        /**
         * The postcode is a String, so leading zeros are kept as given.
         */
        private String address_postcode;
        /**
         * is_primary is text, not a boolean, so checks against it need equals(). The bean does not
         * enforce that only one entry in the list is primary.
         */
        private String is_primary;

        public String getLess_address_id() {
            return less_address_id;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public String getAddress_area_id() {
            return address_area_id;
        }

        public String getAddress_area_name() {
            return address_area_name;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public String getAddress_postcode() {
            return address_postcode;
        }

        public String getIs_primary() {
            return is_primary;
        }

        public void setLess_address_id(String less_address_id) {
            this.less_address_id = less_address_id;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public void setReceiver_mobile(String receiver_mobile) {
            this.receiver_mobile = receiver_mobile;
        }

        public void setAddress_area_id(String address_area_id) {
            this.address_area_id = address_area_id;
        }

        public void setAddress_area_name(String address_area_name) {
            this.address_area_name = address_area_name;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        public void setAddress_postcode(String address_postcode) {
            this.address_postcode = address_postcode;
        }

        public void setIs_primary(String is_primary) {
            this.is_primary = is_primary;
        }
    }
}

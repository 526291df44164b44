/*
 * Carries shop information as code, msg and a Serializable DataBean. The DataBean holds member and
 * shop text fields, opening hours, an int station and a list of ServiceBean options. SHOP_STATE
 * maps four state names to the text codes "0" to "3". The code does not tie SHOP_STATE to any
 * particular DataBean field, so the caller chooses which string to compare against it.
 */
package com.bribezo.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 体验店信息
 */
public class Api46ShopInfo {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each constant holds a distinct code, and the constants follow the order of their codes. No
     * lookup method exists, so turning a received string back into a constant means looping over
     * values() and matching value with equals. For example, "2" matches APPROVED, and an unknown
     * code matches nothing.
     */
    public enum SHOP_STATE {
        NOT_APPLY("0"),
        ALREADY_APPLY("1"),
        APPROVED("2"),
        NOT_APPROVED("3");

        /**
         * Public and final, so each code is fixed once the enum is loaded.
         */
        public final String value;

        SHOP_STATE(String value) {
            this.value = value;
        }
    }

    /**
     * No serialVersionUID is declared, so changing any field changes the computed id and breaks
     * reading back earlier serialized copies. Serializing also needs the runtime class of the
     * service list to be serializable.
     */
    public static class DataBean implements Serializable {

        private String member_experience;
        /**
         * The member and shop fields are plain text stored as given, with no format checks.
         */
        private String member_mobile_true;
        private String member_code;
        private String shop_img;
        private String exp_shop_name;
        private String exp_shop_image;
        private String exp_shop_area;
        private String exp_shop_address;
        /**
         * Opening and closing times are plain strings, so checking whether a time falls between
         * them needs both parsed into a time type first. As plain strings, "9:00" sorts after
         * "10:00".
         */
        private String open_time;
        private String close_time;
        /**
         * The only numeric field in this bean, an int that reads 0 if never set.
         */
        private int station;
        /**
         * The list reference is stored as passed, and each element is a ServiceBean pairing an
         * option id with a name.
         */
        private List<ServiceBean> service;

        public String getMember_experience() {
            return member_experience;
        }

        public String getMember_mobile_true() {
            return member_mobile_true;
        }

        public String getMember_code() {
            return member_code;
        }

        public String getShop_img() {
            return shop_img;
        }

        public String getExp_shop_name() {
            return exp_shop_name;
        }

        public String getExp_shop_image() {
            return exp_shop_image;
        }

        public String getExp_shop_area() {
            return exp_shop_area;
        }

        public String getExp_shop_address() {
            return exp_shop_address;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getClose_time() {
            return close_time;
        }

        public int getStation() {
            return station;
        }

        public List<ServiceBean> getService() {
            return service;
        }

        public void setMember_experience(String member_experience) {
            this.member_experience = member_experience;
        }

        public void setMember_mobile_true(String member_mobile_true) {
            this.member_mobile_true = member_mobile_true;
        }

        public void setMember_code(String member_code) {
            this.member_code = member_code;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        public void setExp_shop_name(String exp_shop_name) {
            this.exp_shop_name = exp_shop_name;
        }

        public void setExp_shop_image(String exp_shop_image) {
            this.exp_shop_image = exp_shop_image;
        }

        public void setExp_shop_area(String exp_shop_area) {
            this.exp_shop_area = exp_shop_area;
        }

        public void setExp_shop_address(String exp_shop_address) {
            this.exp_shop_address = exp_shop_address;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public void setClose_time(String close_time) {
            this.close_time = close_time;
        }

        public void setStation(int station) {
            this.station = station;
        }

        public void setService(List<ServiceBean> service) {
            this.service = service;
        }

        /**
         * Implements Serializable because its enclosing DataBean does. Without it, serializing a
         * DataBean with a non-empty service list would throw NotSerializableException.
         */
        public static class ServiceBean implements Serializable {

            private String option_id;
            private String option_name;

            public String getOption_id() {
                return option_id;
            }

            public String getOption_name() {
                return option_name;
            }

            public void setOption_id(String option_id) {
                this.option_id = option_id;
            }

            public void setOption_name(String option_name) {
                this.option_name = option_name;
            }
        }
    }
}

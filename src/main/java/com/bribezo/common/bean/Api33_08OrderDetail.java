/*
 * Carries a single points-exchange order's detail as code, msg and a flat DataBean. The DataBean
 * combines receiver fields, goods fields and an order description. Every field stays at its
 * default, null or 0, until its setter runs.
 */
package com.bribezo.common.bean;

/**
 * 积分兑换订单详情
 */
public class Api33_08OrderDetail {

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

    public static class DataBean {

        /**
         * The address and the receiver's name and mobile are plain strings, and no format is
         * checked here.
         */
        private String address;
        private String receiver_name;
        private String receiver_mobile;
        private String pg_img;
        private String pg_name;
        /**
         * The points total is text, while pg_number is an int. A per-unit figure needs a parse
         * first, for example "300" over 3 gives 100, and it must guard against a count of 0.
         */
        private String point_allpoint;
        /**
         * An int count, which reads 0 if it is never set.
         */
        private int pg_number;
        /**
         * Free-text order description, stored as given.
         */
        private String point_orderdesc;

        public String getAddress() {
            return address;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public String getPg_img() {
            return pg_img;
        }

        public String getPg_name() {
            return pg_name;
        }

        public String getPoint_allpoint() {
            return point_allpoint;
        }

        public int getPg_number() {
            return pg_number;
        }

        public String getPoint_orderdesc() {
            return point_orderdesc;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public void setReceiver_mobile(String receiver_mobile) {
            this.receiver_mobile = receiver_mobile;
        }

        public void setPg_img(String pg_img) {
            this.pg_img = pg_img;
        }

        public void setPg_name(String pg_name) {
            this.pg_name = pg_name;
        }

        public void setPoint_allpoint(String point_allpoint) {
            this.point_allpoint = point_allpoint;
        }

        public void setPg_number(int pg_number) {
            this.pg_number = pg_number;
        }

        public void setPoint_orderdesc(String point_orderdesc) {
            this.point_orderdesc = point_orderdesc;
        }
    }
}

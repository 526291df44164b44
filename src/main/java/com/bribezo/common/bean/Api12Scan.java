/*
 * Holds a scan result: a status code, a message, a type string and a DataBean of four order and
 * user strings. Each getter returns its field unchanged and each setter replaces it, with no
 * checks or conversion.
 */
package com.bribezo.common.bean;

import java.io.Serializable;

/**
 * 扫一扫
 */
public class Api12Scan {

    private int code;
    private String msg;
    private String type;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only this nested class implements Serializable, so a DataBean can go through Java
     * serialization on its own while the outer Api12Scan cannot. Being static, it needs no outer
     * instance.
     */
    public static class DataBean implements Serializable {

        /**
         * points is kept as text like the ids, so callers must parse it themselves before doing
         * any arithmetic.
         */
        private String points;
        private String order_id;
        private String order_number;
        private String user_id;

        public String getPoints() {
            return points;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}

/*
 * Holds a response whose data is a bare list of DataBean rows instead of a wrapper object, so
 * there is no total or paging field; the list size is the only count. Each row carries ten String
 * fields, including numeric-looking ones such as pg_points and pg_stock that callers must parse
 * themselves. Unset fields read as null and the int code as 0. Nothing here implements
 * Serializable.
 */
package com.bribezo.common.bean;

import java.util.List;

public class HomeShopInfo {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list reference, not a copy. A list that was never set is null, which is
     * distinct from an empty list, so check both cases.
     */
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

    public static class DataBean {

        private String pg_id;
        private String points_classify_id;
        private String pg_name;
        private String pg_desc;
        /**
         * pg_points and pg_stock are Strings, so Integer.parseInt on them throws
         * NumberFormatException for null, empty or non-numeric text; parse defensively.
         */
        private String pg_points;
        private String pg_img;
        /**
         * pg_state is stored as raw text; nothing here maps it to one of the state enums.
         */
        private String pg_state;
        private String create_time;
        private String pg_stock;
        private String points_classify_name;

        public String getPg_id() {
            return pg_id;
        }

        public String getPoints_classify_id() {
            return points_classify_id;
        }

        public String getPg_name() {
            return pg_name;
        }

        public String getPg_desc() {
            return pg_desc;
        }

        public String getPg_points() {
            return pg_points;
        }

        public String getPg_img() {
            return pg_img;
        }

        public String getPg_state() {
            return pg_state;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPg_stock() {
            return pg_stock;
        }

        public String getPoints_classify_name() {
            return points_classify_name;
        }

        public void setPg_id(String pg_id) {
            this.pg_id = pg_id;
        }

        public void setPoints_classify_id(String points_classify_id) {
            this.points_classify_id = points_classify_id;
        }

        public void setPg_name(String pg_name) {
            this.pg_name = pg_name;
        }

        public void setPg_desc(String pg_desc) {
            this.pg_desc = pg_desc;
        }

        public void setPg_points(String pg_points) {
            this.pg_points = pg_points;
        }

        public void setPg_img(String pg_img) {
            this.pg_img = pg_img;
        }

        public void setPg_state(String pg_state) {
            this.pg_state = pg_state;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setPg_stock(String pg_stock) {
            this.pg_stock = pg_stock;
        }

        public void setPoints_classify_name(String points_classify_name) {
            this.points_classify_name = points_classify_name;
        }
    }
}

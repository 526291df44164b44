/*
 * Carries the result for the points-exchange goods list as an int code, a text msg and a DataBean
 * whose list holds one PointsGoodListBean per item. To reach an item, call getData(), then
 * getPoints_good_list(), then the item getters. Any of these levels reads null until its setter
 * has run, so check each one before going further down.
 */
package com.bribezo.common.bean;

import java.util.List;

/**
 * 积分兑换商品列表
 */
public class Api33_01GoodList {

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
         * The setter stores the list reference it is handed rather than a copy, so later changes
         * to that list are seen through this getter too.
         */
        private List<PointsGoodListBean> points_good_list;

        public List<PointsGoodListBean> getPoints_good_list() {
            return points_good_list;
        }

        public void setPoints_good_list(List<PointsGoodListBean> points_good_list) {
            this.points_good_list = points_good_list;
        }

        public static class PointsGoodListBean {

            /**
             * Every item field is a String, including the id, so comparing two ids needs equals
             * rather than ==.
             */
            private String pg_id;
            private String pg_name;
            private String pg_img;
            /**
             * Points and stock arrive as text, so any arithmetic must parse them first.
             * Integer.parseInt throws on null or on text such as "" or "1.5", so guard before
             * parsing.
             */
            private String pg_points;
            private String pg_stock;

            public String getPg_id() {
                return pg_id;
            }

            public String getPg_name() {
                return pg_name;
            }

            public String getPg_img() {
                return pg_img;
            }

            public String getPg_points() {
                return pg_points;
            }

            public String getPg_stock() {
                return pg_stock;
            }

            public void setPg_id(String pg_id) {
                this.pg_id = pg_id;
            }

            public void setPg_name(String pg_name) {
                this.pg_name = pg_name;
            }

            public void setPg_img(String pg_img) {
                this.pg_img = pg_img;
            }

            public void setPg_points(String pg_points) {
                this.pg_points = pg_points;
            }

            public void setPg_stock(String pg_stock) {
                this.pg_stock = pg_stock;
            }
        }
    }
}

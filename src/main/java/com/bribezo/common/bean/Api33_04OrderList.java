/*
 * Carries the points-exchange order list as code, msg and a DataBean holding one
 * PointsOrderListBean per order. Each entry pairs order fields, which use the point_ prefix, with
 * goods fields, which use the pg_ prefix. A caller walks getData(), then getPoints_order_list(),
 * then the entry getters, and each level reads null until it has been set.
 */
package com.bribezo.common.bean;

import java.util.List;

/**
 * 积分兑换订单列表
 */
public class Api33_04OrderList {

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
         * The setter keeps the caller's list reference, so entries added to that list afterwards
         * appear here as well.
         */
        private List<PointsOrderListBean> points_order_list;

        public List<PointsOrderListBean> getPoints_order_list() {
            return points_order_list;
        }

        public void setPoints_order_list(List<PointsOrderListBean> points_order_list) {
            this.points_order_list = points_order_list;
        }

        public static class PointsOrderListBean {

            private String point_orderid;
            private String pg_name;
            private String pg_img;
            /**
             * Unlike the text fields beside it, this count is an int. It reads 0 when never set
             * and needs no parsing, but an unset value and a real zero look the same.
             */
            private int pg_number;
            /**
             * Points stay text here, so a sum across orders must parse each value first. For
             * example, "30" and "20" concatenate to "3020" instead of adding to 50.
             */
            private String point_allpoint;
            /**
             * Order state is kept as raw text and nothing in this class maps it to a meaning, so
             * any switch on its values lives with the code that reads it.
             */
            private String point_orderstate;
            private String point_addtime;

            public String getPoint_orderid() {
                return point_orderid;
            }

            public String getPg_name() {
                return pg_name;
            }

            public String getPg_img() {
                return pg_img;
            }

            public int getPg_number() {
                return pg_number;
            }

            public String getPoint_allpoint() {
                return point_allpoint;
            }

            public String getPoint_orderstate() {
                return point_orderstate;
            }

            public String getPoint_addtime() {
                return point_addtime;
            }

            public void setPoint_orderid(String point_orderid) {
                this.point_orderid = point_orderid;
            }

            public void setPg_name(String pg_name) {
                this.pg_name = pg_name;
            }

            public void setPg_img(String pg_img) {
                this.pg_img = pg_img;
            }

            public void setPg_number(int pg_number) {
                this.pg_number = pg_number;
            }

            public void setPoint_allpoint(String point_allpoint) {
                this.point_allpoint = point_allpoint;
            }

            public void setPoint_orderstate(String point_orderstate) {
                this.point_orderstate = point_orderstate;
            }

            public void setPoint_addtime(String point_addtime) {
                this.point_addtime = point_addtime;
            }
        }
    }
}

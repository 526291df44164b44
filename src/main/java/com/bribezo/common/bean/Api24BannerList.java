/*
 * Holds a banner list: code, msg and a direct List of DataBean entries, each with an image string
 * and an order string.
 */
package com.bribezo.common.bean;

import java.util.List;

/**
 * 轮播图列表
 */
public class Api24BannerList {

    private int code;
    private String msg;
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

    public static class DataBean {

        private String banner_img;
        /**
         * banner_order is a String, so sorting by it as text puts "10" before "9". Numeric
         * ordering needs parsing first.
         */
        private String banner_order;

        public String getBanner_img() {
            return banner_img;
        }

        public String getBanner_order() {
            return banner_order;
        }

        public void setBanner_img(String banner_img) {
            this.banner_img = banner_img;
        }

        public void setBanner_order(String banner_order) {
            this.banner_order = banner_order;
        }
    }
}

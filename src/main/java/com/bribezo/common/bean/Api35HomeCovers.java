/*
 * Carries the home-screen cover images as code, msg and a DataBean with four cover strings and a
 * points value. All fields are text and read null until set.
 */
package com.bribezo.common.bean;

/**
 * 首页封面图
 */
public class Api35HomeCovers {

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
         * Each cover is a separate String field, so adding another cover means adding a field plus
         * its getter and setter.
         */
        private String pic_cover_ad;
        private String pic_cover_recommendation;
        private String pic_cover_cash;
        private String pic_cover_system;
        /**
         * This shares its name with the points field in the goods beans but is declared on its own
         * here. It is also text, so it needs parsing before any arithmetic.
         */
        private String pg_points;

        public String getPic_cover_ad() {
            return pic_cover_ad;
        }

        public String getPic_cover_recommendation() {
            return pic_cover_recommendation;
        }

        public String getPic_cover_cash() {
            return pic_cover_cash;
        }

        public String getPic_cover_system() {
            return pic_cover_system;
        }

        public String getPg_points() {
            return pg_points;
        }

        public void setPic_cover_ad(String pic_cover_ad) {
            this.pic_cover_ad = pic_cover_ad;
        }

        public void setPic_cover_recommendation(String pic_cover_recommendation) {
            this.pic_cover_recommendation = pic_cover_recommendation;
        }

        public void setPic_cover_cash(String pic_cover_cash) {
            this.pic_cover_cash = pic_cover_cash;
        }

        public void setPic_cover_system(String pic_cover_system) {
            this.pic_cover_system = pic_cover_system;
        }

        public void setPg_points(String pg_points) {
            this.pg_points = pg_points;
        }
    }
}

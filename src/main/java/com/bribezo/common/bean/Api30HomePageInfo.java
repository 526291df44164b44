/*
 * Holds home page data: code and msg, then a DataBean with avatar, mobile, monthly points total
 * and current points. All four values are strings passed through unchanged by their accessors.
 */
package com.bribezo.common.bean;

/**
 * 主页信息
 */
public class Api30HomePageInfo {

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

        private String member_avatar;
        /**
         * member_mobile_true is stored under that exact name, and the getter and setter mirror it.
         */
        private String member_mobile_true;
        /**
         * month_points_sum and member_points are separate fields. This class does not derive one
         * from the other, so each must be set on its own.
         */
        private String month_points_sum;
        private String member_points;

        public String getMember_avatar() {
            return member_avatar;
        }

        public String getMember_mobile_true() {
            return member_mobile_true;
        }

        public String getMonth_points_sum() {
            return month_points_sum;
        }

        public String getMember_points() {
            return member_points;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public void setMember_mobile_true(String member_mobile_true) {
            this.member_mobile_true = member_mobile_true;
        }

        public void setMonth_points_sum(String month_points_sum) {
            this.month_points_sum = month_points_sum;
        }

        public void setMember_points(String member_points) {
            this.member_points = member_points;
        }
    }
}

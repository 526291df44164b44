/*
 * Holds a sign-in reply: code, msg and a DataBean with one sign_points string.
 */
package com.bribezo.common.bean;

/**
 * 积分签到
 */
public class Api19AddSign {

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
         * sign_points is kept as a String, so adding it to a total needs parsing by the caller
         * first, and that step has to cope with null or non-numeric text.
         */
        private String sign_points;

        public String getSign_points() {
            return sign_points;
        }

        public void setSign_points(String sign_points) {
            this.sign_points = sign_points;
        }
    }
}

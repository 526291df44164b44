/*
 * Holds a participation reply: code, msg and a DataBean naming one award.
 */
package com.bribezo.common.bean;

/**
 * 参与抽奖
 */
public class Api27_02Participate {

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
         * This is a single text value that is null when unset, so callers that display it should
         * check for null first.
         */
        private String awards_name;

        public String getAwards_name() {
            return awards_name;
        }

        public void setAwards_name(String awards_name) {
            this.awards_name = awards_name;
        }
    }
}

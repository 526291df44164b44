/*
 * Holds sign-in history as code, msg and a list of DataBean entries, each carrying a single
 * sign_time string.
 */
package com.bribezo.common.bean;

import java.util.List;

/**
 * 积分签到列表
 */
public class Api20SignList {

    private int code;
    private String msg;
    /**
     * Here data is a List directly rather than a wrapper object, so getData() returns the entries
     * themselves. It is null until set.
     */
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

        private String sign_time;

        public String getSign_time() {
            return sign_time;
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
        }
    }
}

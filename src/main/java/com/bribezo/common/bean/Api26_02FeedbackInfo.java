/*
 * Holds a feedback detail reply as code, msg and a DataBean.
 */
package com.bribezo.common.bean;

/**
 * 意见反馈详情
 */
public class Api26_02FeedbackInfo {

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

    /**
     * This DataBean declares no members, so getData() can only show whether a data object was set.
     */
    public static class DataBean {
    }
}

/*
 * Holds the awards list reply with data typed as Object. No structure is declared here, so callers
 * must inspect and cast it.
 */
package com.bribezo.common.bean;

/**
 * 抽奖奖品列表
 */
public class Api27_01AwardsList {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

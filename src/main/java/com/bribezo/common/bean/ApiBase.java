/*
 * The bare code and msg reply; its code field makes RetrofitProvider return it whole, so callers
 * can inspect the code.
 */
package com.bribezo.common.bean;

/**
 * 通用应答
 */
public class ApiBase {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

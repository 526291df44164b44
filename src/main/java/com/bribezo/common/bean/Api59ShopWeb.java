/*
 * Holds the shop application agreement reply: a code, a msg and a data object carrying protocol
 * text and a link. The code field makes RetrofitProvider return it whole.
 */
package com.bribezo.common.bean;

/**
 * 体验店申请协议
 */
public class Api59ShopWeb {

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
     * Payload under data; either string is null when the reply omits it.
     */
    public static class DataBean {

        private String protocol;
        private String link;

        public String getProtocol() {
            return protocol;
        }

        public String getLink() {
            return link;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}

/*
 * Carries a support contact as code, msg and a DataBean with one contact string.
 */
package com.bribezo.common.bean;

/**
 * 客服联系方式
 */
public class Api38GetContact {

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
         * The contact is held as a String, so leading zeros or long digit runs survive intact
         * where an int field would lose or overflow them.
         */
        private String contact_qq;

        public String getContact_qq() {
            return contact_qq;
        }

        public void setContact_qq(String contact_qq) {
            this.contact_qq = contact_qq;
        }
    }
}

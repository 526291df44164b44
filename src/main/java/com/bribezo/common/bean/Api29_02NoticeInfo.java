/*
 * Holds a notice detail reply: code, msg and a DataBean with one notice_link string.
 */
package com.bribezo.common.bean;

/**
 * 公告详情
 */
public class Api29_02NoticeInfo {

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
         * Only a link is carried, not a notice body. The string is stored and returned with no
         * format check.
         */
        private String notice_link;

        public String getNotice_link() {
            return notice_link;
        }

        public void setNotice_link(String notice_link) {
            this.notice_link = notice_link;
        }
    }
}

/*
 * Carries sharing data as code, msg and a DataBean holding a title, a content text and a link.
 * Each field is a String that stays null until set.
 */
package com.bribezo.common.bean;

/**
 * 分享链接
 */
public class Api36_01AddShare {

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
         * The title, content and link are kept separately and stored as given, so the class itself
         * never joins them into one message.
         */
        private String share_title;
        private String share_content;
        private String share_link;

        public String getShare_title() {
            return share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_link() {
            return share_link;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }
    }
}

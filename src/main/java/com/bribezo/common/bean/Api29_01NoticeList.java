/*
 * Holds a notice list: code, msg and a direct List of DataBean entries, each with notice id, title
 * and creation time strings.
 */
package com.bribezo.common.bean;

import java.util.List;

/**
 * 公告列表
 */
public class Api29_01NoticeList {

    private int code;
    private String msg;
    /**
     * data is a List at the top level, so getData() returns the entries themselves, or null before
     * setData runs.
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

        /**
         * The id is kept as text, so comparing ids needs equals(), not ==.
         */
        private String notice_id;
        private String notice_title;
        private String create_time;

        public String getNotice_id() {
            return notice_id;
        }

        public String getNotice_title() {
            return notice_title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setNotice_id(String notice_id) {
            this.notice_id = notice_id;
        }

        public void setNotice_title(String notice_title) {
            this.notice_title = notice_title;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

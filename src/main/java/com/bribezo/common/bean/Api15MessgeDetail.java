/*
 * Holds a single message's detail: code and msg plus a DataBean carrying the message content and
 * its creation time, both as unparsed strings.
 */
package com.bribezo.common.bean;

/**
 * 消息详情
 */
public class Api15MessgeDetail {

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
         * Both fields start null and stay that way unless their setters run. The getters return
         * them exactly as stored.
         */
        private String message_content;
        private String create_time;

        public String getMessage_content() {
            return message_content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setMessage_content(String message_content) {
            this.message_content = message_content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

/*
 * Holds a message list response: code, msg and a DataBean whose message_list carries
 * MessageListBean entries with id, content, read status and creation time. Every member is a plain
 * field accessor, so the bean enforces no rules on the values it carries.
 */
package com.bribezo.common.bean;

import java.util.List;

/**
 * 消息列表
 */
public class Api14MessageList {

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

        private List<MessageListBean> message_list;

        /**
         * Hands back the same list reference that was set, so edits to it change this bean. It is
         * null when nothing was set.
         */
        public List<MessageListBean> getMessage_list() {
            return message_list;
        }

        public void setMessage_list(List<MessageListBean> message_list) {
            this.message_list = message_list;
        }

        /**
         * This is a static nested class, so entries can be created without an Api14MessageList or
         * DataBean instance.
         */
        public static class MessageListBean {

            private String message_id;
            private String message_content;
            /**
             * read_status is a String rather than a boolean, so comparisons against it need
             * equals(), not ==.
             */
            private String read_status;
            private String create_time;

            public String getMessage_id() {
                return message_id;
            }

            public String getMessage_content() {
                return message_content;
            }

            public String getRead_status() {
                return read_status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setMessage_id(String message_id) {
                this.message_id = message_id;
            }

            public void setMessage_content(String message_content) {
                this.message_content = message_content;
            }

            public void setRead_status(String read_status) {
                this.read_status = read_status;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}

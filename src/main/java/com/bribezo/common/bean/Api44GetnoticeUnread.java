/*
 * Carries three unread counts as code, msg and a DataBean: notices, messages and feedback. Each
 * count is held as text.
 */
package com.bribezo.common.bean;

/**
 * 未读公告、消息、反馈数
 */
public class Api44GetnoticeUnread {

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
         * Each count is a String, so turning it into a badge number needs a parse. For example,
         * "3" becomes 3, while null or "" throws in Integer.parseInt, so default those cases to 0
         * before parsing.
         */
        private String notice_unread;
        private String message_unread;
        private String feedback_unread;

        public String getNotice_unread() {
            return notice_unread;
        }

        public String getMessage_unread() {
            return message_unread;
        }

        public String getFeedback_unread() {
            return feedback_unread;
        }

        public void setNotice_unread(String notice_unread) {
            this.notice_unread = notice_unread;
        }

        public void setMessage_unread(String message_unread) {
            this.message_unread = message_unread;
        }

        public void setFeedback_unread(String feedback_unread) {
            this.feedback_unread = feedback_unread;
        }
    }
}

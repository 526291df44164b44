/*
 * Holds a feedback list: code and msg, then a DataBean whose feedback_list carries
 * FeedbackListBean entries with id, content, image, state, read status, creation time and reply
 * content. Only the entry class implements Serializable, so single entries can go through Java
 * serialization while the outer and DataBean objects cannot.
 */
package com.bribezo.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 意见反馈列表
 */
public class Api26_01FeedbackList {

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

        private List<FeedbackListBean> feedback_list;

        /**
         * Returns the list exactly as set, sharing it with the caller. It is null if never set.
         */
        public List<FeedbackListBean> getFeedback_list() {
            return feedback_list;
        }

        public void setFeedback_list(List<FeedbackListBean> feedback_list) {
            this.feedback_list = feedback_list;
        }

        /**
         * This class is static nested and Serializable, and all seven of its fields are Strings,
         * which are themselves serializable, so every field is written when an entry is
         * serialized.
         */
        public static class FeedbackListBean implements Serializable {

            private String feedback_id;
            private String feedback_content;
            /**
             * feedback_img is a single String, not a list.
             */
            private String feedback_img;
            /**
             * feedback_state and read_status are raw strings, and interpreting them as flags or
             * states is left to the code that reads them.
             */
            private String feedback_state;
            private String read_status;
            private String create_time;
            /**
             * reply_content stays null unless its setter runs, so readers that display it should
             * handle null.
             */
            private String reply_content;

            public String getFeedback_id() {
                return feedback_id;
            }

            public String getFeedback_content() {
                return feedback_content;
            }

            public String getFeedback_img() {
                return feedback_img;
            }

            public String getFeedback_state() {
                return feedback_state;
            }

            public String getRead_status() {
                return read_status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getReply_content() {
                return reply_content;
            }

            public void setFeedback_id(String feedback_id) {
                this.feedback_id = feedback_id;
            }

            public void setFeedback_content(String feedback_content) {
                this.feedback_content = feedback_content;
            }

            public void setFeedback_img(String feedback_img) {
                this.feedback_img = feedback_img;
            }

            public void setFeedback_state(String feedback_state) {
                this.feedback_state = feedback_state;
            }

            public void setRead_status(String read_status) {
                this.read_status = read_status;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setReply_content(String reply_content) {
                this.reply_content = reply_content;
            }
        }
    }
}

/*
 * Holds an upload result as a status code, a message and a nested DataBean whose only value is a
 * path string. Every accessor just reads or writes one field, so code stays 0 and the others stay
 * null until set.
 */
package com.bribezo.common.bean;

/**
 * 图片上传
 */
public class Api11Upload {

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

        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}

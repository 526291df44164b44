package com.bribezo.common.bean;

/**
 * 验证手机号是否存在
 */
public class Api01CheckMobile {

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

        private String isExist;

        public String getIsExist() {
            return isExist;
        }

        public void setIsExist(String isExist) {
            this.isExist = isExist;
        }
    }
}

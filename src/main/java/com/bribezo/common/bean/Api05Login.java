package com.bribezo.common.bean;

/**
 * 登录
 */
public class Api05Login {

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

        private String member_id;
        private String member_truename;
        private String shop_name;
        private String member_type;
        private String member_state;

        public String getMember_id() {
            return member_id;
        }

        public String getMember_truename() {
            return member_truename;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getMember_type() {
            return member_type;
        }

        public String getMember_state() {
            return member_state;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setMember_truename(String member_truename) {
            this.member_truename = member_truename;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public void setMember_state(String member_state) {
            this.member_state = member_state;
        }
    }
}

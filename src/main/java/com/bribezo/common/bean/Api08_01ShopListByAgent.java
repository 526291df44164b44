package com.bribezo.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 资料审核列表（服务点）
 */
public class Api08_01ShopListByAgent {

    private int code;
    private String msg;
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

    public static class DataBean implements Serializable {

        private String member_id;
        private String member_state;
        private String shop_name;
        private String shop_img;
        private String member_mobile;
        private String area_name;
        private String shop_address;
        private String create_time;

        public String getMember_id() {
            return member_id;
        }

        public String getMember_state() {
            return member_state;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_img() {
            return shop_img;
        }

        public String getMember_mobile() {
            return member_mobile;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setMember_state(String member_state) {
            this.member_state = member_state;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setShop_address(String shop_address) {
            this.shop_address = shop_address;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

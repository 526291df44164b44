package com.bribezo.common.bean;

import java.util.List;

/**
 * 带订单数量的门店列表（服务点）
 */
public class Api08_02ShopWithOrderNum {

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

    public static class DataBean {

        private String member_id;
        private String shop_name;
        private String create_time;
        private String monthAmount;

        public String getMember_id() {
            return member_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMonthAmount() {
            return monthAmount;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setMonthAmount(String monthAmount) {
            this.monthAmount = monthAmount;
        }
    }
}

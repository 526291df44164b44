/*
 * Holds a shop order statistics reply: a code, a msg and a data object with total and today.
 * Because it declares a code field, RetrofitProvider returns it whole rather than only its data.
 */
package com.bribezo.common.bean;

/**
 * 门店订单统计
 */
public class Api56ShopStatistics {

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

    /**
     * Payload under the reply's data key; both counts are kept as strings, so callers must parse
     * them before doing arithmetic.
     */
    public static class DataBean {

        private String total;
        private String today;

        public String getTotal() {
            return total;
        }

        public String getToday() {
            return today;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setToday(String today) {
            this.today = today;
        }
    }
}

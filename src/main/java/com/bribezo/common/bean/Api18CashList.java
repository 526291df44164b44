/*
 * Holds a list of cash applications: code and msg, then a DataBean holding extract_cash_list,
 * whose ExtractCashListBean entries each carry points, state and creation time. Callers reach an
 * entry through getData(), getExtract_cash_list() and then a list index, and any of those steps
 * may yield null.
 */
package com.bribezo.common.bean;

import java.util.List;

/**
 * 已申请提现列表
 */
public class Api18CashList {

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

        private List<ExtractCashListBean> extract_cash_list;

        /**
         * Returns the list as stored, without copying, so mutating it alters this bean's state.
         */
        public List<ExtractCashListBean> getExtract_cash_list() {
            return extract_cash_list;
        }

        public void setExtract_cash_list(List<ExtractCashListBean> extract_cash_list) {
            this.extract_cash_list = extract_cash_list;
        }

        public static class ExtractCashListBean {

            /**
             * cash_points and cash_state are text, and turning them into numbers or status values
             * is left to callers.
             */
            private String cash_points;
            private String cash_state;
            private String create_time;

            public String getCash_points() {
                return cash_points;
            }

            public String getCash_state() {
                return cash_state;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCash_points(String cash_points) {
                this.cash_points = cash_points;
            }

            public void setCash_state(String cash_state) {
                this.cash_state = cash_state;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}

/*
 * Carries a shop order's detail as code, msg and a DataBean. The DataBean holds the order number,
 * display texts, booking date and period, and review fields. Every field is a String and reads
 * null until set.
 */
package com.bribezo.common.bean;

/**
 * 门店订单详情
 */
public class Api50OrderInfo {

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

        private String order_number;
        /**
         * The _text fields hold text to display rather than codes, so nothing here translates
         * them.
         */
        private String state_text;
        private String nick_name;
        /**
         * The phone number is kept as a String, so leading zeros and formatting survive.
         */
        private String user_phone;
        private String car_type_text;
        private String type_text;
        /**
         * Booking date and period are separate strings, so showing a single booking slot means
         * joining the two.
         */
        private String book_date;
        private String book_period;
        /**
         * The review fields are stored as given and read null when no review has been set.
         */
        private String evaluate_dec;
        /**
         * The grade is text, so averaging or star display needs a parse. For example, "4" becomes
         * 4, while null throws in Integer.parseInt.
         */
        private String grade;
        private String evaluate_img;

        public String getOrder_number() {
            return order_number;
        }

        public String getState_text() {
            return state_text;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getCar_type_text() {
            return car_type_text;
        }

        public String getType_text() {
            return type_text;
        }

        public String getBook_date() {
            return book_date;
        }

        public String getBook_period() {
            return book_period;
        }

        public String getEvaluate_dec() {
            return evaluate_dec;
        }

        public String getGrade() {
            return grade;
        }

        public String getEvaluate_img() {
            return evaluate_img;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public void setState_text(String state_text) {
            this.state_text = state_text;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public void setCar_type_text(String car_type_text) {
            this.car_type_text = car_type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        public void setBook_date(String book_date) {
            this.book_date = book_date;
        }

        public void setBook_period(String book_period) {
            this.book_period = book_period;
        }

        public void setEvaluate_dec(String evaluate_dec) {
            this.evaluate_dec = evaluate_dec;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setEvaluate_img(String evaluate_img) {
            this.evaluate_img = evaluate_img;
        }
    }
}

/*
 * Holds a member profile: code and msg, then a Serializable DataBean with nineteen string fields
 * covering member details, shop details, area, creation time and payout account details. Each
 * getter returns its field as stored and each setter overwrites it, so the bean performs no
 * validation, formatting or cross-field checks. Only DataBean is Serializable, so the profile can
 * be serialized apart from the response wrapper.
 */
package com.bribezo.common.bean;

import java.io.Serializable;

/**
 * 会员信息
 */
public class Api32GetMemberInfo {

    /**
     * code is a primitive int, so it reads 0 rather than null when never set.
     */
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
     * This class is static nested and Serializable, so a DataBean can be created and serialized
     * without any Api32GetMemberInfo instance.
     */
    public static class DataBean implements Serializable {

        /**
         * member_type is text, so any branching on it must compare strings with equals().
         */
        private String member_type;
        private String member_truename;
        private String member_avatar;
        private String member_mobile_true;
        private String member_points;
        /**
         * Birthday and sex are plain strings, with no date or enum parsing here.
         */
        private String member_birthday;
        private String member_sex;
        private String member_code;
        /**
         * Shop fields sit beside member fields in the same object, and nothing here ties their
         * presence to member_type.
         */
        private String shop_name;
        private String shop_img;
        private String shop_address;
        /**
         * area_id and area_name are independent fields, so setting one does not update the other.
         */
        private String area_id;
        private String area_name;
        private String create_time;
        /**
         * The five payout fields are stored as text. Keeping bank_number as a String preserves
         * leading zeros and digit runs too long for an int.
         */
        private String bank_username;
        private String bank_name;
        private String bank_branch;
        private String bank_number;
        private String alipay_number;

        public String getMember_type() {
            return member_type;
        }

        public String getMember_truename() {
            return member_truename;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public String getMember_mobile_true() {
            return member_mobile_true;
        }

        public String getMember_points() {
            return member_points;
        }

        public String getMember_birthday() {
            return member_birthday;
        }

        public String getMember_sex() {
            return member_sex;
        }

        public String getMember_code() {
            return member_code;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_img() {
            return shop_img;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getBank_username() {
            return bank_username;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_branch() {
            return bank_branch;
        }

        public String getBank_number() {
            return bank_number;
        }

        public String getAlipay_number() {
            return alipay_number;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public void setMember_truename(String member_truename) {
            this.member_truename = member_truename;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public void setMember_mobile_true(String member_mobile_true) {
            this.member_mobile_true = member_mobile_true;
        }

        public void setMember_points(String member_points) {
            this.member_points = member_points;
        }

        public void setMember_birthday(String member_birthday) {
            this.member_birthday = member_birthday;
        }

        public void setMember_sex(String member_sex) {
            this.member_sex = member_sex;
        }

        public void setMember_code(String member_code) {
            this.member_code = member_code;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        public void setShop_address(String shop_address) {
            this.shop_address = shop_address;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setBank_username(String bank_username) {
            this.bank_username = bank_username;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setBank_branch(String bank_branch) {
            this.bank_branch = bank_branch;
        }

        public void setBank_number(String bank_number) {
            this.bank_number = bank_number;
        }

        public void setAlipay_number(String alipay_number) {
            this.alipay_number = alipay_number;
        }
    }
}

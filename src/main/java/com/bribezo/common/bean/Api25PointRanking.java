/*
 * Holds a points ranking: code and msg, then a DataBean whose member_list gives MemberListBean
 * entries with mobile, avatar and total points. The bean keeps entries in whatever order the list
 * was given and does no sorting or ranking itself.
 */
package com.bribezo.common.bean;

import java.util.List;

/**
 * 积分排行
 */
public class Api25PointRanking {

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

        private List<MemberListBean> member_list;

        /**
         * Returns the stored list reference unchanged, or null before it is set.
         */
        public List<MemberListBean> getMember_list() {
            return member_list;
        }

        public void setMember_list(List<MemberListBean> member_list) {
            this.member_list = member_list;
        }

        public static class MemberListBean {

            private String member_mobile;
            private String member_avatar;
            /**
             * total_points is text, so comparing two entries as strings would rank "900" above
             * "1000". Numeric comparisons need parsing first.
             */
            private String total_points;

            public String getMember_mobile() {
                return member_mobile;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public String getTotal_points() {
                return total_points;
            }

            public void setMember_mobile(String member_mobile) {
                this.member_mobile = member_mobile;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }

            public void setTotal_points(String total_points) {
                this.total_points = total_points;
            }
        }
    }
}

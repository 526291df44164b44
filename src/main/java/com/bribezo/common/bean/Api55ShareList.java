/*
 * Carries a shop share feed as code, msg and a DataBeanX. The DataBeanX wraps a list of share
 * entries under a field also named data, so entries are read with getData().getData(). Each entry
 * holds its own text fields plus two nested lists: yes, of YesBean, and comment, of CommentBean.
 * Every level reads null until set, so check each one before walking down.
 */
package com.bribezo.common.bean;

import java.util.List;

/**
 * 门店分享列表
 */
public class Api55ShareList {

    private int code;
    private String msg;
    /**
     * The type is DataBeanX rather than DataBean because DataBean names the list entry nested
     * inside it.
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Adds one level of nesting compared with Api34AdList, where data is the list itself.
     */
    public static class DataBeanX {

        /**
         * Stores the caller's list reference as given.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * This DataBean is nested in DataBeanX and is a different type from the DataBean of the
         * other classes in this package.
         */
        public static class DataBean {

            private String share_id;
            private String share_title;
            private String share_desc;
            private String share_img;
            private String shop_name;
            private String member_avatar;
            /**
             * The creation time is raw text, so sorting by it as a string works only if every
             * value uses the same fixed-width format.
             */
            private String created_at;
            /**
             * Each entry keeps its own yes and comment lists, and both are stored by reference as
             * passed.
             */
            private List<YesBean> yes;
            private List<CommentBean> comment;

            public String getShare_id() {
                return share_id;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_desc() {
                return share_desc;
            }

            public String getShare_img() {
                return share_img;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public String getCreated_at() {
                return created_at;
            }

            public List<YesBean> getYes() {
                return yes;
            }

            public List<CommentBean> getComment() {
                return comment;
            }

            public void setShare_id(String share_id) {
                this.share_id = share_id;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public void setShare_desc(String share_desc) {
                this.share_desc = share_desc;
            }

            public void setShare_img(String share_img) {
                this.share_img = share_img;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setYes(List<YesBean> yes) {
                this.yes = yes;
            }

            public void setComment(List<CommentBean> comment) {
                this.comment = comment;
            }

            /**
             * Each element holds only a shop name.
             */
            public static class YesBean {

                private String shop_name;

                public String getShop_name() {
                    return shop_name;
                }

                public void setShop_name(String shop_name) {
                    this.shop_name = shop_name;
                }
            }

            /**
             * Each comment repeats the shop name and member avatar fields of its enclosing share
             * and adds the comment text.
             */
            public static class CommentBean {

                private String shop_name;
                private String member_avatar;
                private String comment_desc;

                public String getShop_name() {
                    return shop_name;
                }

                public String getMember_avatar() {
                    return member_avatar;
                }

                public String getComment_desc() {
                    return comment_desc;
                }

                public void setShop_name(String shop_name) {
                    this.shop_name = shop_name;
                }

                public void setMember_avatar(String member_avatar) {
                    this.member_avatar = member_avatar;
                }

                public void setComment_desc(String comment_desc) {
                    this.comment_desc = comment_desc;
                }
            }
        }
    }
}

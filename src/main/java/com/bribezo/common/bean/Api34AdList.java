/*
 * Carries an advertisement list as code, msg and a list of DataBean entries, each holding a title
 * and a link.
 */
package com.bribezo.common.bean;

import java.util.List;

/**
 * 广告列表
 */
public class Api34AdList {

    private int code;
    private String msg;
    /**
     * Here data is the list itself rather than a wrapper object holding a list, so the entries
     * come straight from getData().
     */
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

        /**
         * Both title and link are stored as given, so an entry with a null link stays null.
         */
        private String advertisement_title;
        private String advertisement_link;

        public String getAdvertisement_title() {
            return advertisement_title;
        }

        public String getAdvertisement_link() {
            return advertisement_link;
        }

        public void setAdvertisement_title(String advertisement_title) {
            this.advertisement_title = advertisement_title;
        }

        public void setAdvertisement_link(String advertisement_link) {
            this.advertisement_link = advertisement_link;
        }
    }
}

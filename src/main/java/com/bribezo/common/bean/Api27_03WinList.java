/*
 * Holds a win record list: code and msg, then a DataBean with win_list, whose WinListBean entries
 * give an awards name, a prize name and a participation time. Access runs through getData(), then
 * getWin_list(), then an index, and each step can be null or out of range.
 */
package com.bribezo.common.bean;

import java.util.List;

/**
 * 中奖记录列表
 */
public class Api27_03WinList {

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

        private List<WinListBean> win_list;

        /**
         * Returns the held list itself, so changes made through it are visible in this DataBean.
         */
        public List<WinListBean> getWin_list() {
            return win_list;
        }

        public void setWin_list(List<WinListBean> win_list) {
            this.win_list = win_list;
        }

        public static class WinListBean {

            /**
             * awards_name and prize_name are separate fields, and this class sets no relation
             * between them.
             */
            private String awards_name;
            private String prize_name;
            /**
             * The time is kept as an unparsed string.
             */
            private String participant_time;

            public String getAwards_name() {
                return awards_name;
            }

            public String getPrize_name() {
                return prize_name;
            }

            public String getParticipant_time() {
                return participant_time;
            }

            public void setAwards_name(String awards_name) {
                this.awards_name = awards_name;
            }

            public void setPrize_name(String prize_name) {
                this.prize_name = prize_name;
            }

            public void setParticipant_time(String participant_time) {
                this.participant_time = participant_time;
            }
        }
    }
}

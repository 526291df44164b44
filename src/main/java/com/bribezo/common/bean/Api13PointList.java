/*
 * Holds a points log page: code and msg at the top, then a DataBean wrapping a list of
 * PointsLogListBean entries, each with a points string and a time string. Data is reached from the
 * outer bean to the DataBean to the list, and each level is null until set, so a reader must check
 * every step.
 */
package com.bribezo.common.bean;

import java.util.List;

/**
 * 积分日志列表
 */
public class Api13PointList {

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

        private List<PointsLogListBean> points_log_list;

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * DataBean. It is null until setPoints_log_list is called.
         */
        public List<PointsLogListBean> getPoints_log_list() {
            return points_log_list;
        }

        public void setPoints_log_list(List<PointsLogListBean> points_log_list) {
            this.points_log_list = points_log_list;
        }

        public static class PointsLogListBean {

            /**
             * Both values are raw strings, and no number or date parsing happens here.
             */
            private String pl_points;
            private String pl_addtime;

            public String getPl_points() {
                return pl_points;
            }

            public String getPl_addtime() {
                return pl_addtime;
            }

            public void setPl_points(String pl_points) {
                this.pl_points = pl_points;
            }

            public void setPl_addtime(String pl_addtime) {
                this.pl_addtime = pl_addtime;
            }
        }
    }
}

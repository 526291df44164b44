/*
 * Carries the list of points-exchange categories as code, msg and a DataBean holding
 * PointsClassifyListBean entries, each an id and a name. Entries can be built directly through
 * their two-argument constructor, and only the entry type is Serializable.
 */
package com.bribezo.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 积分兑换商品分类列表
 */
public class Api33_05CategoryList {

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

        /**
         * Holds the caller's list reference as given, with no copy and no null check.
         */
        private List<PointsClassifyListBean> points_classify_list;

        public List<PointsClassifyListBean> getPoints_classify_list() {
            return points_classify_list;
        }

        public void setPoints_classify_list(List<PointsClassifyListBean> points_classify_list) {
            this.points_classify_list = points_classify_list;
        }

        /**
         * No serialVersionUID is declared, so changing the fields changes the id the JVM computes,
         * and previously serialized entries no longer deserialize.
         */
        public static class PointsClassifyListBean implements Serializable {

            private String points_classify_id;
            private String points_classify_name;

            /**
             * Because this is the only constructor, Java adds no no-argument one. A call to new
             * PointsClassifyListBean() does not compile, and any tool that creates instances
             * through a no-argument constructor cannot use this type.
             */
            public PointsClassifyListBean(String points_classify_id, String points_classify_name) {
                this.points_classify_id = points_classify_id;
                this.points_classify_name = points_classify_name;
            }

            public String getPoints_classify_id() {
                return points_classify_id;
            }

            public String getPoints_classify_name() {
                return points_classify_name;
            }

            public void setPoints_classify_id(String points_classify_id) {
                this.points_classify_id = points_classify_id;
            }

            public void setPoints_classify_name(String points_classify_name) {
                this.points_classify_name = points_classify_name;
            }
        }
    }
}

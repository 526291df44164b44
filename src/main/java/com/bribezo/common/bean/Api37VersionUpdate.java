/*
 * Carries version-update data as code, msg and a DataBean. The DataBean holds a version code, a
 * description, a link, a phone type and two flag fields, all as strings. Any decision about
 * whether to update must read and interpret these strings outside this class.
 */
package com.bribezo.common.bean;

/**
 * 版本更新
 */
public class Api37VersionUpdate {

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
         * The version code is text, so compare versions numerically after parsing. As strings,
         * "10" sorts before "9", and an update check would pick the wrong one.
         */
        private String version_code;
        private String version_desc;
        private String version_link;
        /**
         * Phone type is stored as raw text and never checked here.
         */
        private String phone_type;
        /**
         * Both flags are strings rather than booleans, so test them with equals against the
         * expected text. Using == compares references, and null must be handled before calling
         * equals on the field.
         */
        private String is_update;
        private String is_enforce;

        public String getVersion_code() {
            return version_code;
        }

        public String getVersion_desc() {
            return version_desc;
        }

        public String getVersion_link() {
            return version_link;
        }

        public String getPhone_type() {
            return phone_type;
        }

        public String getIs_update() {
            return is_update;
        }

        public String getIs_enforce() {
            return is_enforce;
        }

        public void setVersion_code(String version_code) {
            this.version_code = version_code;
        }

        public void setVersion_desc(String version_desc) {
            this.version_desc = version_desc;
        }

        public void setVersion_link(String version_link) {
            this.version_link = version_link;
        }

        public void setPhone_type(String phone_type) {
            this.phone_type = phone_type;
        }

        public void setIs_update(String is_update) {
            this.is_update = is_update;
        }

        public void setIs_enforce(String is_enforce) {
            this.is_enforce = is_enforce;
        }
    }
}

/*
 * Holds a shop service options reply: a code, a msg and a list of options, each with an id, a name
 * and a checked flag. Its code field makes RetrofitProvider return the whole reply.
 */
package com.bribezo.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 门店服务项
 */
public class Api58ShopAdditionalService {

    private int code;
    private String msg;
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

    /**
     * Serializable, so an option or a list of options can be written into a Bundle or an object
     * stream. Gson leaves checked false when the key is absent, because false is the primitive
     * default.
     */
    public static class DataBean implements Serializable {

        private String option_id;
        private String option_name;
        private boolean checked;

        public String getOption_id() {
            return option_id;
        }

        public String getOption_name() {
            return option_name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setOption_id(String option_id) {
            this.option_id = option_id;
        }

        public void setOption_name(String option_name) {
            this.option_name = option_name;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}

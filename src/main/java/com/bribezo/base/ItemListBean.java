package com.bribezo.base;

import java.io.Serializable;

/**
 * ItemListDialogFragment的一个选项
 */
public class ItemListBean implements Serializable {

    private String id;
    private String value;
    private boolean checked;

    public ItemListBean(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

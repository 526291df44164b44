/*
 * Immutable id and display value pair for a selectable option.
 */
package com.bribezo.common.bean;

/**
 * 省市区选项
 */
public class AreaBean {

    private String id;
    private String value;

    public AreaBean(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    /**
     * ArrayAdapter and similar views show toString, so they display the value, not the id.
     */
    @Override
    public String toString() {
        return value;
    }
}

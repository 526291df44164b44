/*
 * Maps each order state between a String id and a display text. Both lookups scan values() in
 * declaration order and return null when nothing matches.
 */
package com.bribezo.common.bean;

/**
 * 订单状态
 */

public enum OrderState {
  UNCOMPLETED("1", "待完成"),
  COMPLETED("2", "已完成");

  public String mId;
  public String mValue;

  OrderState(String id, String value) {
    mId = id;
    mValue = value;
  }

  // 根据类型的消息得到ID
  public static String getId(String value) {
    for (OrderState type : values()) {
      // Calls equals on the argument, so getId(null) throws NullPointerException, while an unknown
      // text returns null.
      if (value.equals(type.mValue)) {
        return type.mId;
      }
    }
    return null;
  }

  // 根据类型的ID得到消息
  public static String getValue(String id) {
    for (OrderState type : values()) {
      // getValue("2") returns COMPLETED's text, getValue("3") returns null, and a null id throws.
      if (id.equals(type.mId)) {
        return type.mValue;
      }
    }
    return null;
  }

  public String getmId() {
    return mId;
  }

}

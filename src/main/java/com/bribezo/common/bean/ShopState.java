/*
 * Maps each of four shop review states between a String id from "0" to "3" and a display text,
 * using linear scans in both directions.
 */
package com.bribezo.common.bean;

/**
 * 商家审核状态
 */

public enum ShopState {
  INFO_NOT_COMPLETE("0", "未提交店面资料"),
  WAIT_VERIFY("1", "待审核"),
  PASSED("2", "审核通过"),
  NOT_PASSED("3", "审核未通过");

  public String mId;
  public String mValue;

  ShopState(String id, String value) {
    mId = id;
    mValue = value;
  }

  // 根据类型的消息得到ID
  public static String getId(String value) {
    for (ShopState type : values()) {
      // A null argument throws NullPointerException here, because equals is called on the
      // argument.
      if (value.equals(type.mValue)) {
        return type.mId;
      }
    }
    return null;
  }

  // 根据类型的ID得到消息
  public static String getValue(String id) {
    for (ShopState type : values()) {
      // getValue("2") returns PASSED's text; getValue("4") matches no constant and returns null.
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

/*
 * Holds a response made of an int code, a message, a token and a DataBeanX payload, where the
 * payload pairs a String total with a list of DataBean rows of String fields. Every method here is
 * a getter that returns the stored field or a setter that overwrites it, with no checks, defaults
 * or derived values. Unset int fields read as 0 and unset references as null, so callers must
 * null-check data, its list and each String before use.
 */
package com.bribezo.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * DataBean is the only type in this file that implements Serializable; this outer class and
 * DataBeanX do not. Java serialization therefore works for single rows but not for the whole
 * response or the payload wrapper.
 */
public class Api49OrderList {

  private int code;
  private String msg;
  private DataBeanX data;
  /**
   * The token is stored at the top level beside code and msg, not inside the payload, and is
   * returned unchanged; nothing here reads or refreshes it.
   */
  private String token;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public DataBeanX getData() {
    return data;
  }

  public String getToken() {
    return token;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setData(DataBeanX data) {
    this.data = data;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public static class DataBeanX {

    /**
     * total is a String, not a number, so any arithmetic needs a parse by the caller. Nothing ties
     * it to the size of the data list, so a total of "30" can sit beside a list of 10 rows.
     */
    private String total;
    private List<DataBean> data;

    public String getTotal() {
      return total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this bean.
     */
    public List<DataBean> getData() {
      return data;
    }

    public void setTotal(String total) {
      this.total = total;
    }

    public void setData(List<DataBean> data) {
      this.data = data;
    }

    /**
     * Rows are Serializable on their own, so a single row can be passed where a Serializable value
     * is required even though its containers cannot.
     */
    public static class DataBean implements Serializable{

      /**
       * Every row field is a String, including identifiers such as order_id and user_id, so
       * comparisons must use equals rather than ==.
       */
      private String book_period;
      private String car_type_text;
      private String evaluate_dec;
      private String order_id;
      private String order_number;
      private String state_text;
      private String experience_text;
      private String experience_text_color;
      private String book_date;
      private String nick_name;
      private String type_text;
      private String user_id;

      public String getBook_period() {
        return book_period;
      }

      public String getCar_type_text() {
        return car_type_text;
      }

      public String getEvaluate_dec() {
        return evaluate_dec;
      }

      public String getOrder_id() {
        return order_id;
      }

      public String getOrder_number() {
        return order_number;
      }

      public String getState_text() {
        return state_text;
      }

      public String getExperience_text() {
        return experience_text;
      }

      public String getExperience_text_color() {
        return experience_text_color;
      }

      public String getBook_date() {
        return book_date;
      }

      public String getNick_name() {
        return nick_name;
      }

      public String getType_text() {
        return type_text;
      }

      public String getUser_id() {
        return user_id;
      }

      public void setBook_period(String book_period) {
        this.book_period = book_period;
      }

      public void setCar_type_text(String car_type_text) {
        this.car_type_text = car_type_text;
      }

      public void setEvaluate_dec(String evaluate_dec) {
        this.evaluate_dec = evaluate_dec;
      }

      public void setOrder_id(String order_id) {
        this.order_id = order_id;
      }

      public void setOrder_number(String order_number) {
        this.order_number = order_number;
      }

      public void setState_text(String state_text) {
        this.state_text = state_text;
      }

      public void setExperience_text(String experience_text) {
        this.experience_text = experience_text;
      }

      public void setExperience_text_color(String experience_text_color) {
        this.experience_text_color = experience_text_color;
      }

      public void setBook_date(String book_date) {
        this.book_date = book_date;
      }

      public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
      }

      public void setType_text(String type_text) {
        this.type_text = type_text;
      }

      public void setUser_id(String user_id) {
        this.user_id = user_id;
      }
    }
  }
}

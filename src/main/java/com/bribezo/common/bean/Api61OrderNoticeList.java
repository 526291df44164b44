/*
 * Holds a paged list response: an int code and message around a DataBeanX that carries four int
 * paging counters and a list of DataBean rows with eight String fields each. The counters are
 * stored exactly as given; nothing computes last_page from total and per_page or checks that
 * current_page lies in range, so callers must trust or verify them. DataBeanX and DataBean
 * implement Serializable but the outer class does not. Unset counters read as 0 and unset lists or
 * Strings as null.
 */
package com.bribezo.common.bean;

import java.io.Serializable;
import java.util.List;

public class Api61OrderNoticeList {

  private int code;
  private String msg;
  private DataBeanX data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public DataBeanX getData() {
    return data;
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

  public static class DataBeanX implements Serializable {

    /**
     * These four counters are ints that default to 0, so a counter that was never set cannot be
     * told apart from a real zero.
     */
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    private List<DataBean> data;

    public int getCurrent_page() {
      return current_page;
    }

    public int getLast_page() {
      return last_page;
    }

    public int getPer_page() {
      return per_page;
    }

    public int getTotal() {
      return total;
    }

    /**
     * Returns the stored list reference, not a copy, so changes through it alter this payload.
     */
    public List<DataBean> getData() {
      return data;
    }

    public void setCurrent_page(int current_page) {
      this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
      this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
      this.per_page = per_page;
    }

    public void setTotal(int total) {
      this.total = total;
    }

    public void setData(List<DataBean> data) {
      this.data = data;
    }

    public static class DataBean implements Serializable {

      /**
       * All row fields are Strings, including phone and notice_id, so digits and leading zeros are
       * kept exactly as stored.
       */
      private String car_name;
      private String order_number;
      private String book_date;
      private String linkman;
      private String option_name;
      private String phone;
      /**
       * notice_id is a String, so equality checks must use equals, not ==.
       */
      private String notice_id;
      private String book_period;

      public String getCar_name() {
        return car_name;
      }

      public String getOrder_number() {
        return order_number;
      }

      public String getBook_date() {
        return book_date;
      }

      public String getLinkman() {
        return linkman;
      }

      public String getOption_name() {
        return option_name;
      }

      public String getPhone() {
        return phone;
      }

      public String getNotice_id() {
        return notice_id;
      }

      public String getBook_period() {
        return book_period;
      }

      public void setCar_name(String car_name) {
        this.car_name = car_name;
      }

      public void setOrder_number(String order_number) {
        this.order_number = order_number;
      }

      public void setBook_date(String book_date) {
        this.book_date = book_date;
      }

      public void setLinkman(String linkman) {
        this.linkman = linkman;
      }

      public void setOption_name(String option_name) {
        this.option_name = option_name;
      }

      public void setPhone(String phone) {
        this.phone = phone;
      }

      public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
      }

      public void setBook_period(String book_period) {
        this.book_period = book_period;
      }
    }
  }
}

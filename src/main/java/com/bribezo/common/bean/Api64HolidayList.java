/*
 * Holds a response with an int code, a message and a DataBeanX payload that carries an int total,
 * a token and a list of DataBean rows, each with four String fields. All three levels implement
 * Serializable, unlike the other responses here, so the whole tree can be written with Java
 * serialization as long as the list object set into data is itself serializable. Fields are stored
 * and read as-is, with no checks.
 */
package com.bribezo.common.bean;

import java.io.Serializable;
import java.util.List;

public class Api64HolidayList implements Serializable {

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

    private int total;
    /**
     * The token lives inside the payload here, so reading it means calling getData() first and
     * handling a null payload.
     */
    private String token;
    private List<DataBean> data;

    public int getTotal() {
      return total;
    }

    public String getToken() {
      return token;
    }

    public List<DataBean> getData() {
      return data;
    }

    public void setTotal(int total) {
      this.total = total;
    }

    public void setToken(String token) {
      this.token = token;
    }

    public void setData(List<DataBean> data) {
      this.data = data;
    }

    public static class DataBean implements Serializable {

      /**
       * start_time and end_time are plain Strings; nothing parses them or checks that the start
       * comes before the end.
       */
      private String end_time;
      private String holiday_id;
      private String holiday_title;
      private String start_time;

      public String getEnd_time() {
        return end_time;
      }

      public String getHoliday_id() {
        return holiday_id;
      }

      public String getHoliday_title() {
        return holiday_title;
      }

      public String getStart_time() {
        return start_time;
      }

      public void setEnd_time(String end_time) {
        this.end_time = end_time;
      }

      public void setHoliday_id(String holiday_id) {
        this.holiday_id = holiday_id;
      }

      public void setHoliday_title(String holiday_title) {
        this.holiday_title = holiday_title;
      }

      public void setStart_time(String start_time) {
        this.start_time = start_time;
      }
    }
  }
}

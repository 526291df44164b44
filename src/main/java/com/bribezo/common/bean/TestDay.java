/*
 * One calendar day with a mutable state; the one-argument constructor leaves state at 0 until
 * setState changes it.
 */
package com.bribezo.common.bean;

/**
 * 签到日历中的一天
 */
public class TestDay {

    private int day;
    private int state;

    public TestDay(int day) {
        this.day = day;
    }

    public TestDay(int day, int state) {
        this.day = day;
        this.state = state;
    }

    public int getDay() {
        return day;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

/*
 * Maps each withdrawal state between a code string and a display string; the static lookups scan
 * all constants in order and return null when nothing matches.
 */
package com.bribezo.common.bean;

public enum WithdrawState {
    APPLYING("1","申请中"),
    COMPLETED("2","已提现");

    public String mId;
    public String mValue;

    WithdrawState(String id, String value) {
        this.mId = id;
        this.mValue = value;
    }

    public static String getId(String value) {
        for (WithdrawState state:
                WithdrawState.values()) {
            // Calls equals on the argument, so a null value throws NullPointerException instead of
            // returning null.
            if (value.equals(state.mValue))
                return state.mId;
        }
        return null;
    }

    public static String getValue(String id) {
        for (WithdrawState state:
                WithdrawState.values()) {
            if (id.equals(state.mId))
                return state.mValue;
        }
        return null;
    }

    public String getmId() {
        return mId;
    }
}

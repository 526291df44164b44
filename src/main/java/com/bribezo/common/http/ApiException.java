/*
 * An IOException that carries a numeric code and an optional message; the one-argument constructor
 * leaves msg null.
 */
package com.bribezo.common.http;

import java.io.IOException;

public class ApiException extends IOException {
    public final int code;
    public final String msg;

    public ApiException(int code) {
        this.code = code;
        msg = null;
    }

    public int getCode() {
        return code;
    }

    public ApiException(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}

/*
 * Exposes one permission name as a constant for use in code.
 */
package com.bribezo;

/**
 * Manifest常量定义
 */
public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.bribezo.permission.JPUSH_MESSAGE";
    }
}

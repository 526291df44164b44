/*
 * Turns bytes into lowercase hex text, two characters per byte; an empty array gives an empty
 * string.
 */
package com.bribezo.common.utils;

public class HexDump {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * 字节数组转小写十六进制字符串, 每个字节两位
     */
    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The 0x0f mask removes the sign bits of Java's signed bytes: for (byte) 0xAB, >> 4
            // gives -6, masking gives 10, so the pair is "ab".
            chars[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(chars);
    }
}

/*
 * Computes MD5 digests of a byte array, of a string's UTF-8 bytes, or of a file's contents, and
 * returns them as the text HexDump.toHex produces. The string form delegates to the byte form,
 * while the file form streams the file through its own digest.
 */
package com.bribezo.common.utils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class MD5 {

    /**
     * 计算给定字节数组的Md5校验值
     */
    public static String getMD5(byte[] buffer){
        String md5 = null;
        try{
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            md5 = HexDump.toHex(messageDigest.digest(buffer));
        }catch (Exception e){
            // Any failure, including a missing MD5 algorithm, reaches the caller unchecked instead
            // of as a null result.
            throw new RuntimeException(e.getMessage(), e);
        }
        return md5;
    }

    /**
     * 计算给定字符串的md5校验值
     */
    public static String getStringMD5(String str){
        String md5 = null;
        // Null, empty or whitespace-only input returns null: "  " gives null, while " a" is hashed
        // with its space.
        if(str != null && str.trim().length() >= 1){
            try{
                byte[] byteArray = str.getBytes("UTF-8");
                md5 = getMD5(byteArray);
            }catch (UnsupportedEncodingException e){
                throw new RuntimeException(e.getMessage(), e);
            }
        }
        return md5;
    }

    /**
     * 计算给定文件流的md5校验值
     */
    public static String getStreamMD5(String fileURL){
        String md5 = null;
        BufferedInputStream bis = null;
        try{
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            bis = new BufferedInputStream(new FileInputStream(fileURL));
            int bytesRead = 0;
            byte[] buffer = new byte[1024 * 4];
            // Read in 4 KB chunks so the whole file never has to sit in memory.
            while((bytesRead = bis.read(buffer)) > 0){
                messageDigest.update(buffer, 0, bytesRead);
            }
            bis.close();
            byte[] digest = messageDigest.digest();
            md5 = HexDump.toHex(digest);
        }catch(Exception e){
            // Failures such as a missing file are printed and null is returned.
            e.printStackTrace();
        }finally{
            if(bis != null){
                try{
                    bis.close();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        return md5;
    }

}

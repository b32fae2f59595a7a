/*
 * Hashes a string with MD5 over its UTF-8 bytes and returns the 16-byte digest as hexadecimal
 * text.
 */
package com.selrira.exian.model.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Description：MD5加密
 */
public class MD5Utils {

    /**
     * 返回32位小写的MD5值
     */
    public static String md5Password(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a signed byte into 0..255, so the format pads it to two
                // digits; byte -1 gives "ff" and byte 10 gives "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Both checked exceptions only arise if the platform lacks MD5 or UTF-8, which every
            // Java platform must support, so they are rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}

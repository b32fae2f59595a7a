/*
 * Null-or-empty check on an object's toString form; a lone space or the number 0 counts as
 * non-empty.
 */
package com.selrira.exian.model.utils;

/**
 * Description：字符串工具
 */
public class StringUtils {

    /**
     * 为null或为空串时返回true
     */
    public static boolean isEmpty(Object obj) {
        return obj == null || obj.toString().length() == 0;
    }
}

package com.selrira.exian.model.utils;

/**
 * Description：对话框工具的基类
 */
public class ShowDialogUtils {
}

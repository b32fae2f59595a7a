package com.selrira.exian.push;

/**
 * 功能描述：个推service实现类
 */
public class PushService extends com.igexin.sdk.PushService {
}

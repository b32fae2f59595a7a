/*
 * Keeps the Context handed to its constructor and exposes no other behaviour.
 */
package com.selrira.exian.location;

import android.content.Context;

/**
 * Description：定位服务，由ApplicationContext创建
 */
public class LocationService {
    private Context context;

    public LocationService(Context context) {
        this.context = context;
    }
}

/*
 * On process start, publishes the application Context and fresh LoginInfo and UserInfo objects
 * through static fields. It also configures OkGo's timeouts, creates a LocationService and
 * initializes the ImageLoader singleton with its default configuration.
 */
package com.selrira.exian.base;

import android.app.Application;
import android.content.Context;

import com.selrira.exian.location.LocationService;
import com.selrira.exian.model.bean.LoginInfo;
import com.selrira.exian.model.bean.UserInfo;
import com.lzy.okgo.OkGo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ApplicationContext extends Application {

    public static Context mContext;
    public static  LoginInfo info;
    public static  UserInfo userInfo;
    /**
     * An instance field, unlike the statics above, so callers reach it through the Application
     * object.
     */
    public LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();

        //拿到全局的Context
        mContext = getApplicationContext();
        // All three timeouts are 60000 ms, which is 60 seconds each.
        OkGo.getInstance().debug("OkGo")
                .setConnectTimeout(60000)
                .setReadTimeOut(60000)
                .setWriteTimeOut(60000);

        //初始化LoginInfo对象
        info= new LoginInfo();
        userInfo = new UserInfo();
        //初始化LocationService
        locationService = new LocationService(getApplicationContext());

        //创建默认的ImageLoader配置参数
        ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(this);
        //Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(configuration);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

}

/*
 * Shows the loading layout for three seconds, then opens the web login screen and closes itself.
 * initValue posts a delayed message with code 999 to mHandler; when it arrives, handleMessage
 * starts LoginWebActivity and finishes this activity.
 */
package com.selrira.exian.view.activity.Login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.selrira.exian.R;
import com.selrira.exian.base.BaseActivity;

public class LoadingActivity extends BaseActivity {
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only code 999 is handled. Any other message code is ignored.
                case 999:
                    Intent intent = new Intent(LoadingActivity.this, LoginWebActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_loading;
    }

    @Override
    protected void initValue() {
        //发送3秒的延时
        mHandler.sendEmptyMessageDelayed(999, 3000);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Removing the pending 999 message stops the Handler from starting the login screen after
        // the user has already left this activity.
        mHandler.removeMessages(999);
        super.onDestroy();
    }



}

/*
 * Progress dialog that replaces the stock content with the dialog_loading layout and spins its
 * image with the anim_loading animation at a constant rate. onStart uses the view and animation
 * that onCreate loads, so it relies on Android's Dialog calling onCreate before onStart on first
 * show.
 */
package com.selrira.exian.model.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.selrira.exian.R;

public class LoadingDialog extends ProgressDialog {
    private ImageView iv_dialog;
    private Animation animation;
    private LinearInterpolator lin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        iv_dialog = (ImageView) findViewById(R.id.iv_dialog);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_loading);
        lin = new LinearInterpolator();
        animation.setInterpolator(lin);
    }

    public LoadingDialog(Context context){
        super(context,R.style.loadindDialog);
    }

    @Override
    public void onStart() {
        iv_dialog.setAnimation(animation);
        animation.startNow();
        super.onStart();
    }

}

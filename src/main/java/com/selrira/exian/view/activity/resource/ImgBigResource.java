/*
 * Full-screen image viewer with drag and pinch zoom. initValue resolves the "url" extra much as
 * the details screen does, but for a url containing "#" it drops the first 17 characters before
 * adding the file-server prefix. initListener attaches TouchListener. TouchListener keeps its own
 * matrices, switches the image to MATRIX scale type on every touch event and writes its current
 * matrix back after each event.
 */
package com.selrira.exian.view.activity.resource;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selrira.exian.R;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.utils.StringUtils;

public class ImgBigResource extends BaseActivity {

    @BindView(R.id.iv_img_res_item)
    ImageView ivImgResItem;
    @BindView(R.id.ly_iv)
    LinearLayout lyIv;
    Context context;
    String url;

    @Override
    protected int setLayout() {
        return R.layout.activity_big_img;
    }

    @Override
    protected void initValue() {
        context = this;
        url = getIntent().getStringExtra("url");
        if (!StringUtils.isEmpty(url)) {
            if (url.contains("#")) {
                // substring(17) keeps everything after the first 17 characters; a "#" url shorter
                // than 17 characters throws StringIndexOutOfBoundsException here.
                Glide.with(context).load("http://files.example:90/" + url.substring(17))
                        .placeholder(R.mipmap.ic_img_default).error(R.mipmap.ic_img_default).into(ivImgResItem);
            } else {
                if (url.contains("http://") || url.contains("https://")) {
                    Glide.with(context).load(url)
                            .placeholder(R.mipmap.ic_img_default).error(R.mipmap.ic_img_default).into(ivImgResItem);
                } else {
                    Glide.with(context).load("http://files.example:90/" + url)
                            .placeholder(R.mipmap.ic_img_default).error(R.mipmap.ic_img_default).into(ivImgResItem);
                }
            }
        } else {
            ivImgResItem.setImageResource(R.mipmap.ic_img_default);
        }
    }

    @Override
    protected void initListener() {
        // Gestures are handled only here; the listener returns true, so it consumes every touch on
        // the image.
        ivImgResItem.setOnTouchListener(new TouchListener());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 触摸监听
     */
    private final class TouchListener implements View.OnTouchListener {
        private static final int MODE_DRAG = 1; // 拖动
        private static final int MODE_ZOOM = 2; // 缩放
        static final float MAX_SCALE = 4.0f;// 最大缩放比例
        /**
         * 0 means no gesture is active, so ACTION_MOVE changes nothing until a new DOWN or second
         * finger sets a mode.
         */
        private int mode = 0; // 初始状态
        float minScaleR = 0.1f;// 最小缩放比例
        private float startDis; // 缩放开始时的手指间距
        private PointF startPoint = new PointF(); // 拖动的开始位置
        /**
         * Each move rebuilds matrix from currentMatrix, the snapshot taken when the gesture
         * started, plus the total offset or scale since then, so small per-event errors do not add
         * up.
         */
        private Matrix matrix = new Matrix(); // 动作矩阵
        private Matrix currentMatrix = new Matrix(); // 初始图片矩阵
        private PointF midPoint; // 缩放的中间点

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Set on every event because setImageMatrix only takes effect in MATRIX mode; the
            // first touch switches away from the layout's scale type.
            ivImgResItem.setScaleType(ImageView.ScaleType.MATRIX);// 设置缩放类型为矩阵类型

            // ACTION_MASK strips the pointer index bits, so a second finger's POINTER_DOWN matches
            // its case whatever its index.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {

                case MotionEvent.ACTION_DOWN:// 手指直接放在屏幕
                    mode = MODE_DRAG;
                    // The snapshot comes from the view's current matrix, so a new drag continues
                    // from where the previous gesture left the image.
                    currentMatrix.set(ivImgResItem.getImageMatrix());
                    startPoint.set(event.getX(), event.getY());
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:// 手指没有离开屏幕又有一个手指接触屏幕
                    startDis = distance(event);
                    // Fingers closer than 10 px stay in drag mode, e.g. 5 px apart; this keeps
                    // startDis away from the near-zero values that would inflate the scale ratio.
                    if (startDis > 10f) {
                        mode = MODE_ZOOM;
                        midPoint = mid(event);
                        currentMatrix.set(ivImgResItem.getImageMatrix());
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting any finger ends the gesture, so the finger still down does not drag
                    // until it is lifted and placed again.
                    mode = 0;
                    break;

                case MotionEvent.ACTION_MOVE:// 手指在屏幕上移动,改事件会被不断触发
                    if (mode == MODE_DRAG) {// 拖动
                        float dx = event.getX() - startPoint.x; // 得到x轴的移动距离
                        float dy = event.getY() - startPoint.y; // 得到y轴的移动距离
                        // 在没有移动之前的位置上进行移动
                        matrix.set(currentMatrix);
                        matrix.postTranslate(dx, dy);
                    } else if (mode == MODE_ZOOM) {// 缩放
                        float endDis = distance(event);// 结束距离
                        if (endDis > 10f) {
                            // Ratio of the current spread to the starting one: fingers 100 px
                            // apart moving to 150 px give 1.5, applied around the starting
                            // midpoint.
                            float scale = endDis / startDis;// 得到缩放倍数
                            matrix.set(currentMatrix);
                            matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }

                    }
                    break;
            }
            // Runs after every event, including DOWN and UP, so the view always shows the last
            // computed matrix.
            ivImgResItem.setImageMatrix(matrix);// 重绘图片
            return true;
        }

        /**
         * 两个手指间的距离
         */
        private float distance(MotionEvent event) {
            // Uses pointer indices 0 and 1 only; a third finger has no effect. For example, points
            // (0,0) and (30,40) are 50 px apart.
            float dx = event.getX(1) - event.getX(0);
            float dy = event.getY(1) - event.getY(0);
            return (float) Math.sqrt(dx * dx + dy * dy);// 使用勾股定理返回两点之间的距离
        }

        /**
         * 两个手指间的中间点
         */
        private PointF mid(MotionEvent event) {
            // Average of the first two pointers, e.g. (0,0) and (30,40) give (15,20).
            float midX = (event.getX(1) + event.getX(0)) / 2;
            float midY = (event.getY(1) + event.getY(0)) / 2;
            return new PointF(midX, midY);
        }


        /**
         * Acts only in zoom mode and reads p[0], the x scale: below minScaleR the matrix becomes a
         * bare scale with its translation dropped, and above MAX_SCALE it reverts to the snapshot
         * taken at gesture start.
         */
        protected void CheckScale() {
            float[] p = new float[9];
            matrix.getValues(p);
            if (mode == MODE_ZOOM) {
                if (p[0] < minScaleR) {
                    matrix.setScale(minScaleR, minScaleR);
                }
                if (p[0] > MAX_SCALE) {
                    matrix.set(currentMatrix);
                }
            }
        }
    }
}

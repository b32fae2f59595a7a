/*
 * Draws the view's contentDescription as white, centred, 12sp text on top of the image once the
 * image itself is drawn. Nothing is drawn when there is no description.
 */
package com.selrira.exian.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * Description：只有图标的按钮，在图标上写出它的用途（contentDescription）
 */
public class LabelImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // applyDimension turns 12sp into pixels with this display's metrics, so the label follows
        // density and the font-scale setting.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the text lands on top of it.
        super.onDraw(canvas);
        if (getContentDescription() != null) {
            // ascent is negative, so (h - ascent - descent) / 2 puts the glyphs' middle at the
            // view's middle. For example, h = 100, ascent = -11 and descent = 3 give a baseline at
            // 54, with the text spanning 43 to 57.
            canvas.drawText(getContentDescription().toString(), getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        }
    }
}

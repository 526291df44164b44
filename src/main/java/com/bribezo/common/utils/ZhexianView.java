/*
 * A view that draws one black, anti-aliased horizontal line with stroke width 2 from (50,500) to
 * (850,500) on each draw.
 */
package com.bribezo.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class ZhexianView extends View{
    private Paint paint=new Paint();
    public ZhexianView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        paint.setDither(true);
        // Fixed coordinates in pixels, so the line ignores the view's measured size.
        canvas.drawLine(50, 500, 850, 500, paint);
    }
}

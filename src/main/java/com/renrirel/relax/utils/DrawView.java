/*
 * Draws a hollow black ring at (currentX, currentY). The ring has a 15 px radius and a 4 px
 * anti-aliased stroke. onDraw only runs when the view is invalidated, so changing the public
 * coordinates alone does not move the ring.
 */
package com.renrirel.relax.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The marker on the colour wheel; RGBActivity moves it to the touched point.
 */
public class DrawView extends View {
    public float currentX;
    public float currentY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(currentX, currentY, 15, paint);
    }
}

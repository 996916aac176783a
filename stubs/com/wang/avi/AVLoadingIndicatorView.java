// Stand-in for the AVLoadingIndicatorView library, which no registry here serves: a plain view
// that shows one solid dot where the spinner would turn.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is fixed and nothing moves, whereas the library reads indicatorColor from the
        // layout and animates.
        paint.setColor(Color.rgb(0x21, 0x96, 0xF3));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}

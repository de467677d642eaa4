/*
 * Draws a TextView's left drawable and its text as one block centred horizontally, by shifting the
 * canvas before the normal drawing.
 */
package com.alnorix.home.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class DrawableCenterTextView extends AppCompatTextView
{
    public DrawableCenterTextView(Context context , AttributeSet attrs, int defStyleAttr)
    {
        super(context , attrs , defStyleAttr) ;
    }

    public DrawableCenterTextView(Context context , AttributeSet attrs)
    {
        super(context , attrs) ;
    }

    public DrawableCenterTextView(Context context)
    {
        super(context) ;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Index 0 is the left drawable; without one the view draws as a plain TextView.
        Drawable[] drawables = getCompoundDrawables() ;
        if (drawables != null)
        {
            Drawable drawableLeft = drawables[0] ;
            if (drawableLeft != null)
            {
                float textWidth = getPaint().measureText(getText().toString()) ;
                int drawablePadding = getCompoundDrawablePadding() ;
                int drawableWidth = 0 ;
                drawableWidth = drawableLeft.getIntrinsicWidth() ;
                float bodyWidth = textWidth + drawableWidth + drawablePadding ;
                // Example: a width of 300, text of 100, a drawable of 24 and padding of 8 give a
                // body of 132 and a shift of 84. The text is measured as a single line.
                canvas.translate((getWidth() - bodyWidth) / 2, 0) ;
            }
        }
        super.onDraw(canvas) ;
    }
}

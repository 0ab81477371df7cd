/* Stand-in for the unserved idlestar ratingstar library: shows a rating as 5 stars,
 * filled up to the rating (rounded to the nearest whole star), outlined for the rest. */
package com.idlestar.ratingstar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class RatingStarView extends View {

    private static final int STARS = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path[] stars = new Path[STARS];
    private float rating;

    public RatingStarView(Context context) {
        this(context, null);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#FFC107"));
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.parseColor("#9E9E9E"));
        outlinePaint.setStrokeWidth(1.5f * getResources().getDisplayMetrics().density);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        for (int i = 0; i < STARS; i++) {
            stars[i] = new Path();
        }
    }

    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padV = getPaddingTop() + getPaddingBottom();
        int padH = getPaddingLeft() + getPaddingRight();
        int defaultStar = Math.round(24 * getResources().getDisplayMetrics().density);
        int height = resolveSize(defaultStar + padV, heightMeasureSpec);
        int starSize = Math.max(0, height - padV);
        int width = resolveSize(STARS * starSize + padH, widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float availW = w - getPaddingLeft() - getPaddingRight();
        float availH = h - getPaddingTop() - getPaddingBottom();
        float cell = Math.max(0f, Math.min(availW / STARS, availH));
        float outer = Math.max(0f, cell / 2f - outlinePaint.getStrokeWidth());
        float inner = outer * 0.382f;
        float cy = getPaddingTop() + availH / 2f;
        for (int i = 0; i < STARS; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            Path p = stars[i];
            p.reset();
            for (int k = 0; k < 10; k++) {
                double angle = -Math.PI / 2 + k * Math.PI / 5;
                float r = (k % 2 == 0) ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (k == 0) {
                    p.moveTo(x, y);
                } else {
                    p.lineTo(x, y);
                }
            }
            p.close();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STARS; i++) {
            if (rating >= i + 0.5f) {
                canvas.drawPath(stars[i], fillPaint);
            } else {
                canvas.drawPath(stars[i], outlinePaint);
            }
        }
    }
}

// Stand-in for the maker's collage library (not served): draws each picture centre-cropped into its area
// of the layout, with the lines in the set colours; a touch selects a piece (drawn with the
// selected-line colour and a handle bar) unless touch is off.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private PuzzleLayout layout;
    private final List<Bitmap> pieces = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private boolean needDrawLine = true, needDrawOuterLine = true, touchEnable = true;
    private int lineColor = Color.WHITE, handleBarColor = Color.WHITE, selectedLineColor = Color.WHITE;
    private int selected = -1;

    public PuzzleView(Context context) {
        super(context);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        this.layout = layout;
        pieces.clear();
        selected = -1;
        invalidate();
    }

    public PuzzleLayout getPuzzleLayout() {
        return layout;
    }

    public void addPieces(List<Bitmap> bitmaps) {
        pieces.clear();
        pieces.addAll(bitmaps);
        invalidate();
    }

    public int getPieceCount() {
        return pieces.size();
    }

    public void clearHandling() {
        selected = -1;
        invalidate();
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setLineColor(int color) {
        lineColor = color;
        invalidate();
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setHandleBarColor(int color) {
        handleBarColor = color;
        invalidate();
    }

    public void setSelectedLineColor(int color) {
        selectedLineColor = color;
        invalidate();
    }

    private Path path(float[] area) {
        Path path = new Path();
        path.moveTo(area[0] * getWidth(), area[1] * getHeight());
        for (int i = 2; i < area.length; i += 2) path.lineTo(area[i] * getWidth(), area[i + 1] * getHeight());
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layout == null) return;
        float stroke = 4 * getResources().getDisplayMetrics().density;
        List<float[]> areas = layout.getAreas();
        for (int i = 0; i < areas.size(); i++) {
            Path path = path(areas.get(i));
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            canvas.save();
            canvas.clipPath(path);
            if (i < pieces.size() && pieces.get(i) != null) {
                Bitmap b = pieces.get(i);
                float scale = Math.max(bounds.width() / b.getWidth(), bounds.height() / b.getHeight());
                float w = bounds.width() / scale, h = bounds.height() / scale;
                Rect src = new Rect((int) ((b.getWidth() - w) / 2), (int) ((b.getHeight() - h) / 2), (int) ((b.getWidth() + w) / 2), (int) ((b.getHeight() + h) / 2));
                canvas.drawBitmap(b, src, bounds, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.LTGRAY);
                canvas.drawPath(path, paint);
            }
            canvas.restore();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            if (i == selected) {
                paint.setColor(selectedLineColor);
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(handleBarColor);
                canvas.drawRect(bounds.centerX() - 3 * stroke, bounds.bottom - 2 * stroke, bounds.centerX() + 3 * stroke, bounds.bottom, paint);
            } else if (needDrawLine) {
                paint.setColor(lineColor);
                canvas.drawPath(path, paint);
            }
        }
        if (needDrawOuterLine) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(lineColor);
            canvas.drawRect(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || layout == null) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            selected = -1;
            List<float[]> areas = layout.getAreas();
            for (int i = 0; i < areas.size(); i++) {
                Region region = new Region();
                region.setPath(path(areas.get(i)), new Region(0, 0, getWidth(), getHeight()));
                if (region.contains((int) event.getX(), (int) event.getY())) selected = i;
            }
            invalidate();
        }
        return true;
    }
}

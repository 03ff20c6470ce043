/*
 * Stand-in for MPAndroidChart's BarLineChartBase (the common base of its bar, line and combined
 * charts). MPAndroidChart is not served by the Maven registry, so this small View keeps the data
 * and settings the app gives it and draws them plainly; only the members the app calls are here.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * A chart with an x axis and a left and right y axis. It holds the data it is given and draws it
 * in onDraw: bars from zero up to their value, lines through their points, the values above them
 * when a set asks for it, and the x labels from the x axis formatter. The x range is the axis'
 * fixed range where one is set, else the data's range widened by half a slot on each side; the y
 * range runs from zero (or the lowest value, if negative) to the left axis' maximum or the data's.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean drawBarShadow;
    private boolean drawGridBackground;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightFullBarEnabled;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() { return data; }

    /** Keeps the data, brings its range up to date and redraws. */
    public void setData(T data) {
        this.data = data;
        if (data != null) data.calcMinMax();
        invalidate();
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    /**
     * In MPAndroidChart these four change touch zooming and bar or grid drawing; here they are
     * only stored, and onDraw reads none of them.
     */
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }

    public boolean isHighlightFullBarEnabled() { return highlightFullBarEnabled; }

    public void setHighlightFullBarEnabled(boolean enabled) { highlightFullBarEnabled = enabled; }

    /** The bar part of the data, or null when the chart shows no bars. */
    protected abstract BarData barPart();

    /** The line part of the data, or null when the chart shows no lines. */
    protected abstract LineData linePart();

    /** True when bars are drawn before (under) lines. */
    protected boolean barsFirst() { return true; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // MPAndroidChart writes its no-data text when data is null; this stub leaves the view
        // blank.
        if (data == null) return;
        float density = getResources().getDisplayMetrics().density;
        float left = 8 * density, top = 16 * density;
        float right = getWidth() - 8 * density, bottom = getHeight() - 20 * density;
        if (right <= left || bottom <= top) return;

        float xMin = Float.isNaN(xAxis.getAxisMinimum()) ? data.getXMin() - 0.5f : xAxis.getAxisMinimum();
        float xMax = Float.isNaN(xAxis.getAxisMaximum()) ? data.getXMax() + 0.5f : xAxis.getAxisMaximum();
        // MPAndroidChart uses a minimum set on the left axis, pads the y range, and plots
        // right-dependent sets against the right axis; this stub does none of that.
        float yMin = Math.min(0f, data.getYMin());
        float yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? data.getYMax() : axisLeft.getAxisMaximum();
        if (xMax <= xMin) xMax = xMin + 1f;
        if (yMax <= yMin) yMax = yMin + 1f;
        float sx = (right - left) / (xMax - xMin), sy = (bottom - top) / (yMax - yMin);

        BarData bars = barPart();
        LineData lines = linePart();
        if (barsFirst()) {
            drawBars(canvas, bars, left, bottom, xMin, yMin, sx, sy, density);
            drawLines(canvas, lines, left, bottom, xMin, yMin, sx, sy, density);
        } else {
            drawLines(canvas, lines, left, bottom, xMin, yMin, sx, sy, density);
            drawBars(canvas, bars, left, bottom, xMin, yMin, sx, sy, density);
        }

        // x labels: one per whole slot in range, in the middle of the slot when labels are centred
        if (xAxis.isEnabled()) {
            // MPAndroidChart spaces the labels by label count and granularity, draws them on the
            // axis' chosen side, and also draws y-axis labels, grid lines, the legend and the
            // description; this stub draws only one label per whole x, below the plot.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            float shift = xAxis.isCenterAxisLabelsEnabled() ? 0.5f : 0f;
            for (int i = (int) Math.ceil(xMin); i + shift <= xMax; i++) {
                String label = xAxis.getValueFormatter().getAxisLabel(i, xAxis);
                canvas.drawText(label, left + (i + shift - xMin) * sx, bottom + 14 * density, paint);
            }
        }
    }

    private void drawBars(Canvas canvas, BarData bars, float left, float bottom, float xMin,
                          float yMin, float sx, float sy, float density) {
        if (bars == null) return;
        float half = bars.getBarWidth() / 2f;
        for (BarDataSet set : bars.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                float x0 = left + (e.getX() - half - xMin) * sx, x1 = left + (e.getX() + half - xMin) * sx;
                float yTop = bottom - (Math.max(e.getY(), 0f) - yMin) * sy;
                float yBase = bottom - (Math.min(e.getY(), 0f) - yMin) * sy;
                canvas.drawRect(x0, yTop, x1, yBase, paint);
                drawValue(canvas, bars.getValueFormatter(), set, e, (x0 + x1) / 2f, yTop, density);
            }
        }
    }

    private void drawLines(Canvas canvas, LineData lines, float left, float bottom, float xMin,
                           float yMin, float sx, float sy, float density) {
        if (lines == null) return;
        for (LineDataSet set : lines.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float px = left + (e.getX() - xMin) * sx, py = bottom - (e.getY() - yMin) * sy;
                if (first) path.moveTo(px, py); else path.lineTo(px, py);
                first = false;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            for (Entry e : set.getEntries()) {
                float px = left + (e.getX() - xMin) * sx, py = bottom - (e.getY() - yMin) * sy;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, set.getCircleRadius() * density, paint);
                drawValue(canvas, lines.getValueFormatter(), set, e, px, py - set.getCircleRadius() * density, density);
            }
        }
    }

    /** Writes an entry's value just above the given point, if its set draws values. */
    private void drawValue(Canvas canvas, ValueFormatter formatter, DataSet<?> set, Entry e,
                           float x, float y, float density) {
        if (!set.isDrawValuesEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getValueTextColor());
        // MPAndroidChart also draws values in the data's value typeface; this stub never sets a
        // typeface on the paint.
        paint.setTextSize(set.getValueTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(formatter.getFormattedValue(e.getY()), x, y - 3 * density, paint);
    }
}

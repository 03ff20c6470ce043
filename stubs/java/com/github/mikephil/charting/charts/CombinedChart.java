/*
 * Stand-in for MPAndroidChart's CombinedChart. MPAndroidChart is not served by the Maven registry,
 * so only the members the app calls are here (see BarLineChartBase for the drawing).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

/**
 * Bars and lines in one chart. The draw order says which kind is painted first (underneath);
 * by default bars go under lines.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> {
    /**
     * MPAndroidChart also has BUBBLE, CANDLE and SCATTER; here only the first element decides
     * which kind is drawn underneath.
     */
    public enum DrawOrder { BAR, LINE }

    private DrawOrder[] drawOrder = { DrawOrder.BAR, DrawOrder.LINE };

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawOrder[] getDrawOrder() { return drawOrder; }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) drawOrder = order;
    }

    @Override
    protected BarData barPart() { return getData() == null ? null : getData().getBarData(); }

    @Override
    protected LineData linePart() { return getData() == null ? null : getData().getLineData(); }

    @Override
    protected boolean barsFirst() { return drawOrder[0] == DrawOrder.BAR; }
}

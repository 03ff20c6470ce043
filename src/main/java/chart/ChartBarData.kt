package chart

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet

/** The home charts' bar data: the bar sets, with their range worked out again on updateBars. */
class ChartBarData(sets: List<BarDataSet>) : BarData(sets) {

    /** Recomputes the x and y range after the bars changed. */
    fun updateBars() = calcMinMax()
}

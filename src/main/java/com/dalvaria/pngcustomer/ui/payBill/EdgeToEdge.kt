/*
 * Extension that pads a view by the system bar insets each time insets are dispatched to it,
 * replacing any padding set before.
 */
package com.dalvaria.pngcustomer.ui.payBill

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The screen is drawn edge to edge, so its root is padded by the system bars to keep the toolbar
 * and the page clear of them.
 */
fun View.supportEdgeToEdge() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // The insets are returned as received, so they are not consumed and can still reach the
        // view's children.
        insets
    }
}

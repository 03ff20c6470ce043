package app.compat

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InputContentInsetsListener(private val view: View) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Throws ClassCastException unless the view's layout params are MarginLayoutParams.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Margins take the insets side by side.
        layoutParams.topMargin = bottomInsets.top
        layoutParams.leftMargin = bottomInsets.left
        layoutParams.rightMargin = bottomInsets.right
        layoutParams.bottomMargin = bottomInsets.bottom

        // Apply margins to the view
        view.layoutParams = layoutParams

        // Match the content view's height to the top inset
        val contentView = this.view.layoutParams
        // This sets the constructor's view, which may differ from the view argument, to the height
        // of the top inset.
        contentView.height = bottomInsets.top
        this.view.requestLayout() // Apply changes to the content view
        // Always returns CONSUMED, whatever insets were passed in.
        return WindowInsetsCompat.CONSUMED
    }
}

package app.compat

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import k8.b_2
import q0.p0_2
import q0.p_2
import q0.u1_2
import app.compat.h_2

class InputContentInsetsListener(private val view: View) : p_2 {
    fun receiveContent(dispatcher: rb.d_2, linkGroup: Int, opts: Bundle?): Boolean {
        var opts = opts
        // On API 25+ with bit 1 of linkGroup set, p() must succeed before any content is read; on
        // failure nothing is inserted and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (linkGroup and 1) != 0) {
            try {
                (dispatcher.u as h_2).p()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val linkResId =
                (dispatcher.u as h_2).l() as Parcelable?
            opts = if (opts == null) {
                Bundle()
            } else {
                Bundle(opts)
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", linkResId)
        }
        val clip = (dispatcher.u as h_2)
        val builder: q0.c_2
        val clipData = ClipData(clip.j(), ClipData.Item(clip.m()))
        // API 31+ uses b_2; older versions fill q0.d_2 directly. Both receive the same clip and
        // value 2.
        builder = if (Build.VERSION.SDK_INT >= 31) {
            b_2(clipData, 2)
        } else {
            val legacyBuilder = q0.d_2()
            legacyBuilder.u = clipData
            legacyBuilder.v = 2
            legacyBuilder
        }
        builder.q(clip.s())
        builder.h(opts)
        // True only when p0_2.h returns null.
        return p0_2.h(view, builder.d()) == null
    }

    override fun h(view: View, windowInsets: u1_2): u1_2 {
        val bottomInsets = windowInsets.a.f(7)
        // Throws ClassCastException unless the view's layout params are MarginLayoutParams.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Margins take the insets side by side: b top, a left, c right, d bottom.
        layoutParams.topMargin = bottomInsets.b
        layoutParams.leftMargin = bottomInsets.a
        layoutParams.rightMargin = bottomInsets.c
        layoutParams.bottomMargin = bottomInsets.d

        // Apply margins to the view
        view.layoutParams = layoutParams

        // Match the content view's height to the top inset
        val contentView = this.view.layoutParams
        // This sets the constructor's view, which may differ from the view argument, to the height
        // of inset b.
        contentView.height = bottomInsets.b
        this.view.requestLayout() // Apply changes to the content view
        // Always returns u1_2.b, whatever insets were passed in.
        return u1_2.b
    }
}

/*
 * Caches a spinner row's type text view; a missing row or view throws.
 */
package app.ui.complaint

import android.view.View
import android.widget.TextView
import com.dalvaria.pngcustomer.R

internal class ItemHolder(row: View?){
    val typeText: TextView = row?.findViewById(R.id.txtType)!!

}

package app.ui.complaint

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.response.ComplaintTypeResponse

class ComplaintTypeSpinnerAdapter : ArrayAdapter<ComplaintTypeResponse> {

    /**
     * Rows read from items, not from the list given to the constructor, so it must be set before
     * the spinner draws or getItem is called, or the !! throws.
     */
    @JvmField
    var items: ArrayList<ComplaintTypeResponse>? = null

    constructor(context: Context, resource: Int, objects: List<ComplaintTypeResponse>) : super(
        context,
        resource,
        objects
    )

    /**
     * Drop-down rows ignore convertView and inflate a new view each time.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_spinner, parent, false)
        val txtType = view.findViewById<View>(R.id.txtType) as TextView
        val llParentSpinner = view.findViewById<View>(R.id.llParentSpinner) as LinearLayout
        txtType.text = items!![position].complaintType
        val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins are in pixels: 20 left and right, 10 top and bottom.
        params.setMargins(20, 10, 20, 10)
        txtType.layoutParams = params
        return view
    }

    override fun getItem(position: Int): ComplaintTypeResponse {
        return items!![position]
    }

    /**
     * The id is simply the position, so it shifts if items is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // A ViewHolder keeps references to children views to avoid unnecessary calls
        // to findViewById() on each row.
        val holder: ItemHolder
        val vi: View

        // When convertView is not null, we can reuse it directly, there is no need
        // to re-inflate it. We only inflate a new View when the supplied view is null.
        if (convertView == null) {
            vi = LayoutInflater.from(parent.context).inflate(R.layout.item_spinner, parent, false)
            holder = ItemHolder(vi)
            vi.tag = holder
        } else {
            holder = convertView.tag as ItemHolder
            vi = convertView
        }
        val complaintType = items!!.get(position).complaintType
        holder.typeText.text = complaintType

        return vi
    }
}

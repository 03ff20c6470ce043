/*
 * Holds the name text and icon views of a domestic PNG tile, plus the DomesticPngItems it shows.
 * DomesticItemBinding supplies the views and reads item during its binding pass.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import com.dalvaria.pngcustomer.helper.TfTextView;
import com.dalvaria.pngcustomer.model.response.DomesticPngItems;

public abstract class DomesticItemBaseBinding extends ViewDataBinding {

    public final ImageView imgIcon;
    public final TfTextView txtName;
    public DomesticPngItems item;

    public DomesticItemBaseBinding(View view, TfTextView txtName, ImageView imgIcon) {
        super(null, view, 0);
        this.txtName = txtName;
        this.imgIcon = imgIcon;
    }

}

package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in: RecyclerView.ViewHolder under the name these files use (the library's class is abstract). */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}

package recycler;

import com.dalvaria.pngcustomer.ui.cngPrice.CngPriceActivity;

import java.util.ArrayList;

import app.rate.PngListAdapter;

/**
 * The list adapter of the prices, emergency cities and ledger (app.rate.PngListAdapter) under the
 * name the response handlers use.
 */
public class RecyclerListAdapter extends PngListAdapter {

    public RecyclerListAdapter(CngPriceActivity activity, ArrayList list) {
        super(activity, list);
    }

    public RecyclerListAdapter(int type) {
        super(type);
    }
}

package adapter;

import app.ui.MultiTypeAdapter;

/**
 * The shared list adapter (app.ui.MultiTypeAdapter) under the name the response handlers use.
 */
public class ItemAdapter extends MultiTypeAdapter {

    public ItemAdapter(int type) {
        super(type);
    }
}

/*
 * Builds one ListItemSource per producer and forwards each invoke to it, turning the screen's
 * producer number into mode 0, 1 or 2.
 */
package app.binding;

import androidx.activity.ComponentActivity;

import app.list.ListItemSource;
import kotlin.jvm.functions.Function0;

/**
 * A producer of a screen's view model (what `by viewModels()` passes to ViewModelLazy): the
 * activity's default factory, its view-model store or its creation extras. Each screen numbers its
 * three producers in that order (3-5 CNG prices, 10-12 videos, 13-21 Domestic PNG, 22-24
 * emergency contacts), so the number picks which one.
 */
public class ActivityInitializer implements Function0<Object> {
    public final ListItemSource source;

    public ActivityInitializer(ComponentActivity activity, int id) {
        // ListItemSource's modes: 0 factory, 1 store, 2 extras.
        this.source = new ListItemSource(activity, id < 10 ? id - 3 : (id - 10) % 3);
    }

    @Override
    public Object invoke() {
        return source.invoke();
    }
}

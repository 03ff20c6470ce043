package common;

import androidx.activity.ComponentActivity;

import app.binding.ActivityInitializer;

/**
 * The view-model producer (app.binding.ActivityInitializer) under the name the Domestic PNG and
 * emergency screens use.
 */
public class ViewModelProducer extends ActivityInitializer {

    public ViewModelProducer(ComponentActivity activity, int id) {
        super(activity, id);
    }
}

package d;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Stand-in: androidx.activity.EdgeToEdge under its release-build name; a = enable. */
public final class o_2 {

    private o_2() {
    }

    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}

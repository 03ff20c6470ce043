/*
 * One call that makes a ComponentActivity draw behind the system bars, kept in one place for the
 * screens that use it.
 */
package screen

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/**
 * Screen setup shared by the station and video screens: the content is drawn edge to edge.
 */
object EdgeToEdgeSetup {
    @JvmStatic
    fun setup(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}

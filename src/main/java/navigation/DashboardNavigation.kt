package navigation

import android.app.Activity
import androidx.navigation.NavController
import app.util.findNavController

/** Where the bill and menu tabs get the dashboard's navigation from. */
object DashboardNavigation {

    /** The NavController of the activity's NavHostFragment. */
    fun navController(activity: Activity): NavController = findNavController(activity)
}

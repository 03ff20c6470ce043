package app.util

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.dalvaria.pngcustomer.R

/** The NavController of the dashboard's NavHostFragment. */
fun findNavController(activity: Activity): NavController =
    Navigation.findNavController(activity, R.id.nav_host_fragment)

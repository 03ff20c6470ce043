package startup

import android.content.Intent
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.main.MainActivity
import com.dalvaria.pngcustomer.ui.start.StartActivity
import kotlinx.coroutines.delay

// Waits for the splash delay, then opens the main screen unless the activity is already finishing
suspend fun SplashDelayCoroutine(activity: StartActivity) {
    val delayMs = activity.splashDelay
    // A zero or negative delay skips waiting and moves on at once.
    if (delayMs > 0) {
        delay(delayMs)
    }
    // Navigation is skipped if the activity began finishing during the wait.
    if (!activity.isFinishing) {
        val intent = Intent(activity, MainActivity::class.java)
        activity.finish()
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}

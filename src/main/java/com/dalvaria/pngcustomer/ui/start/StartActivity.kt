/*
 * Splash screen. It sets its layout, then starts SplashDelayCoroutine inside a lifecycleScope
 * coroutine, so that work is cancelled if the activity is destroyed first.
 */
package com.dalvaria.pngcustomer.ui.start

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import kotlinx.coroutines.launch
import startup.SplashDelayCoroutine

/** The launcher's splash screen: shows the app's name for splashDelay ms, then the landing screen. */
class StartActivity : BaseNavActivity() {

    /**
     * In milliseconds; a var, so it can be changed before it is read.
     */
    var splashDelay = 2000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        lifecycleScope.launch { SplashDelayCoroutine(this@StartActivity) }
    }
}

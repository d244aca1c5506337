/*
 * Stores the timeout and isProd extras in companion fields and recreates itself once. On the
 * second onCreate it passes them to AttributionAgent.initReferralsWith on a coroutine and
 * finishes.
 */
package manager.attributionagent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AttributionAgentActvity : AppCompatActivity() {

    /**
     * Companion fields survive recreate(), carrying first-pass values into the second pass.
     */
    companion object {
        private var adjustToken : String? = null
        private var timeout : Long? = null
        private var isProd : Boolean? = null
        private var recreated : Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initialize appsFlyer
        AppsFlyerLib.getInstance().startTracking(this)

        // save adjustToken
        adjustToken = intent.getStringExtra("adjustToken")

        // recreated is only set to true here, so later onCreate calls in the process go straight
        // to initialization.
        if (!recreated) {
            // save timeout
            timeout = intent.getLongExtra("timeout",10000L)

            // save isProd
            isProd = intent.getBooleanExtra("isProd",false)

            recreated = true
            recreate()
        } else {

            // initialize attribution sdk
            GlobalScope.launch {
                // A null timeout falls back to 10000 ms; a null isProd counts as false.
                AttributionAgent.initReferralsWith(application, adjustToken, timeout ?: 10000L, isProd == true)
                finish()
            }
        }
    }

}

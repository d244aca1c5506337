/*
 * With the backend stopped, the launcher's splash shows the connection error dialog, and that
 * dialog's close button starts SplashActivity a second time.
 */
package com.alrefen.vpn.ui

import android.app.AlertDialog
import com.alrefen.stub.Servers
import com.alrefen.vpn.R
import com.alrefen.vpn.host.AppTest
import com.alrefen.vpn.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class AresFailureTest : AppTest() {

    @Test
    fun aresFailureShowsErrorDialogWhoseRetryRestartsSplash() {
        Servers.backend.stop()
        host.launch(launcherIntent())
        host.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Connection Time Outed", dialog.findViewById<android.widget.TextView>(R.id.tvContent).text)

        dialog.findViewById<android.view.View>(R.id.btnClose).click()
        // started keeps every activity ever launched, so a count of 2 shows that a new splash was
        // started.
        host.runUntil { host.started.count { it is SplashActivity } == 2 }
    }
}

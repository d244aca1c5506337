// Stand-in for the support desk SDK (not in the tree, not served): a plain dialog naming the
// support desk, the device and the app language where the SDK would open its ticket screen.
package com.alrefen.vpn.extensions

import android.app.Activity
import android.app.AlertDialog
import android.provider.Settings
import com.teldetro.ares.helper.CacheManager

fun Activity.showSupportDesk360(cacheManager: CacheManager) {
    val device = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    AlertDialog.Builder(this)
        .setTitle("Support desk")
        .setMessage("Device: $device\nLanguage: ${cacheManager.read("language", "")}")
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

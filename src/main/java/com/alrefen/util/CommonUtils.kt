/*
 * Collects Android helpers for three tasks: a Base64 SHA digest of the app's signing certificates,
 * the device's ANDROID_ID, and a share chooser carrying the app's store link.
 */
package com.alrefen.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Base64
import android.util.Log
import com.alrefen.R
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CommonUtils {

    /**
     * Every exception is caught and only logged, so any failure leaves the result null. An empty
     * signatures array also returns null.
     */
    fun getKeyHash(context: Activity): String? {
        var hashKey: String? = null
        try {
            val info = context
                .packageManager
                .getPackageInfo(
                    context
                        .applicationContext
                        .packageName, PackageManager.GET_SIGNATURES
                )
            Log.e("Package Name=", context.applicationContext.packageName)

            // The hash of the last signature is the one returned.
            for (signature in info.signatures) {
                // A new digest is created for each signature so earlier bytes don't mix in. The
                // standard Java providers map "SHA" to SHA-1.
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // Flag 0 is Base64.DEFAULT, whose output ends with a newline, so the returned
                // string carries one too.
                hashKey = String(Base64.encode(md.digest(), 0))
                Log.e("Key Hash=", hashKey)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("Name not found", e.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.e("No such an algorithm", e.toString())
        } catch (e: Exception) {
            Log.e("Exception", e.toString())
        }
        return hashKey
    }

    fun getAndroidId(context: Context): String {
        // On Android 8.0 and later this value is scoped to the app signing key and user as well as
        // the device.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun shareApp(activity: Activity) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=com.alrefen.vpn"
            )
            type = "text/plain"
        }

        // The chooser's title comes from the share string resource, and it lists the apps that
        // accept plain text.
        val shareIntent = Intent.createChooser(
            sendIntent,
            activity.resources.getString(R.string.share)
        )
        activity.startActivity(shareIntent)
    }
}

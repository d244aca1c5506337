/*
 * Checks the bytes each collector's measurement carries by building the expected encoding with
 * DataOutputStream through the bytes helper. Robolectric's ShadowBuild and the Settings provider
 * set the inputs, so the expected bytes are known before the collector runs.
 */
package com.alrefen.vpn.logic.imc.collectors

import android.app.Application
import android.os.Build
import android.provider.Settings
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/** Each collector's measurement, read back from the attribute's wire encoding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectorsTest {

    /**
     * Runs write on a DataOutputStream over a byte buffer and returns the bytes; use closes the
     * stream first, so everything written is flushed.
     */
    private fun bytes(write: DataOutputStream.() -> Unit) =
        ByteArrayOutputStream().also { DataOutputStream(it).use(write) }.toByteArray()

    @Test
    fun productInformationNamesTheOperatingSystem() {
        val encoding = ProductInformationCollector().measurement.encoding
        // The first 5 bytes are skipped, and the rest must be the name.
        assertEquals("Android", String(encoding, 5, encoding.size - 5))
    }

    @Test
    fun stringVersionCarriesTheOsVersionAndBuild() {
        ShadowBuild.setVersionRelease("15.1")
        // Each string carries a one-byte length before it: 4 then "15.1", then the display
        // string's length and the string itself, then a trailing zero byte.
        val expected = bytes { writeByte(4); writeBytes("15.1"); writeByte(Build.DISPLAY.length); writeBytes(Build.DISPLAY); writeByte(0) }
        assertArrayEquals(expected, StringVersionCollector().measurement.encoding)
    }

    @Test
    fun settingsCarryTheValuesOfTheNamedSettings() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, "default_input_method", "com.example/.Keyboard")
        Settings.System.putString(context.contentResolver, "screen_off_timeout", "60000")
        // NO_SUCH_SETTING has no value and is left out, so the count is 2, not 3, and the name and
        // value pairs follow as writeUTF strings.
        val names = arrayOf("DEFAULT_INPUT_METHOD", "SCREEN_OFF_TIMEOUT", "NO_SUCH_SETTING")
        val expected = bytes {
            writeInt(2)
            listOf("DEFAULT_INPUT_METHOD", "com.example/.Keyboard", "SCREEN_OFF_TIMEOUT", "60000").forEach { writeUTF(it) }
        }
        assertArrayEquals(expected, SettingsCollector(context, names).measurement.encoding)
        // With no names there is no measurement at all, rather than one with a count of 0.
        assertNull(SettingsCollector(context, arrayOf()).measurement)
    }
}

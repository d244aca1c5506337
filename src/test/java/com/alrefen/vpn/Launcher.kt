package com.alrefen.vpn

import android.app.Activity
import com.alrefen.vpn.host.AppTest
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): Robolectric creates CoreApp from the manifest and starts its launcher
 * activity against the stand-in servers; the main looper runs for launcher.seconds of app time and
 * each screen that shows is printed and saved as target/screens/<n>-<screen>.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher : AppTest() {

    @Test
    fun start() {
        val steps = System.getProperty("launcher.seconds", "20").toInt() * 10
        val shown = mutableListOf<Activity>()
        host.launch(launcherIntent())
        repeat(steps) {
            host.step()
            val screen = host.current ?: return@repeat
            if (screen !in shown && screen.window.decorView.width > 0) {
                shown += screen
                val file = File("target/screens/${shown.size}-${screen.javaClass.simpleName}.png")
                host.savePng(screen, file)
                println("Screen ${shown.size}: ${screen.javaClass.simpleName} -> $file")
            }
        }
    }
}

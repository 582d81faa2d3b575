package com.application.zomato

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.activities.SplashActivity
import com.application.zomato.standins.StandIns
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app under Robolectric, its host here: the launcher activity with an optional data URI and
 * key=value extras, then each activity that it starts, with the server stand-ins (StandIns) answering. Prints the texts on screen and writes a PNG.
 * Run by README's start command; not a test (surefire does not pick it up).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val args = System.getProperty("start.args").orEmpty().split('\n').filter { it.isNotEmpty() }
        val intent = Intent(Intent.ACTION_MAIN)
        args.forEach { arg ->
            if ('=' in arg) intent.putExtra(arg.substringBefore('='), arg.substringAfter('='))
            else intent.data = Uri.parse(arg)
        }
        StandIns.start()
        var activity: android.app.Activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val next = shadowOf(activity).nextStartedActivity ?: break
            // A link's intent names no activity: the manifest's filters resolve it, as on a device.
            val name = next.component?.className ?: activity.packageManager.resolveActivity(next, 0)?.activityInfo?.name ?: break
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(android.app.Activity::class.java), next).setup().get()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote target/start.png")
    }

    private fun printTexts(view: View) {
        if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("start.args", args.joinToString("\n"))
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

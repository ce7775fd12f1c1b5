package com.taltalia.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * README's start command, not part of the test run: starts the app from the manifest's launcher
 * against the backend stand-in, accepts the first start's consent and guide as a user would, prints
 * the screen that shows and saves a screenshot of it (-Dscreenshot=FILE, target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    /**
     * Opens whatever class the intent names, with that intent, through create, start and resume.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var screen = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The consent dialog shows only on a first start. Each ?. lets a later start, with no
        // dialog or guide button, pass untouched.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tvSure)?.performClick()
        screen.findViewById<View>(R.id.btnGuide)?.performClick()
        // Follows each screen the current one started until one starts none. The last screen
        // opened is the one captured.
        while (true) {
            screen = open(shadowOf(screen).nextStartedActivity ?: break)
        }
        // A list that never fills and the closing two-second pause both end in a timeout.
        // runCatching swallows it, so the screenshot is still taken.
        runCatching {
            waitUntil { (screen.findViewById<RecyclerView>(R.id.rvRecommend)?.adapter?.itemCount ?: 0) > 0 }
            waitUntil(2_000) { false }
        }
        println("Showing: ${screen.javaClass.name}")
        val view = screen.window.decorView
        // xhdpi doubles dp, so 360dp × 720dp gives a 720 × 1440 bitmap.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot") ?: "target/start.png")
        // PNG ignores the quality value. The parent folder must already exist, or opening the
        // stream throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}

/*
 * Drives the environment settings screen under Robolectric. It first checks that the host list
 * shows the SQQ API URL of Backend.server, then enters a version code through the edit dialog and
 * expects an UpgradeFragment under the tag upgradeDialog.
 */
package com.taltalia.app

import android.view.View
import android.widget.EditText
import com.taltalia.app.ui.UpgradeFragment
import com.taltalia.app.ui.login.EnvSettingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EnvSettingTest {

    /**
     * Taps tvSetAppVc, fills etValue in the most recently shown dialog and confirms with tvSure.
     * The lookup takes the latest dialog, so no other dialog may open between the tap and the
     * lookup.
     */
    private fun enterVersionCode(activity: EnvSettingActivity, code: String) {
        activity.findViewById<View>(R.id.tvSetAppVc).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etValue).setText(code)
        dialog.findViewById<View>(R.id.tvSure).performClick()
    }

    @Test
    fun anOlderEnteredVersionCodeIsOfferedTheLatestVersion() {
        val activity = Robolectric.buildActivity(EnvSettingActivity::class.java).setup().get()
        assertTrue(activity.findViewById<android.widget.TextView>(R.id.tvHosts).text.contains(Backend.server.apiUrl("SQQ")))

        enterVersionCode(activity, "17")
        waitUntil { activity.supportFragmentManager.findFragmentByTag("upgradeDialog") != null }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("upgradeDialog") is UpgradeFragment)
    }
}

/*
 * Robolectric tests of WelcomeActivity's start flow, one per state held in KVUtil: a first start
 * that shows the consent dialog, then the guide, then HomeActivity; a later start that opens
 * HomeActivity straight away; and a start with an older stored version that shows the guide again.
 * Each test writes its KV keys before building the activity, because setup() runs the activity's
 * start logic. Which screen follows is read from the shadow activity's queue of started intents.
 */
package com.taltalia.app

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.ui.login.WelcomeActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.AppUtils
import com.taltalia.app.util.KVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Takes the next started intent off the shadow's queue, so each call consumes one entry and
     * returns null once nothing more was started.
     */
    private fun nextScreen(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstStartAsksForConsentShowsTheGuideThenOpensHome() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // On a first start, setup() has already shown the consent dialog, and getLatestDialog
        // returns the most recently shown one.
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        val content = consent.findViewById<TextView>(R.id.tvContent)
        // The consent text carries clickable spans, and the first of them is expected to open the
        // user agreement in WebActivity with its H5 URL as the "url" extra.
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        links.first().onClick(content)
        val agreement = shadowOf(welcome).nextStartedActivity
        assertEquals(WebActivity::class.java.name, agreement.component!!.className)
        assertEquals(UrlConstant.H5_URL + "/userAgreement", agreement.getStringExtra("url"))
        // Accepting stores the consent flag but leaves the screen in place: the agreement's intent
        // was already consumed, so a null next screen means nothing else was started.
        consent.findViewById<View>(R.id.tvSure).performClick()
        assertTrue(AppUtils.hasShowPrivacyDialog())
        assertNull(nextScreen(welcome))

        welcome.findViewById<View>(R.id.btnGuide).performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen(welcome))
        assertTrue(AppUtils.hasAppUsed())
        assertFalse(AppUtils.isNewVersion(welcome))
    }

    @Test
    fun laterStartGoesStraightToHome() {
        // Consent shown, app used and cur_version 18 together are the state in which setup shows
        // no dialog, starts HomeActivity and finishes.
        KVUtil.put("hasShowPrivacyDialog", true)
        KVUtil.put("has_used", true)
        KVUtil.put("cur_version", 18)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(HomeActivity::class.java.name, nextScreen(welcome))
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun aNewVersionShowsTheGuideAgainAndDecliningTheConsentCloses() {
        KVUtil.put("hasShowPrivacyDialog", true)
        KVUtil.put("has_used", true)
        // Same flags but cur_version 17: the guide button shows again.
        KVUtil.put("cur_version", 17)
        val updated = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertTrue(updated.findViewById<View>(R.id.btnGuide).isShown)

        // Clearing the consent flag makes the next WelcomeActivity ask again, and declining
        // finishes it without storing consent.
        KVUtil.put("hasShowPrivacyDialog", false)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(welcome.isFinishing)
        assertFalse(AppUtils.hasShowPrivacyDialog())
    }
}

/*
 * Robolectric tests of sharing to WeChat from the channel card screen and from the invitation
 * poster screen. Before each test a package named like WeChat is installed with the certificate
 * the SDK checks, so the SDK treats WeChat as present and sends its intent. Each test starts a
 * share screen from a plain activity's intent and taps a button. weChatRequest then rebuilds the
 * SendMessageToWX.Req from the intent's extras, so scene and media type can be checked. The
 * channel test also waits for Backend lists to record the share; the poster test first checks the
 * saved gallery file.
 */
package com.taltalia.app

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.taltalia.app.entity.ShareCommonEntity
import com.taltalia.app.ui.share.PosterShareActivity
import com.taltalia.app.ui.share.ShareCommonActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
// The SDK's classes carry no stack map frames, which this JVM's verifier needs; instrumenting them
// writes the frames.
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class ShareTest {
    /**
     * JUnit builds a new instance for each test, so this is the current test's application.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** WeChat as the SDK looks for it: installed, signed with the certificate the SDK checks. */
    @Before
    fun installWeChat() {
        // Registers the package with the shadow package manager; the application info carries the
        // same package name as the package.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            // The Signature constructor takes the certificate as a hex string.
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(WECHAT_CERT))
        })
    }

    /** The request the SDK hands WeChat (which doesn't answer here). */
    private fun weChatRequest(): SendMessageToWX.Req {
        // Holds the match across the waitUntil lambda.
        var intent: Intent? = null
        // Intents to other packages are taken off the queue and skipped, and polling goes on until
        // one addressed to com.tencent.mm appears.
        waitUntil { intent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == "com.tencent.mm" }; intent != null }
        // fromBundle rebuilds the request from the extras the SDK packed into the intent.
        return SendMessageToWX.Req().apply { fromBundle(intent!!.extras) }
    }


    @Test
    fun aChannelsCardGoesToWeChatMomentsAndTheStandInRecordsTheWay() {
        // Signs in first so the screen's requests carry a session.
        signIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // starter only starts an intent from caller; Robolectric doesn't launch it, so the test
        // builds the screen from that intent.
        ShareCommonActivity.starter(caller, "101", 3) // ChannelListActivity's share button
        val share = Robolectric.buildActivity(ShareCommonActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // The title "Marble" coming back from the backend marks the card as loaded.
        waitUntil { share.findViewById<TextView>(R.id.tvTitle).text.toString() == "Marble" }
        // Takes the newest share record for bizId 101, made when the screen opened; the wait below
        // polls this same object for shareWay.
        val record = Backend.list("shares").map { it.asJsonObject }.last { it["bizId"].asString == "101" }
        assertEquals(View.GONE, share.findViewById<View>(R.id.tvSubTitle).visibility)

        share.findViewById<View>(R.id.tvWxMoments).performClick()
        val request = weChatRequest()
        // The Moments button must target the timeline scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, request.scene)
        assertTrue(request.message.mediaObject is WXImageObject)
        // After the Moments tap the record's shareWay must become 2.
        waitUntil { record["shareWay"]?.asInt == 2 }
        waitUntil {
            // An action log for dataId 101 with module 4 and action 4 must also appear; logs
            // without a dataId are skipped.
            Backend.list("actionLogs").map { it.asJsonObject }.any { it["dataId"]?.asString == "101" && it["module"].asInt == 4 && it["action"].asInt == 4 }
        }
    }

    @Test
    fun theInvitationPosterIsSavedToTheGalleryAndForwardedToWeChat() {
        val user = signIn()
        // Picks the first organisation whose inviteOrgPoster is present and not JSON null; a
        // missing field yields null, which is not false.
        val org = Backend.list("orgs").map { it.asJsonObject }.first { it["inviteOrgPoster"]?.isJsonNull == false }
        val base = Backend.server.baseUrl()
        // InstitutionalCenterActivity's organisation poster entry
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The {base} placeholders are replaced with the server's base URL so the screen loads both
        // images from the running backend.
        PosterShareActivity.launch(caller, ShareCommonEntity(
            coverImage = org["inviteOrgPoster"].asString.replace("{base}", base),
            qrCodeUrl = org["inviteOrgUrl"].asString.replace("{base}", base)))
        val poster = Robolectric.buildActivity(PosterShareActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // The inviter shown must be the signed-in user's nickname.
        assertEquals(user.nickname, poster.findViewById<TextView>(R.id.tvInviter).text.toString())
        // posterBitmap is private, so it is read by reflection, and the wait ends once the poster
        // has been built.
        waitUntil { PosterShareActivity::class.java.getDeclaredField("posterBitmap").apply { isAccessible = true }.get(poster) != null }

        poster.findViewById<View>(R.id.ivDownload).performClick()
        // The save is found through the last media scanner broadcast, whose data URI holds the
        // file path.
        val scan = shadowOf(app).broadcastIntents.last { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }
        val saved = File(scan.data!!.path!!)
        // decodeFile returns null when the file is not a readable image.
        assertNotNull(BitmapFactory.decodeFile(saved.path))

        Thread.sleep(600) // the buttons take one tap in 500 ms
        poster.findViewById<View>(R.id.ivForward).performClick()
        val request = weChatRequest()
        // Forward must target a chat session instead of the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, request.scene)
        assertTrue(request.message.mediaObject is WXImageObject)
    }

    private companion object {
        /** The certificate (hex) that the WeChat SDK's WXApiImplComm.validateAppSignature accepts. */
        const val WECHAT_CERT =
            "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302" +
            "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355" +
            "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564" +
            "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f" +
            "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17" +
            "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f" +
            "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f" +
            "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047" +
            "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504" +
            "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13" +
            "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859" +
            "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355" +
            "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c" +
            "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad" +
            "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e" +
            "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}

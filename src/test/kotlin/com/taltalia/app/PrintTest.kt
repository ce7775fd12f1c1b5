package com.taltalia.app

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gprinter.command.EscCommand
import com.gprinter.command.LabelCommand
import com.taltalia.app.entity.TestPrintEntity
import com.taltalia.app.print.DeviceConnFactoryManager
import com.taltalia.app.print.PrintContent
import com.taltalia.app.ui.BlueToothListActivity
import com.taltalia.app.ui.PrintActivity
import com.taltalia.app.ui.mine.PrintCustomActivity
import com.taltalia.app.ui.mine.SettingActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.talvonia.imagepicker.ImagePicker
import org.talvonia.imagepicker.bean.Image
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.FutureTask
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class PrintTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun closePrinter() {
        // The safe call skips closing when device slot 0 holds no manager.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]?.closePort(0)
    }

    /**
     * A label printer on this machine (127.0.0.1 only): it leaves the ESC/POS status query
     * unanswered, answers the TSC one, and keeps every byte that arrives after it.
     */
    private class Printer : AutoCloseable {
        /**
         * A backlog of one on a free loopback port; the 30-second accept timeout ends the thread
         * if the app never connects.
         */
        private val server = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).apply { soTimeout = 30_000 }
        private val received = ByteArrayOutputStream()
        /**
         * Set on the server thread and read on the test thread by reportState.
         */
        @Volatile private var output: OutputStream? = null
        val port = server.localPort

        init {
            // The exchange runs in runCatching on a daemon thread, so a failed assertion here only
            // ends the thread; the test then sees no answer and no recorded bytes.
            thread(isDaemon = true) {
                runCatching {
                    server.accept().use { socket ->
                        socket.soTimeout = 30_000
                        val input = socket.getInputStream()
                        // The ESC/POS query arrives first and goes unanswered; the TSC query
                        // follows.
                        assertArrayEquals(byteArrayOf(0x10, 0x04, 0x02), input.take(3))
                        assertArrayEquals(byteArrayOf(0x1b, 0x21, 0x3f), input.take(3))
                        // One zero byte answers the TSC query; the stream is kept for later state
                        // reports.
                        output = socket.getOutputStream().apply { write(0); flush() }
                        val buffer = ByteArray(8192)
                        // Records everything that follows until the app closes the socket and read
                        // returns −1.
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            synchronized(received) { received.write(buffer, 0, n) }
                        }
                    }
                }
            }
        }

        /**
         * A copy taken under the lock, since the server thread keeps writing.
         */
        fun bytes(): ByteArray = synchronized(received) { received.toByteArray() }

        /** The printer reports its state, as it may at any time. */
        fun reportState() = output!!.apply { write(0); flush() }

        override fun close() = server.close()
    }

    /**
     * No screen in the app asks for a Wi-Fi printer's address: PrintActivity takes it as its
     * handler's message 9 with "Ip" and "Port", which the test sends as that setting would.
     */
    private fun connectWifi(print: PrintActivity, ip: String, port: Int) {
        val handler = PrintActivity::class.java.getDeclaredField("mHandler").apply { isAccessible = true }.get(print) as Handler
        // The port goes in as a decimal string under "Port".
        handler.obtainMessage(9).apply { data = Bundle().apply { putString("Ip", ip); putString("Port", port.toString()) } }.sendToTarget()
    }

    /**
     * The resource id the connection icon's drawable was created from.
     */
    private fun icon(print: Activity) = shadowOf(print.findViewById<ImageView>(R.id.ivConnectStatus).drawable).createdFromResId

    /**
     * Set by printScreen so a test can pause, resume or destroy PrintActivity.
     */
    private lateinit var printController: ActivityController<PrintActivity>

    /** PrintActivity as PrintCustomActivity starts it. */
    private fun printScreen(label: TestPrintEntity): PrintActivity {
        // A bare Activity is the caller, so the intent launch builds can be read from its shadow.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrintActivity.launch(caller, 0, label)
        val intent = shadowOf(caller).nextStartedActivity
        shadowOf(caller).clearNextStartedActivities()
        printController = Robolectric.buildActivity(PrintActivity::class.java, intent).setup()
        return printController.get()
    }

    @Test
    fun aCustomLabelFromSettingsArrivesAtTheWifiPrinterAsItsLabelCommand() {
        signIn()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The custom-print entry is waited on until it is visible before the tap.
        waitUntil { settings.findViewById<View>(R.id.tvCustomPrint).visibility == View.VISIBLE }
        settings.findViewById<View>(R.id.tvCustomPrint).performClick()
        val customIntent = shadowOf(settings).nextStartedActivity
        val qrcode = Backend.list("users").map { it.asJsonObject }.first { it["userId"].asString == "u1" }["printQrcode"].asString
        // The "data" extra is the user's printQrcode with {base} replaced by the server's base
        // URL.
        assertEquals(qrcode.replace("{base}", Backend.server.baseUrl()), customIntent.getStringExtra("data"))

        val custom = Robolectric.buildActivity(PrintCustomActivity::class.java, customIntent).setup().get()
        custom.findViewById<View>(R.id.tvPrint).performClick()
        // With no id, name or picture, the first tap starts nothing.
        assertNull(shadowOf(custom).nextStartedActivity)

        custom.findViewById<EditText>(R.id.etVarietyId).setText("V-1024")
        custom.findViewById<EditText>(R.id.etVarietyName).setText("Carrara White")
        // A 40×40 black PNG in the cache directory serves as the picked picture.
        val picture = File(custom.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        (custom as ImagePicker.OnImagePickerListener).onImagesPicked(listOf(Image(picture.path, null, 0L)), false)
        Thread.sleep(600) // the button takes one tap in 500 ms
        custom.findViewById<View>(R.id.tvPrint).performClick()
        val printIntent = shadowOf(custom).nextStartedActivity
        // The entity carries name, id and picture path, in that constructor order.
        assertEquals(TestPrintEntity("Carrara White", "V-1024", picture.path), printIntent.getParcelableExtra<TestPrintEntity>("testPrintData"))

        Printer().use { printer ->
            val print = Robolectric.buildActivity(PrintActivity::class.java, printIntent).setup().get()
            // Before any connection the icon shows failure.
            assertEquals(R.drawable.icon_connect_fail, icon(print))
            connectWifi(print, "127.0.0.1", printer.port)
            // Up to 15 seconds for the connection and the status exchange.
            waitUntil(15_000) { icon(print) == R.drawable.icon_connect_success }

            print.findViewById<View>(R.id.tvBtPrint).performClick()
            // The copies picker is found in the activity's own window.
            waitUntil { print.window.decorView.findViewById<View>(R.id.tvSure) != null }
            val dialog = print.window.decorView
            // ivAdd raises the count from 1 to 2.
            dialog.findViewById<View>(R.id.ivAdd).performClick()
            assertEquals("2", dialog.findViewById<TextView>(R.id.tvCount).text.toString())
            dialog.findViewById<View>(R.id.tvSure).performClick()
            // ISO-8859-1 maps each byte to one character, so the text ends with the TSPL print
            // command once both copies are sent.
            waitUntil { String(printer.bytes(), Charsets.ISO_8859_1).endsWith("PRINT 2\r\n") }
            waitUntil { print.findViewById<ImageView>(R.id.ivPreview).drawable != null }

            // The label shown as the preview, in the TSPL the printer gets: size, the label's
            // bitmap, density and two copies.
            val label = (print.findViewById<ImageView>(R.id.ivPreview).drawable as BitmapDrawable).bitmap
            // The expected bytes are rebuilt from the preview bitmap: size 32×48, reference 0,0,
            // clear, the bitmap at −60,−10 with width 366, density 7 and two copies. Equality
            // means nothing else came after the status exchange.
            val expected = LabelCommand().apply {
                addSize(32, 48); addReference(0, 0); addCls()
                addBitmap(-60, -10, 366, label); addDensity(LabelCommand.DENSITY.DNESITY7); addPrint(2)
            }.command.toByteArray()
            assertArrayEquals(expected, printer.bytes())

            // A state report after the print asks for no more labels: no continuous print was asked for.
            printer.reportState()
            // Two more seconds pass, after which the recorded bytes must be unchanged.
            runCatching { waitUntil(2_000) { false } }
            assertArrayEquals(expected, printer.bytes())
        }
    }

    @Test
    fun aRefusedWifiConnectionIsReportedAndPrintAsksForAPrinter() {
        // The server socket is opened only to take a free port and closed at once, so connecting
        // to that port is refused.
        val port = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        val print = printScreen(TestPrintEntity("Nero Marquina", "V-7"))
        connectWifi(print, "127.0.0.1", port)
        waitUntil(10_000) {
            shadowOf(app).broadcastIntents.any { it.action == DeviceConnFactoryManager.ACTION_CONN_STATE && it.getIntExtra("state", 0) == DeviceConnFactoryManager.CONN_STATE_FAILED }
        }
        // Slot 0 reports no connection after the failed attempt.
        assertFalse(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].connState)
        assertEquals(R.drawable.icon_connect_fail, icon(print))

        // Printing with no printer connected opens the Bluetooth list for a result.
        print.findViewById<View>(R.id.tvBtPrint).performClick()
        waitUntil { shadowOf(print).peekNextStartedActivityForResult() != null }
        assertEquals(BlueToothListActivity::class.java.name, shadowOf(print).nextStartedActivityForResult.intent.component!!.className)

        // Closed, the screen hears no more printer broadcasts.
        printController.pause().stop().destroy()
        // A name prefix also matches receivers declared inside PrintActivity, so none of them may
        // stay registered after destroy.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver.javaClass.name.startsWith(PrintActivity::class.java.name) })
    }

    @Test
    fun aPrinterPickedFromTheBluetoothListComesBackAndConnects() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        // A bonded device for the list's paired section; the unbonded one below is only reported
        // through the ACTION_FOUND broadcast.
        val paired = adapter.getRemoteDevice("00:11:22:33:44:55").also { shadowOf(it).setName("GP-Paired"); shadowOf(it).setBondState(BluetoothDevice.BOND_BONDED) }
        shadowOf(adapter).setBondedDevices(setOf(paired))
        val found = adapter.getRemoteDevice("66:77:88:99:AA:BB").also { shadowOf(it).setName("GP-3120TU"); shadowOf(it).setBondState(BluetoothDevice.BOND_NONE) }

        val print = printScreen(TestPrintEntity("Calacatta Gold", "V-3"))
        print.findViewById<View>(R.id.connectStatus).performClick()
        val request = shadowOf(print).nextStartedActivityForResult
        // Paused as it would be while the list covers it.
        printController.pause()
        val listController = Robolectric.buildActivity(BlueToothListActivity::class.java, request.intent).setup()
        val list = listController.get()
        assertFalse(list.isFinishing)
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found))
        val rv = list.findViewById<RecyclerView>(R.id.rvDevice)
        // The paired device is listed first, then the one found.
        waitUntil { rv.adapter!!.itemCount == 2 && rv.findViewHolderForAdapterPosition(1) != null }
        assertEquals("GP-Paired", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvDeviceName).text)
        assertEquals("GP-3120TU", rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvDeviceName).text)

        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping the found device ends the list with RESULT_OK and its address.
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        val result = shadowOf(list).resultIntent
        assertEquals(found.address, result.getStringExtra(BlueToothListActivity.EXTRA_DEVICE_ADDRESS))
        // The result is delivered to the print screen, the list is torn down, and the print screen
        // is resumed.
        shadowOf(print).receiveResult(request.intent, Activity.RESULT_OK, result)
        listController.pause().stop().destroy()
        printController.resume()

        // The printer answers the ESC/POS status query over the RFCOMM socket the app opened.
        lateinit var socket: BluetoothSocket
        // Waits until slot 0's port has opened its private socket field, read by reflection.
        waitUntil {
            val port = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]?.mPort
            port != null && port.javaClass.getDeclaredField("socket").apply { isAccessible = true }.get(port)?.also { socket = it as BluetoothSocket } != null
        }
        assertEquals(found.address, DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].macAddress)
        // The first bytes the app writes are the ESC/POS status query; a single zero byte in reply
        // makes the connection succeed.
        assertArrayEquals(byteArrayOf(0x10, 0x04, 0x02), shadowOf(socket).outputStreamSink.take(3))
        shadowOf(socket).inputStreamFeeder.apply { write(0); flush() }
        waitUntil { icon(print) == R.drawable.icon_connect_success }

        // Two copies of this screen's label reach the ESC/POS printer.
        print.findViewById<View>(R.id.tvBtPrint).performClick()
        waitUntil { print.window.decorView.findViewById<View>(R.id.tvSure) != null }
        print.window.decorView.findViewById<View>(R.id.ivAdd).performClick()
        print.window.decorView.findViewById<View>(R.id.tvSure).performClick()
        waitUntil { print.findViewById<ImageView>(R.id.ivPreview).drawable != null }
        val label = PrintContent.getBitmap()
        // Initialize, then for each of the two copies the label as a raster image 576 dots wide in
        // mode 0 followed by a line feed.
        val expected = EscCommand().apply { addInitializePrinter(); repeat(2) { addRastBitImage(label, 576, 0); addPrintAndLineFeed() } }.command.toByteArray()
        // readNBytes blocks until every byte arrives, so it runs on a daemon thread while
        // waitUntil keeps the test thread polling.
        val got = FutureTask { shadowOf(socket).outputStreamSink.readNBytes(expected.size) }.also { thread(isDaemon = true, block = it::run) }
        waitUntil { got.isDone }
        assertArrayEquals(expected, got.get())
    }
}

/** The next n bytes of the stream. */
private fun InputStream.take(n: Int) = ByteArray(n).also { var at = 0; while (at < n) at += read(it, at, n - at).also { r -> check(r > 0) } }

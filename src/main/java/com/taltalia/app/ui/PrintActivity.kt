/*
 * Runs a print screen that connects to a label printer and sends labels built from the Intent
 * extras that launch puts in. Connection state lives in the shared DeviceConnFactoryManager table
 * at slot id. Button clicks, the Bluetooth picker result, the main-thread handler and the
 * broadcast receiver all read or rebuild that slot. Connecting and printing are queued with
 * ThreadPool.addSerialTask. Printing picks TSC, CPCL or ESC commands from the slot's
 * currentPrinterCommand, each fed from a bitmap that rotateBitmap turns by -90 degrees. The
 * receiver is registered in onCreate and unregistered in onDestroy, so that pairing must stay in
 * place.
 */
package com.taltalia.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.gprinter.command.CpclCommand
import com.gprinter.command.EscCommand
import com.gprinter.command.LabelCommand
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityPrintBinding
import com.taltalia.app.entity.SkuForPrint
import com.taltalia.app.entity.TestPrintEntity
import com.taltalia.app.print.CheckWifiConnThread
import com.taltalia.app.print.DeviceConnFactoryManager
import com.taltalia.app.print.PrintContent
import com.taltalia.app.print.PrinterCommand
import com.taltalia.app.print.ThreadFactoryBuilder
import com.taltalia.app.print.ThreadPool
import com.taltalia.app.util.GSONUtil
import com.taltalia.app.vm.SettingVM

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

class PrintActivity : BaseMVVMActivity<ActivityPrintBinding, SettingVM>() {

    override val layoutResId: Int
        get() = R.layout.activity_print
    /**
     * Created on first access and tied to this activity's lifecycle through setLifecycleOwner.
     */
    override val viewModel: SettingVM by lazy {
        ViewModelProvider(this)[SettingVM::class.java].apply {
            setLifecycleOwner(this@PrintActivity)
        }
    }


    /**
     * 控制连续打印的次数
     */
    private var counts = 2
    private val esc = byteArrayOf(0x10, 0x04, 0x02)
    private val tsc = byteArrayOf(0x1b, 0x21, 0x3f)
    private val cpcl = byteArrayOf(0x1b, 0x68)
    /**
     * 打印队列
     */
    private var threadPool: ThreadPool? = null

    /**
     * 打印机id
     */
    private var id = 0
    /**
     * id is never reassigned, so every lookup and every Build().setId in this class uses slot 0.
     * continuityPrint is read only by the printer-state branch of receiver, which bumps printCount
     * and may call sendContinuityPrint while it is true.
     */
    private var continuityPrint = false
    /**
     * Starts at 2 and goes up by one for each printer-state broadcast while continuity printing is
     * on, so the first toast shows 3.
     */
    private var printCount = 2
    /**
     * Set from the "printType" extra in onCreate. With 11, each SkuForPrint in the list is printed
     * by printSku. With 0, getPrintData renders the TestPrintEntity extra. With any other value,
     * getPrintData renders the first SkuForPrint.
     */
    private var printType: Int = 0
    /**
     * getConnDeviceInfo starts this for a WIFI connection. The handler cancels it and clears it
     * when it gets PING_FAIL.
     */
    private var checkWifiConnThread: CheckWifiConnThread? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0, the test-entity path, when the extra is missing.
        printType = intent.getIntExtra("printType", 0)
        dataBinding.back.avoidDoubleClick {
            finish()
        }
        dataBinding.tvBtPrint.avoidDoubleClick {
            // Opens the count dialog only when slot id exists and reports connected. Otherwise
            // CONN_PRINTER is posted to mHandler, which opens the Bluetooth picker instead.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()
            ) {
                showPrintCountDialog()
            } else {
                mHandler.obtainMessage(CONN_PRINTER).sendToTarget()
            }
        }
        dataBinding.connectStatus.avoidDoubleClick {
            // The picker's result is handled by btListLauncher, which rebuilds slot id as a
            // Bluetooth connection.
            val intent = Intent(mContext, BlueToothListActivity::class.java)
            btListLauncher.launch(intent)
        }
        val ivConnectStatus = dataBinding.ivConnectStatus
        // Shows the state as it is at creation only. Later the icon is switched to success by the
        // 1152 connection-state broadcast and is never set back to fail here.
        ivConnectStatus.setImageResource(
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                    .getConnState()
            ) R.drawable.icon_connect_success else R.drawable.icon_connect_fail
        )
        // Must run before any path can reach onDestroy, whose unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        initBroadcast()
        // Glide.with on a FragmentActivity binds the image request to this activity's lifecycle.
        Glide.with(mContext as FragmentActivity).load("https://cdn.example/image/print.jpg")
            .into(dataBinding.ivPrintGuide)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
        // Clears flContent's children as the screen is torn down.
        dataBinding.flContent.removeAllViews()
    }

    private fun showPrintCountDialog() {
        // The dialog counter starts at 1. Minus stops at 1 and plus has no upper limit. Confirm
        // dismisses the dialog and passes the current count on, so pressing plus twice then
        // confirm prints with count 3.
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_print_count) {
            override fun onBind(dialog: CustomDialog, v: View) {
                // Local to this binding, so each time the dialog opens the count starts again from
                // 1.
                var count = 1
                val tvCount = v.findViewById<TextView>(R.id.tvCount)
                val ivReduce = v.findViewById<ImageView>(R.id.ivReduce)
                ivReduce.avoidDoubleClick {
                    if (count != 1) {
                        count -= 1
                    }
                    tvCount.text = count.toString()
                }
                val ivAdd = v.findViewById<ImageView>(R.id.ivAdd)
                ivAdd.avoidDoubleClick {
                    count += 1
                    tvCount.text = count.toString()
                }
                val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
                tvCancel.avoidDoubleClick {
                    dialog.dismiss()
                }
                val tvSure = v.findViewById<TextView>(R.id.tvSure)
                tvSure.avoidDoubleClick {
                    dialog.dismiss()
                    if (printType == 11) {
                        // Each SkuForPrint queues its own serial task with the same count. A list
                        // of two with count 3 sends two TSC commands of three copies each.
                        intent.getParcelableArrayListExtra<SkuForPrint>("printData")!!
                            .forEach {
                                printSku(it, count)
                            }
                    } else {
                        btnPrintXml(count)
                    }
                }

            }
        }).setMaskColor(ContextCompat.getColor(mContext, R.color.black_30))
    }

    /**
     * Rotate bitmap
     *
     * @param origin   bitmap resource
     * @param rotation rotation in degrees
     * @return bitmap after rotating
     */
    private fun rotateBitmap(origin: Bitmap, rotation: Float = -90f): Bitmap {
        val width = origin.width
        val height = origin.height
        // A -90 degree rotation swaps the dimensions, so a 300x200 source comes back as a new
        // 200x300 bitmap.
        val matrix = Matrix()
        matrix.setRotate(rotation)
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
    }

    /**
     * 动态注册广播
     */
    private fun initBroadcast() {
        // Covers three actions: the USB permission action, for which receiver has no branch, plus
        // the connection-state and printer-state broadcasts.
        val filter = IntentFilter("com.android.example.USB_PERMISSION")
        filter.addAction("action_query_printer_state")
        filter.addAction("action_connect_state")
        //注册广播
        registerReceiver(receiver, filter)
    }

    /**
     * Returns a method line plus a detail line for slot id, for example "BLUETOOTH\nMacAddress: "
     * followed by the MAC. It returns the empty string when the slot is missing, disconnected or
     * uses another method. The WIFI branch also starts a CheckWifiConnThread that reports
     * PING_SUCCESS or PING_FAIL to mHandler.
     */
    private fun getConnDeviceInfo(): String {
        var str = ""
        val deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
        if (deviceConnFactoryManager != null && deviceConnFactoryManager.getConnState()) {
            if ("USB" == deviceConnFactoryManager.getConnMethod().toString()) {
                str += "USB\n"
                str += "USB Name: " + deviceConnFactoryManager.usbDevice().getDeviceName()
            } else if ("WIFI" == deviceConnFactoryManager.getConnMethod().toString()) {
                str += "WIFI\n"
                str += "IP: " + deviceConnFactoryManager.getIp() + "\t"
                str += "Port: " + deviceConnFactoryManager.getPort()
                // Each call on a WIFI connection creates and starts a new thread and stores it in
                // the field.
                checkWifiConnThread = CheckWifiConnThread(deviceConnFactoryManager.getIp(), mHandler)
                checkWifiConnThread!!.start()
            } else if ("BLUETOOTH" == deviceConnFactoryManager.getConnMethod().toString()) {
                str += "BLUETOOTH\n"
                str += "MacAddress: " + deviceConnFactoryManager.getMacAddress()
            } else if ("SERIAL_PORT" == deviceConnFactoryManager.getConnMethod().toString()) {
                str += "SERIAL_PORT\n"
                str += "Path: " + deviceConnFactoryManager.getSerialPortPath() + "\t"
                str += "Baudrate: " + deviceConnFactoryManager.getBaudRate()
            }
        }
        return str
    }

    @SuppressLint("SetTextI18n")
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                "action_connect_state" -> {
                    // With the -1 defaults, a missing state matches no branch below. A missing id
                    // never equals slot 0.
                    val state = intent.getIntExtra("state", -1)
                    val deviceId = intent.getIntExtra("id", -1)
                    // Only state 144 is compared against this screen's id. The other states act on
                    // broadcasts from any device.
                    when (state) {
                        144 -> {
                            if (id == deviceId) {
                                Log.e("xxtt", "connection is lost")
                                Log.d("xxtt", getString(R.string.str_conn_state_disconnect))
                            }
                        }
                        288 -> {
                            Log.d("xxtt", getString(R.string.str_conn_state_connecting))
                        }
                        1152 -> {
                            Log.d(
                                "xxtt",
                                getString(R.string.str_conn_state_connected) + getConnDeviceInfo()
                            )
                            // Ends the progress view that btListLauncher showed before opening the
                            // port.
                            hideProgressView()
                            dataBinding.ivConnectStatus.setImageResource(R.drawable.icon_connect_success)
                        }
                        576 -> {
                            // The icon is left as it was. The progress view is hidden so the
                            // screen can be used again.
                            this@PrintActivity.toast(getString(R.string.str_conn_fail))
                            hideProgressView()
                            Log.d("xxtt", getString(R.string.str_conn_state_disconnect))
                        }
                    }
                }
                "action_query_printer_state" -> {
                    // Continuous printing, once requested, is driven by printer-state broadcasts.
                    // Each scheduled reprint decrements counts, and the chain stops when counts
                    // reaches 0. Starting from 2, at most two extra sends are scheduled.
                    if (counts >= 0) {
                        if (continuityPrint) {
                            // Increments before the check below, so the toast count rises even on
                            // the broadcast that ends the chain.
                            printCount += 1
                            this@PrintActivity.toast("${getString(R.string.str_continuityprinter)} $printCount")
                        }
                        if (continuityPrint && counts != 0) {
                            Log.d("xxtt", "进入连续打印？")
                            sendContinuityPrint()
                        } else {
                            // Once counts reaches 0, continuity printing is switched off and later
                            // broadcasts only pass the counts check.
                            continuityPrint = false
                        }
                    }
                }
            }
        }
    }

    private fun closePort() {
        // Does nothing when the slot or its port is null, which is the case before the first
        // connection.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                .mPort != null
        ) {
            // Stops the slot's reader before its port is closed. Setting mPort to null then makes
            // this method a no-op until a new port is opened.
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel()
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort()
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null
        }
    }


    /**
     * 打印标签
     */
    private fun printSku(skuForPrint: SkuForPrint, count: Int) {
        // Stores the pool instance in threadPool for the handler's fallback branch. The queued
        // task sends only to TSC printers, so on CPCL or ESC nothing is printed.
        if (ThreadPool.getInstantiation().also { threadPool = it } != null) {
            threadPool!!.addSerialTask {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                        .currentPrinterCommand == PrinterCommand.TSC
                ) { // tsc标签打印
                    val tsc = getPrintDataFor(skuForPrint)
                    // The copies go into a single command, so the printer gets one send with count
                    // copies, not count sends.
                    tsc.addPrint(count)
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                        .sendDataImmediately(tsc.command)
                }
            }
        }
    }

    private fun btnPrintXml(count: Int) {
        // Builds one command per job for the slot's command set. TSC sends the label with count
        // copies. CPCL initialises with 1500 and count, then draws the bitmap 576 wide. ESC
        // repeats the raster image and line feed count times in one byte array, so count 3 puts
        // three images in one send. Any other command set sends nothing.
        if (ThreadPool.getInstantiation().also { threadPool = it } != null) {
            val task = {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                        .currentPrinterCommand == PrinterCommand.TSC
                ) { // tsc标签打印
                    val tsc = getPrintData()
                    tsc.addPrint(count)
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                        .sendDataImmediately(tsc.command)
                } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                        .currentPrinterCommand == PrinterCommand.CPCL
                ) {
                    val cpcl = CpclCommand()
                    // The count goes into the initialise call, so the one graphic added below is
                    // printed count times.
                    cpcl.addInitializePrinter(
                        1500, count
                    )
                    // CPCL and ESC both send this screen's label, which getPrintData renders, at a
                    // width of 576.
                    getPrintData()
                    val bitmap = PrintContent.getBitmap()
                    cpcl.addCGraphics(
                        0,
                        0, 576, bitmap
                    )
                    cpcl.addPrint()
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                        .sendDataImmediately(cpcl.command)
                } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                        .currentPrinterCommand == PrinterCommand.ESC
                ) {
                    val escCommand = EscCommand()
                    escCommand.addInitializePrinter()
                    getPrintData()
                    // Each pass appends the same bitmap again, so the byte array grows linearly
                    // with count.
                    repeat(count) {
                        escCommand.addRastBitImage(
                            PrintContent.getBitmap(), 576, 0
                        )
                        escCommand.addPrintAndLineFeed()
                    }
                    val bytes = escCommand.command
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                        .sendDataImmediately(bytes)
                }
            }
            threadPool!!.addSerialTask(task)
        }
    }

    private fun getPrintData(): LabelCommand {
        // Sets a 32 by 48 label with its reference point at 0,0 and clears the buffer before the
        // bitmap is placed.
        val tsc = LabelCommand()
        tsc.addSize(32, 48)
        tsc.addReference(0, 0)
        tsc.addCls()
        val bitmap = if (printType == 0) {
            val parcelableExtra = intent.getParcelableExtra<TestPrintEntity>("testPrintData")
            PrintContent.getBitmap(mContext as Activity, parcelableExtra)
        } else {
            // Only the first list entry is used. printType 11 prints every entry through
            // getPrintDataFor instead.
            val skuForPrint =
                intent.getParcelableArrayListExtra<SkuForPrint>("printData")!![0]
            PrintContent.getBitmap(skuForPrint)
        }
        val rotateBitmap = rotateBitmap(bitmap)
        // runOnUiThread runs this at once on the main thread and posts it when getPrintData is
        // called from a pool task.
        runOnUiThread {
            dataBinding.ivPreview.setImageBitmap(rotateBitmap)
        }
        // This width differs from the one used in getPrintDataFor.
        tsc.addBitmap(-60, -10, 366, rotateBitmap)
        tsc.addDensity(LabelCommand.DENSITY.DNESITY7)
        return tsc
    }

    private fun getPrintDataFor(skuForPrint: SkuForPrint): LabelCommand {
        // Uses the same label setup as getPrintData but renders the given SkuForPrint. It reads no
        // intent extras and does not update the preview.
        val tsc = LabelCommand()

        tsc.addSize(32, 48)
        tsc.addReference(0, 0)
        tsc.addCls()
        val bitmap = PrintContent.getBitmap(skuForPrint)
        val rotateBitmap = rotateBitmap(bitmap)
        tsc.addBitmap(-60, -10, 360, rotateBitmap)
        tsc.addDensity(LabelCommand.DENSITY.DNESITY7)
        return tsc
    }

    /**
     * Queues a serial task that, while slot id is connected, schedules one reprint after 1000 ms
     * on a new single-thread scheduled executor. That reprint decrements counts before it sends.
     */
    private fun sendContinuityPrint() {
        val instantiation = ThreadPool.getInstantiation()
        instantiation.addSerialTask {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                val factory: ThreadFactory =
                    ThreadFactoryBuilder("MainActivity_sendContinuity_Timer")
                val executorService: ScheduledExecutorService = ScheduledThreadPoolExecutor(1, factory)
                // 延迟1秒后再打印一次
                executorService.schedule(factory.newThread(Runnable {
                    counts--
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].currentPrinterCommand == PrinterCommand.ESC) {
                        // An ESC printer gets the label as ESC/POS, as btnPrintXml sends it.
                        val escCommand = EscCommand()
                        escCommand.addInitializePrinter()
                        getPrintData()
                        escCommand.addRastBitImage(PrintContent.getBitmap(), 576, 0)
                        escCommand.addPrintAndLineFeed()
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(
                            escCommand.command
                        )
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].currentPrinterCommand == PrinterCommand.TSC) {
                        // The TSC branch and the final branch send the same TSC label bytes from
                        // getPrintData, so any non-ESC command set receives TSC commands.
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(
                            getPrintData().command
                        )
                    } else {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(
                            getPrintData().command
                        )
                    }
                }), 1000, TimeUnit.MILLISECONDS)
            }
        }
    }

    companion object {
        /**
         * Message codes read by mHandler. CONN_PRINTER is posted from the print button. The
         * handler itself posts CONN_STATE_DISCONNECT after a failed ping.
         */
        private const val CONN_PRINTER = 0x12
        private const val PRINTER_COMMAND_ERROR = 0x008
        private const val CONN_STATE_DISCONNECT = 0x007
        /**
         * Puts printType, the TestPrintEntity and the SkuForPrint list into extras, and either
         * object may be null. printType 0 reads testData, and 11 or any other value reads the
         * list.
         */
        fun launch(
            context: Context,
            printType: Int,
            testData: TestPrintEntity? = null,
            skuForPrint: ArrayList<SkuForPrint>? = null
        ) {

            Log.d("xxtt", "打印类型：$printType" + "(🐖：0自定义打印 1品种打印 11样品包打印)")
            // Serialises the list to JSON for the log only, so that call runs on every launch.
            Log.d("xxtt", "打印数据：" + GSONUtil.BeanToJson(skuForPrint))

            val intent = Intent(context, PrintActivity::class.java)
            intent.putExtra("printType", printType)
            intent.putExtra("testPrintData", testData)
            intent.putParcelableArrayListExtra("printData", skuForPrint)
            context.startActivity(intent)
        }
    }

    private val btListLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Shown before the connection attempt. It is hidden by the 1152 or 576
                // connection-state broadcast.
                showProgressView()
                // The old port is closed before slot id is rebuilt, so the previous reader and
                // port are released first.
                closePort()
                val data = it.data
                // On RESULT_OK the picker must return an Intent, because the !! throws on null.
                // The "address" string is handed to setMacAddress.
                val macAddress = data!!.getStringExtra("address")
                DeviceConnFactoryManager.Build()
                    .setId(id)
                    //设置连接方式
                    .setConnMethod(
                        DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH
                    ) //设置连接的蓝牙mac地址
                    .setMacAddress(
                        macAddress
                    )
                    .build()
                //创建并开启打印端口
                if (ThreadPool.getInstantiation().also { threadPool = it } != null) {
                    // The port opens in a pool task after build() has replaced slot id, so later
                    // print tasks use the new connection.
                    threadPool!!.addSerialTask {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                            .openPort()
                    }
                }
            }
        }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                CONN_PRINTER -> {
                    this@PrintActivity.toast(getString(R.string.str_cann_printer))
                    val intent = Intent(mContext, BlueToothListActivity::class.java)
                    btListLauncher.launch(intent)
                }
                // msg.obj must be a String here, or the cast throws ClassCastException.
                16 -> this@PrintActivity.toast(msg.obj as String)
                CONN_STATE_DISCONNECT -> {
                    // Closes the port only when slot id exists and reports connected, so a
                    // repeated message does nothing.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id)
                        this@PrintActivity.toast(getString(R.string.str_disconnect_success))
                    }
                }
                PRINTER_COMMAND_ERROR -> {
                    this@PrintActivity.toast(getString(R.string.str_choice_printer_command))
                }
                CheckWifiConnThread.PING_SUCCESS -> Log.e("xxtt", "wifi connect success!")
                CheckWifiConnThread.PING_FAIL -> {
                    Log.e("xxtt", "wifi connect fail!")
                    this@PrintActivity.toast(getString(R.string.disconnect))
                    // The failed ping thread is cancelled and cleared, then CONN_STATE_DISCONNECT
                    // is posted back to this handler to close the port.
                    checkWifiConnThread?.cancel()
                    checkWifiConnThread = null
                    obtainMessage(CONN_STATE_DISCONNECT).sendToTarget()
                }
                9 -> {
                    //设置连接方式
                    val ip = msg.data.getString("Ip")
                    val port = msg.data.getString("Port")
                    DeviceConnFactoryManager.Build()
                        .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)
                        .setIp(ip)
                        .setId(id)
                        //设置连接的热点端口号
                        .setPort(port!!.toInt())
                        .build()
                    // Fetches the pool instance first and opens the port only when it is non-null.
                    if (ThreadPool.getInstantiation().also { threadPool = it } != null) {
                        threadPool!!.addSerialTask { DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort() }
                    }
                }
                else -> {
                    //开启wifi连接
                    DeviceConnFactoryManager.Build()
                        .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)
                        .setIp("192.168.2.227")
                        .setId(id)
                        //设置连接的热点端口号
                        .setPort(9100)
                        .build()
                    // This branch does not fetch the instance, so threadPool must already be set
                    // by an earlier print or connect call, or the !! throws.
                    threadPool!!.addSerialTask(Runnable { DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort() })
                }
            }
        }
    }
}

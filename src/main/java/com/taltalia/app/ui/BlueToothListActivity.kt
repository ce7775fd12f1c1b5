/*
 * Shows a list of Bluetooth devices and returns the address of the one the user picks. onCreate
 * registers a receiver for found-device, discovery-finished and adapter-state broadcasts, asks for
 * the permissions that suit the SDK level, and then calls initBluetooth. If the adapter is off, an
 * enable request is launched and its result callback continues to getDeviceList. getDeviceList
 * sets up the list with bonded devices and starts discovery once scan permissions are settled. The
 * receiver then appends newly found devices, and tapping a row sets the result and finishes.
 */
package com.taltalia.app.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityBluetoothListBinding
import com.taltalia.app.print.DeviceConnFactoryManager
import com.taltalia.app.vm.SettingVM
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

class BlueToothListActivity : BaseMVVMActivity<ActivityBluetoothListBinding, SettingVM>()  {
    /**
     * Null until initBluetooth runs, and stays null when the device has no adapter; the later !!
     * uses rely on getDeviceList only being reached after that null check.
     */
    private  var mBluetoothAdapter: BluetoothAdapter? = null
    private lateinit var rvDevice:RecyclerView
    companion object {
        /**
         * Result intent key under which the chosen device's MAC address is returned to the calling
         * activity.
         */
        const val EXTRA_DEVICE_ADDRESS = "address"
    }

    override val layoutResId: Int = R.layout.activity_bluetooth_list

    /**
     * Created lazily on first access and given this activity as its lifecycle owner.
     */
    override val viewModel: SettingVM by lazy {
        ViewModelProvider(this).get(SettingVM::class.java).apply { this.setLifecycleOwner(this@BlueToothListActivity) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rvDevice = dataBinding.rvDevice
        dataBinding.back.avoidDoubleClick{
            finish()
        }
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Registered before any permission prompt so that broadcasts from a later startDiscovery
        // are received; it must stay paired with the unregisterReceiver call in onDestroy.
        registerReceiver(mFindBlueToothReceiver, filter)
        //检查蓝牙权限
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // On Android 12 and higher, if BLUETOOTH_CONNECT is denied, initBluetooth never runs
            // and the list stays empty.
            XXPermissions.with(mContext)
                .permission(Permission.BLUETOOTH_CONNECT)
                .request(object :OnPermissionCallback{
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {

                        initBluetooth()
                    }

                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        Log.d("xxtt","蓝牙连接权限请求失败...")
                    }
                } )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(mContext)
                .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION,Permission.BLUETOOTH_CONNECT).request { permissions, all ->
                    initBluetooth()
                }
        } else {
            // Below Android 6.0, permissions are granted at install time, so Bluetooth setup
            // starts directly.
            initBluetooth()
        }
    }

     private fun initBluetooth() {
        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothAdapter = bluetoothManager.adapter
        // Report devices that have no Bluetooth adapter at all.
        if (mBluetoothAdapter == null) {
            toast("Bluetooth is not supported by the device")
            return
        }
        // If Bluetooth is not on, request that it be enabled.
        // getDeviceList() will then be called from the btEnable result callback
        if (!mBluetoothAdapter!!.isEnabled) {
            btEnable.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        } else {
            getDeviceList()
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started; any result other than RESULT_OK, such as the user declining,
     * closes the screen.
     */
    private val btEnable=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == RESULT_OK) {
            getDeviceList()
        } else {
            toast("设备蓝牙不可用")
            finish()
        }
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            XXPermissions.with(mContext)
                .permission(Permission.BLUETOOTH_SCAN)
                .request { permissions, all ->
                    mBluetoothAdapter?.cancelDiscovery()
                }
        } else{
            mBluetoothAdapter?.cancelDiscovery()
        }
        // Unregistered before super.onDestroy so that no broadcast reaches an activity that is
        // being torn down.
        unregisterReceiver(mFindBlueToothReceiver)
        super.onDestroy()
    }

    private fun getDeviceList() {
        // Each call rebuilds the adapter and resets its models to an empty list, so rows start
        // fresh instead of piling onto an earlier list.
        rvDevice.linear().setup {
            addType<BluetoothDevice>(R.layout.item_bluetooth_device)
            onBind {
                var deviceModel=getModel<BluetoothDevice>()
                findView<TextView>(R.id.tvDeviceName).text=deviceModel.name
                //判断设备是否被链接了
                var l=0
                // Takes the entry at index 0 of the connection manager array and compares its MAC
                // address with this row's address to show or hide the connected marker.
                var deviceS=DeviceConnFactoryManager.getDeviceConnFactoryManagers()[l]
                val connMac=deviceS?.macAddress
                var isFind=deviceModel.address == connMac
                findView<TextView>(R.id.tvConnected).visibility = if (isFind) View.VISIBLE else View.GONE
            }
            onClick(R.id.clItem){
                //返回选中设备的地址
                val deviceModel=getModel<BluetoothDevice>()
                val address=deviceModel.address
                val intent = Intent()
                intent.putExtra(EXTRA_DEVICE_ADDRESS, address)
                setResult(RESULT_OK, intent)
                finish()
            }
        }.models=mutableListOf<BluetoothDevice>()
        // Bonded devices are added first, so discovery results always appear below them.
        val pairedDevices = mBluetoothAdapter!!.bondedDevices
        // 如果已经有配对的设备则先加入
        if (pairedDevices.isNotEmpty()) {
            var devices= mutableListOf<BluetoothDevice>()
            for (device in pairedDevices) {
                devices.add(device)
            }
            rvDevice.addModels(devices)
        }
        //搜索蓝牙
        if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.S) {
            // Android 12 and higher
            XXPermissions.with(mContext).permission(Permission.BLUETOOTH_SCAN, Permission.ACCESS_FINE_LOCATION).request { permissions, all ->
                discoveryDevice()
            }

        } else if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.M) {
            // Android 6.0 and higher
            XXPermissions.with(mContext).permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION).permission(Permission.Group.BLUETOOTH)
                .request { permissions, all ->
                    discoveryDevice()
                }
        } else {
            discoveryDevice()
        }
    }

    private fun discoveryDevice() {
        setTitle("扫描")
        // 判断是否在搜索,如果在搜索，就取消搜索
        if (mBluetoothAdapter!!.isDiscovering) {
            mBluetoothAdapter?.cancelDiscovery()
        }
        mBluetoothAdapter?.startDiscovery()
    }

    private val mFindBlueToothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            // 当找到设备后，获取蓝牙设备
            if (BluetoothDevice.ACTION_FOUND == action) {
                Log.d("xxtt","发现蓝牙设备")
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                // Bonded devices are skipped because getDeviceList already added them from
                // bondedDevices; devices that report no name are dropped as well.
                if (device!!.bondState != BluetoothDevice.BOND_BONDED) {
                    val name: String? = device.name
                    if (name != null) {
                        Log.d("xxtt","发现蓝牙设备添加到列表 name="+name)
                        val devices= mutableListOf<BluetoothDevice>()
                        devices.add(device)
                        rvDevice.addModels(devices)
                    }
                }
            }
            // 当搜索完成后，更改标题
            else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
                Log.d("xxtt","扫描蓝牙设备结束")
                // Replaces the scanning title set in discoveryDevice once the scan ends.
                this@BlueToothListActivity.setTitle("选择蓝牙设备")
                Log.d("xxtt", "finish discovery" + (rvDevice.mutable.size - 2))
            }
            // 状态改变时
            else if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                Log.d("xxtt","蓝牙状态变更")
                // ERROR is the fallback when the extra is missing; it matches neither STATE_OFF
                // nor STATE_ON, so nothing happens.
                val blueState = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR
                )
                if (blueState == BluetoothAdapter.STATE_OFF) {
                    this@BlueToothListActivity.toast("蓝牙关闭")
                    // Closes the screen without setting a result, so the caller receives no
                    // address.
                    finish()
                }
                if (blueState == BluetoothAdapter.STATE_ON) {
                    Log.d("xxtt","蓝牙开启")
                }
            }
        }
    }

    /**
     * Writes to the layout's own title view, not to the window title.
     */
    private fun setTitle(text:String){
        dataBinding.title.text=text
    }
}

/*
 * Shows a centered, full-width dialog that asks the user to turn on notifications. The close icon
 * only dismisses it, while the set-up button opens the system notification settings for this app
 * through goSet and then dismisses. The dialog is built in code in onCreateDialog from a view
 * binding.
 */
package com.taltalia.app.ui

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.taltalia.app.R
import com.taltalia.app.databinding.FragmentNotificationEnableTipBinding
import org.valdarix.common.ext.avoidDoubleClick

class NotificationEnableTipFragment(): DialogFragment() {

    private lateinit var binding: FragmentNotificationEnableTipBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Theme 0 makes the dialog use the default dialog theme of the context.
        val dialog = Dialog(requireContext(), 0)
        binding = FragmentNotificationEnableTipBinding.inflate(layoutInflater)
        binding.ivClose.avoidDoubleClick {
            dialog.dismiss()
        }
        // goSet runs before dismiss, while the fragment is still attached, because it relies on
        // requireContext and the fragment's startActivity.
        binding.btnGoSet.avoidDoubleClick {
            goSet()
            dialog.dismiss()
        }
        // This must come before setContentView, since a window feature cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)//去掉标题
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)//点击外部不消失
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.color.transparent)
        val lp = window?.attributes
        if (lp != null) {
            // 设置位置, 居中显示
            lp.gravity = Gravity.CENTER
            // 设置宽高
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
        return dialog
    }

    private fun goSet() {
            val packageName = requireContext().packageName
            val applicationInfo = requireContext().packageManager.getApplicationInfo(packageName, 0)
            val intent = Intent()
            // From API 26 the package goes in the standard EXTRA_APP_PACKAGE extra. Older systems
            // get the app_package and app_uid extras instead, and the uid read above is used only
            // there.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
     }

}

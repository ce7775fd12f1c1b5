/*
 * Shows a centered upgrade dialog with the release notes of a VersionInfoEntity, and hands that
 * entity to a listener when the user taps upgrade. The listener is not passed in the constructor
 * but set through setUpgradeListener, and it must be set before the tap. If it is null, the tap
 * only closes the dialog. The close icon dismisses without calling the listener.
 */
package com.taltalia.app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.taltalia.app.R
import com.taltalia.app.databinding.FragmentUpgradeBinding
import com.taltalia.app.entity.VersionInfoEntity
import org.valdarix.common.ext.avoidDoubleClick

class UpgradeFragment(private var upgradeInfo: VersionInfoEntity = VersionInfoEntity()) : DialogFragment() {

    private lateinit var bd: FragmentUpgradeBinding
    /**
     * Holds at most one listener, and a later setUpgradeListener call replaces it.
     */
    private var l: UpgradeListener? = null
    companion object{
        interface UpgradeListener{
            fun onUpgrade(versionInfoEntity: VersionInfoEntity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system (through the no-argument constructor), it has lost its version and
        // listener, so it closes; the home page's version check shows a new one.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), 0)
        bd = FragmentUpgradeBinding.inflate(layoutInflater)
        bd.ivClose.avoidDoubleClick {
            dialog.dismiss()
        }
        // The listener is called before dismiss, so it receives the entity while the dialog is
        // still showing.
        bd.tvUpgrade.avoidDoubleClick {
            doUpgrade()
            dialog.dismiss()
        }
        // Release notes use ## as a line separator, so "Fix A##Fix B" shows as two lines. A null
        // remark leaves the text empty.
        bd.tvUpgradeInfo.text = upgradeInfo.remark?.replace("##", "\n")
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)//去掉标题
        dialog.setContentView(bd.root)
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

    private fun doUpgrade(){
        l?.onUpgrade(upgradeInfo)
    }

    fun setUpgradeListener(l: UpgradeListener){
        this.l=l
    }

}

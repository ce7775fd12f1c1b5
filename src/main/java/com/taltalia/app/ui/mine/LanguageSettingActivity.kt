/*
 * Lets the user pick simplified Chinese or English as the app language and apply it. On create it
 * reads the stored default language and the current locale, sets isZh from them and paints the
 * selection. Tapping an option only flips isZh and repaints, so nothing is stored until save is
 * tapped. Saving compares the chosen language code with the locale read on create. A change
 * updates the context locale and restarts from WelcomeActivity in a fresh task; otherwise the
 * screen just closes.
 */
package com.taltalia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityLanguageSettingBinding
import com.taltalia.app.ui.login.WelcomeActivity
import com.taltalia.app.util.GSONUtil
import com.taltalia.app.vm.SettingVM
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.utils.LanguageUtil
import java.util.Locale

class LanguageSettingActivity : BaseMVVMActivity<ActivityLanguageSettingBinding, SettingVM>() {

    private val vm: SettingVM by lazy {
        ViewModelProvider(this).get(SettingVM::class.java).apply {
            setLifecycleOwner(this@LanguageSettingActivity)
        }
    }
    override val layoutResId: Int get() = R.layout.activity_language_setting

    override val viewModel: SettingVM get() = vm

    /**
     * Pending choice shown on screen: true means simplified Chinese, false means English. Only
     * saveLanguage turns it into a locale.
     */
    private var isZh = true
    /**
     * Locale in effect when the screen opened; saveLanguage compares against it to decide whether
     * anything changed.
     */
    private var locale : Locale? = null
    private lateinit var selectedDrawable : Drawable

    companion object{
        fun lunch(context: Context) = context.startActivity(Intent(context, LanguageSettingActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be loaded before the first invalidateView call, because that method reads this
        // lateinit field.
        selectedDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_check)!!

        val defaultLanguage = LanguageUtil.getDefaultLanguage(mContext)
        locale = LanguageUtil.getLanguageLocale(mContext)
        Log.d("xxtt", "当前的locale信息：${GSONUtil.BeanToJson(locale)}, $defaultLanguage")

        // Any default other than exactly "ZH" starts the screen on English.
        isZh = defaultLanguage == "ZH"
        invalidateView()

        dataBinding.back.avoidDoubleClick {
            finish()
        }
        dataBinding.tvZH.avoidDoubleClick{
            isZh = true
            invalidateView()
        }
        dataBinding.tvEN.avoidDoubleClick{
            isZh = false
            invalidateView()
        }
        dataBinding.tvSaveConfig.avoidDoubleClick {
            saveLanguage()
        }
    }

    /**
     * Gives the chosen option the text_396 color and a trailing check icon, and resets the other
     * option to text_333 with no drawable.
     */
    private fun invalidateView(){
        if (isZh) {
            dataBinding.tvZH.setTextColor(ContextCompat.getColor(mContext, R.color.text_396))
            dataBinding.tvZH.setCompoundDrawablesWithIntrinsicBounds(
                null, null, selectedDrawable, null
            )
            dataBinding.tvEN.setTextColor(ContextCompat.getColor(mContext, R.color.text_333))
            dataBinding.tvEN.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            dataBinding.tvZH.setTextColor(ContextCompat.getColor(mContext, R.color.text_333))
            dataBinding.tvZH.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            dataBinding.tvEN.setTextColor(ContextCompat.getColor(mContext, R.color.text_396))
            dataBinding.tvEN.setCompoundDrawablesWithIntrinsicBounds(
                null, null, selectedDrawable, null
            )
        }
    }


    private fun saveLanguage(){
        val newLocale = if (isZh) Locale.SIMPLIFIED_CHINESE else Locale.ENGLISH
        // Only language codes are compared, so a locale with the same language but another country
        // counts as unchanged. A null locale always counts as changed, since null differs from
        // "zh" or "en".
        if (newLocale.language != locale?.language){
            Log.d("xxtt", "更新的locale信息：${GSONUtil.BeanToJson(newLocale)}")
            LanguageUtil.updateContextLocale(mContext, newLocale)

            // Starts WelcomeActivity as the root of a new task after the locale update, so every
            // screen opened afterwards is created under the new locale.
            val intent = Intent(mContext, WelcomeActivity::class.java).also {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) // 清除所有的Activity
            }
            mContext.startActivity(intent)
        }else{
            this.finish()
        }
    }
}

/*
 * Hosts one AuditOfDesignersFragment whose mode comes from the page_type extra: 0 shows the
 * designer audit list, and any other value shows its audit record. The title follows the mode.
 * Only mode 0 shows the right-hand button, which relaunches this same activity in mode 1.
 */
package com.taltalia.app.ui.institutionalCenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivitySingleFragmentBinding
import com.taltalia.app.vm.CenterVM
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick

/**
 * 个人审核、记录页面
 */
class AuditOfDesignersActivity: BaseMVVMActivity<ActivitySingleFragmentBinding, CenterVM>() {
    override val layoutResId = R.layout.activity_single_fragment

    override val viewModel: CenterVM by lazy {
        ViewModelProvider(this)[CenterVM::class.java].apply {
            setLifecycleOwner(this@AuditOfDesignersActivity)
        }
    }

    companion object{
        private const val PAGE_TYPE: String = "page_type"
        /**
         * 跳转个人审核或审核记录
         */
        fun launch(context: Context, pageType: Int) {
            val intent = Intent(context, AuditOfDesignersActivity::class.java).apply {
                putExtra(PAGE_TYPE, pageType)
            }
            context.startActivity(intent)
        }
    }

    private var pageType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as 0, so an intent without it opens the audit list.
        pageType = intent.getIntExtra(PAGE_TYPE, 0)
        initView()
        setListener()
    }

    private fun initView() {
        val title = getString(if (pageType == 0) R.string.audit_of_designer else R.string.audit_record_of_designer)
        dataBinding.tvTitle.text = title
        // Record mode leaves the right button untouched here, so in that mode its state comes from
        // the layout.
        if(pageType == 0) {
            dataBinding.llTitleRight.visibility = View.VISIBLE
            dataBinding.tvTitleRight.text = getString(R.string.audit_record)
        }
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            val fragment = AuditOfDesignersFragment.newInstance(pageType)
            // The fragment is added only when flContainer holds none, so after a recreation the
            // restored fragment is kept.
            supportFragmentManager.beginTransaction()
                    .add(R.id.flContainer, fragment).commitAllowingStateLoss()
        }
    }

    private fun setListener() {
        dataBinding.back.avoidDoubleClick {
            finish()
        }
        dataBinding.llTitleRight.avoidDoubleClick {
            // Opens a new instance in record mode on top of this one; finish is not called, so
            // this screen stays on the back stack.
            launch(mContext, 1)
        }
    }

}

/*
 * Shows the designer list for one organisation by hosting DesignerListFragment in the single
 * container of a shared layout. launch passes the organisation id as the "data" extra. initView
 * reads it back, sets the title and adds the fragment, and the back button closes the screen.
 */
package com.taltalia.app.ui.institutionalCenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivitySingleFragmentBinding
import com.taltalia.app.vm.CenterVM
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick

class DesignerListActivity : BaseMVVMActivity<ActivitySingleFragmentBinding, CenterVM>() {
    override val layoutResId: Int = R.layout.activity_single_fragment
    override val viewModel: CenterVM by lazy {
        ViewModelProvider(this).get(CenterVM::class.java).also {
            it.setLifecycleOwner(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setListener()
    }

    private fun initView() {
        // This is null if the activity was started without the extra, and the value is passed to
        // the fragment unchanged.
        val orgId = intent.getStringExtra("data")
        dataBinding.tvTitle.text = getString(R.string.designer_list)
        val fragment = DesignerListFragment.newInstance(orgId)
        // Added only when the container holds no restored fragment, so a recreated
        // activity keeps a single copy; state loss is tolerated on commit.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.flContainer, fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun setListener() {
        dataBinding.back.avoidDoubleClick {
            finish()
        }
    }

    companion object {
        /**
         * The extra key "data" must match the key that initView reads.
         */
        fun launch(context: Context, orgId: String?) {
            context.startActivity(Intent(context, DesignerListActivity::class.java).apply {
                putExtra("data", orgId)
            })
        }
    }
}

/*
 * Hosts a single LogListFragment in a generic container layout, under the company-log title.
 * onCreate sets the title, adds the fragment when the container is empty and wires the back
 * button; the screen takes no extras.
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

class CompanyLogActivity : BaseMVVMActivity<ActivitySingleFragmentBinding, CenterVM>() {

    override val layoutResId: Int = R.layout.activity_single_fragment
    override val viewModel: CenterVM by lazy {
        ViewModelProvider(this).get(CenterVM::class.java).apply {
            setLifecycleOwner(this@CompanyLogActivity)
        }
    }

    companion object {

        fun launch(context: Context) {
            val intent = Intent(context, CompanyLogActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setListener()
    }

    private fun initView() {
        // The title is assigned in code on every creation, recreations included.
        dataBinding.tvTitle.text = getString(R.string.company_log)
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            val fragment = LogListFragment.newInstance()
            // commitAllowingStateLoss avoids a crash if state was already saved; the fragment is added
            // only when the container does not already hold a restored one.
            supportFragmentManager.beginTransaction().add(R.id.flContainer, fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun setListener() = with(dataBinding) {
        // Back only finishes this screen; avoidDoubleClick wraps the handler so that rapid
        // repeated taps go through the library's guard rather than straight to finish.
        back.avoidDoubleClick { finish() }
    }
}

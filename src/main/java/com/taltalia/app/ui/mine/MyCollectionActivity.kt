/*
 * Hosts one collection list, chosen by the collectionType extra, and forwards search keywords to
 * it. Type 0 is also the default when the extra is missing; it shows the my_collection title with
 * CollectionOfMaterialFragment. Any other value shows delivery_work_collection with
 * CollectionOfCsShowFragment. The search field posts keywords on the default EventBus instead of
 * calling the fragment, so any subscriber to that event receives them.
 */
package com.taltalia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityMyCollectionBinding
import com.taltalia.app.entity.Events
import com.taltalia.app.ui.collection.CollectionOfCsShowFragment
import com.taltalia.app.ui.collection.CollectionOfMaterialFragment
import com.taltalia.app.vm.CollectionVM
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick

class MyCollectionActivity : BaseMVVMActivity<ActivityMyCollectionBinding, CollectionVM>() {

    override val layoutResId = R.layout.activity_my_collection
    private val vm: CollectionVM by lazy {
        ViewModelProvider(this).get(CollectionVM::class.java).apply {
            setLifecycleOwner(this@MyCollectionActivity)
        }
    }


    override val viewModel: CollectionVM get() = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val collectionType = intent.getIntExtra("collectionType", 0)
        val title = getString(if (collectionType == 0) R.string.my_collection else R.string.delivery_work_collection)
        dataBinding.tvTitle.text = title
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding again would stack a duplicate in flContainer.
        if (savedInstanceState == null) {
            val fragment: Fragment = if (collectionType == 0) CollectionOfMaterialFragment.newInstance() else CollectionOfCsShowFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(R.id.flContainer, fragment).commitAllowingStateLoss()
        }
        dataBinding.back.avoidDoubleClick {
            finish()
        }
        // Fires for every editor action, even when the text is empty. Returning true consumes the
        // action.
        dataBinding.etSearch.setOnEditorActionListener { _, _, _ ->
            sendKeyWordChangeEvent(dataBinding.etSearch.text.toString())
            true
        }
    }

    /**
     * The keyword is posted as typed, without trimming; the activity keeps no reference to the
     * fragment.
     */
    private fun sendKeyWordChangeEvent(keyword: String) {
        EventBus.getDefault().post(Events.CollectionKeyWordChangeEvent(keyword))
    }

    companion object {
        fun launch(context: Context, collectionType: Int) {
            val intent = Intent(context, MyCollectionActivity::class.java).apply {
                this.putExtra("collectionType", collectionType)
            }
            context.startActivity(intent)
        }
    }
}

/*
 * Search screen that keeps a newest-first history of searched keywords, stored as a JSON string
 * list under "search_history" in KVUtil and shown as chips in a FlowLayout. onCreate restores that
 * list, wires up cancel, scan and the keyboard action, then builds the chip view. A submitted
 * search goes through doSearch, which moves the keyword to the front, writes the whole list back,
 * rebuilds the chips and opens ChannelSearchListActivity. Tapping a chip opens the same results
 * screen without reordering or saving the history.
 */
package com.taltalia.app.ui.channel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivitySearchBinding
import com.taltalia.app.databinding.ItemHistoryBinding
import com.taltalia.app.ui.ScanActivity
import com.taltalia.app.util.KVUtil
import com.taltalia.app.view.FlowLayout
import com.taltalia.app.vm.LoginVM
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick

//搜索
class SearchActivity : BaseMVVMActivity<ActivitySearchBinding, LoginVM>() {

    override val layoutResId: Int get() = R.layout.activity_search

    override val viewModel: LoginVM by lazy {
        ViewModelProvider(this).get(LoginVM::class.java).apply {
            setLifecycleOwner(this@SearchActivity)
        }
    }



    /**
     * The chip adapter and the click listener both index straight into this list, so a chip's
     * position is its index here.
     */
    val keywordList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty string means nothing has been saved yet, so parsing is skipped and the history
        // starts empty.
        val json = KVUtil.get("search_history", "") as String
        if (json.isNotEmpty()) {
            val type = object : TypeToken<List<String>>() {}.type
            val keywordList: List<String> = Gson().fromJson(json, type)
            // The local keywordList shadows the field, so this. is needed to append to the field.
            this.keywordList.addAll(keywordList)
        }
        dataBinding.tvCancel.avoidDoubleClick {
            onBackPressed()
        }
        // Posting defers the focus request until the view has been attached, rather than asking
        // while onCreate is still running.
        dataBinding.etSearch.post {
            dataBinding.etSearch.requestFocus()
        }
        // Every editor action, whatever its actionId, runs a search with the current text, and
        // returning true marks the action as handled.
        dataBinding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            doSearch(v.text.toString())
            true
        }
        dataBinding.ivScan.avoidDoubleClick {
            hideKeyBord()
            ScanActivity.starter(mContext)
        }
        refreshSearchHistory()
    }

    /**
     * A new listener and adapter are installed on each call, so the FlowLayout reads keywordList
     * again; saveKeyword calls this after every change.
     */
    private fun refreshSearchHistory() {
        dataBinding.flHistory.setOnItemClickListener(object :FlowLayout.OnItemClickListener{
            override fun onItemClick(flowLayout: FlowLayout, position: Int) {
                hideKeyBord()
                val keyword = keywordList.get(position)
                ChannelSearchListActivity.launch(mContext, keyword)
            }
        })
        dataBinding.flHistory.adapter = object : FlowLayout.Adapter {

            override fun getItem(position: Int): Any {
                return keywordList.get(position)
            }

            override val count: Int
                get() = keywordList.size

            override fun getView(parent: FlowLayout, position: Int): View {
                val itemBinding = ItemHistoryBinding.inflate(layoutInflater)
                itemBinding.tv.text = keywordList.get(position)
                return itemBinding.root
            }

        }
    }

    private fun doSearch(key: String) {
        hideKeyBord()
        saveKeyword(key)
        ChannelSearchListActivity.launch(mContext, key)
    }

    private fun saveKeyword(key: String) {
        // Removing first keeps keywords unique, so [a, b, c] becomes [b, a, c] after searching b;
        // the list has no size cap.
        if (keywordList.contains(key)) {
            keywordList.remove(key)
        }

        keywordList.add(0, key)

        // The whole list is serialized and overwrites the stored value each time.
        val json = Gson().toJson(keywordList)
        KVUtil.put("search_history", json)

        refreshSearchHistory()
    }
}

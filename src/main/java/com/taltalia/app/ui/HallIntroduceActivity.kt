/*
 * Displays a static introduction screen whose only behaviour is a back button that finishes the
 * activity.
 */
package com.taltalia.app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.taltalia.app.databinding.ActivityHallIntroduceBinding
import org.valdarix.common.ext.avoidDoubleClick

class HallIntroduceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View binding is inflated here, and its root becomes the content view.
        val binding = ActivityHallIntroduceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置返回按钮点击事件
        binding.ivBack.avoidDoubleClick{
            finish()
        }
    }
}

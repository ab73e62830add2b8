/*
 * Shows a diagnostic screen: the view binding is inflated lazily on first use in onCreate, set as
 * content, then one text block is written listing the device ID, the loaded scene configuration,
 * the tracked value and the channel meta value as label=value pairs separated by blank lines.
 */
package com.fenberia.xiyou.ui.activity.setting

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calvitro.cblibrary.utils.getMetaValue
import com.galmera.clibrary.scenes.SceneLoader
import com.fenberia.xiyou.app.AppContext
import com.fenberia.xiyou.databinding.ActivityAppinfoBinding

class AppInfoActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityAppinfoBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.txtContent.text =
            "androidId=${AppContext.instance.getDeviceId()}\n\n应用内配置=${SceneLoader.getScenes()}\n\ntracked=${SceneLoader.getTrack()}\n\nchannel=${getMetaValue()}\n\n"
    }

}

package com.calvitro.cblibrary.application

import android.app.Application

import com.tencent.mmkv.MMKV
import com.utils.library.utils.ActivityUtils

/**
 * The app's base: onCreate opens the key-value store the libraries keep their state in (MMKV), keeps
 * track of the open activities and runs onCreated; initialiseSdk,
 * run once the app may start its SDKs, brings up the pager, the ads and the ad clicks.
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        registerActivityLifecycleCallbacks(ActivityUtils.AppManager.getAppManager())
        onCreated()
    }

    fun initialiseSdk() {
        initPager()
        initAds()
        initAdClick()
    }

    abstract fun onCreated()

    abstract fun debugEnable(): Boolean

    abstract fun initPager()

    abstract fun initAds()

    abstract fun initAdClick()

    abstract fun versionName(): String
}

/*
 * Shared string constants: keys for wake-up flags and stored settings, a log tag, and identifiers
 * for the reporting and ad services.
 */
package com.calvitro.cblibrary.cache

const val KEY_IS_GE_TUI_WAKE_UP = "KEY_IS_GE_TUI_WAKE_UP"
const val KEY_IS_JPUSH_WAKE_UP = "KEY_IS_JPUSH_WAKE_UP"
const val KEY_IS_KEEPLIVE_WAKE_UP = "KEY_IS_KEEPLIVE_WAKE_UP"


const val TAG_WAKE_UP = "WAKE_UP"

//数据上报ui侧bi信息
const val CTAG = "inland"
/**
 * Because these are const val, they are inlined into callers at compile time, so changing one
 * means recompiling every module that uses it.
 */
const val BI_ID = "YOUR_BI_ID"
const val DATA_EYE_ID = "YOUR_DATA_EYE_ID"
const val CORE_AD_SDK_KEY = "YOUR_CORE_AD_SDK_KEY"

const val SP_NET_STATUS = "SP_NET_STATUS"
const val SP_TRACK = "SP_TRACK"
const val SP_PRIVACY_AGREE = "SP_PRIVACY_AGREE"
const val ADS_APP_ID = "YOUR_ADS_APP_ID"
const val ADS_APP_KEY = "YOUR_ADS_APP_KEY"
const val ADS_SPLASH_ID = "YOUR_ADS_SPLASH_ID"


const val INTERSTITIAL_INTER_IMG_AD = "YOUR_INTERSTITIAL_INTER_IMG_AD_ID"
const val INTERSTITIAL_FINISH_BACK_AD = "YOUR_INTERSTITIAL_FINISH_BACK_AD_ID"
const val INTERSTITIAL_AD = "YOUR_INTERSTITIAL_AD_ID"
const val BANNER_COMPLETE_BATTERY_ID = "YOUR_BANNER_COMPLETE_BATTERY_ID"
const val INTERSTITIAL_VERTICAL_NATIVE= "YOUR_INTERSTITIAL_VERTICAL_NATIVE_ID"

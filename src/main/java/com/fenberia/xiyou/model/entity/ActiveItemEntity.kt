/*
 * Builds a fixed catalogue of six activity entries, each pairing a mipmap image resource id with a
 * target address. initData creates a new list and new entries on every call, so callers may change
 * them without affecting later calls. The list order is the order of the blocks below.
 */
package com.fenberia.xiyou.model.entity

import com.fenberia.xiyou.R

/**
 * 活动项：图片与跳转链接
 */
class ActiveItemEntity {
    /**
     * Image resource id; 0 means unset until initData assigns one.
     */
    var img: Int = 0
    var url: String = ""

    companion object {
        /**
         * Each block uses apply to fill both fields and also to append the finished entry, so
         * index 0 is the first block and index 5 the last.
         */
        fun initData(): List<ActiveItemEntity> {
            val list = ArrayList<ActiveItemEntity>()
            ActiveItemEntity().apply {
                img = R.mipmap.ic_active_zr
                url = "http://t.tuidog.cn/redirect.html?position=qkasdspnative_302"
            }.also {
                list.add(it)
            }

            ActiveItemEntity().apply {
                img = R.mipmap.ic_active_syq
                url = "http://t.tuidog.cn/redirect.html?position=qkasdspbanner_303"
            }.also {
                list.add(it)
            }
            ActiveItemEntity().apply {
                img = R.mipmap.ic_active_chj
                url = "http://t.tuidog.cn/redirect.html?position=qkasdspxf_304"
            }.also {
                list.add(it)
            }
            // The last three addresses differ only in the adslotId value; the double-underscore
            // tokens are stored exactly as written and nothing here replaces them.
            ActiveItemEntity().apply {
                img = R.mipmap.ic_active_kd_1
                url =
                    "https://engine.tuifish.com/index/activity?appKey=YOUR_APP_KEY&adslotId=419110&uk_a1=__IMEI__&uk_a2=__IMEI2__&uk_a3=__MUID__&uk_b1=__IDFA__&uk_b2=__IDFA2__&uk_c1=__OAID__&uk_c2=__OAID2__"
            }.also {
                list.add(it)
            }
            ActiveItemEntity().apply {
                img = R.mipmap.ic_active_kd_2
                url =
                    "https://engine.tuifish.com/index/activity?appKey=YOUR_APP_KEY&adslotId=419111&uk_a1=__IMEI__&uk_a2=__IMEI2__&uk_a3=__MUID__&uk_b1=__IDFA__&uk_b2=__IDFA2__&uk_c1=__OAID__&uk_c2=__OAID2__"
            }.also {
                list.add(it)
            }
            ActiveItemEntity().apply {
                img = R.mipmap.ic_active_kd_3
                url =
                    "https://engine.tuifish.com/index/activity?appKey=YOUR_APP_KEY&adslotId=419117&uk_a1=__IMEI__&uk_a2=__IMEI2__&uk_a3=__MUID__&uk_b1=__IDFA__&uk_b2=__IDFA2__&uk_c1=__OAID__&uk_c2=__OAID2__"
            }.also {
                list.add(it)
            }
            return list
        }
    }

}

package com.bytedance.novel.pangolin.commercialize.oppo.page

import com.bykv.vk.openvk.TTRdVideoObject
import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.novel.ad.NovelPageAd
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.proguard.cn_2
import com.bytedance.novel.proguard.ct
import com.bytedance.novel.proguard.ee
import com.bytedance.novel.proguard.ep
import com.bytedance.novel.proguard.hs
import h.e.a.a.c

open class a_2(client: c,
               pageAd: NovelPageAd,
               ad: NovelExcitingAd?,
               chapterDetailInfo: NovelChapterDetailInfo,
               index: Int,
) :
    ee(client, pageAd, ad, chapterDetailInfo, index) {
    override fun a(chapterId: String, index: Int) {
        i().a(ep::class.java)
            .d(chapterId, index)
    }

    override fun b(index: Int) {
        i().a(ep::class.java).c(index)
    }

    override fun y(): Boolean {
        return i().a(ep::class.java)
            .c(h().itemId,f())
    }

    override fun z() {
        ct.b(i())?.activity?.let {
            n()
            i().a(ep::class.java).a(it,object :
                TTRdVideoObject.RdVrInteractionListener {


                override fun onVideoError() {
                    cn_2.a.b("NovelSdk.ad.BaseChapterAdLine", "onVideoError")
                    a(-2, "video error")
                }

                override fun onRdVerify(
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String?
                ) {
                    cn_2.a.b("NovelSdk.ad.BaseChapterAdLine", "onRewardVerify3 $rewardVerify")
                    a(rewardVerify)
                }

                override fun onSkippedVideo() {
                    cn_2.a.b("NovelSdk.ad.BaseChapterAdLine", "onSkippedVideo")
                }

                override fun onVideoBarClick() {
                    cn_2.a.b("NovelSdk.ad.BaseChapterAdLine", "onAdVideoBarClick")
                }

                override fun onVideoComplete() {
                    cn_2.a.b("NovelSdk.ad.BaseChapterAdLine", "onVideoComplete")
                }

                override fun onRdVerify(
                    reward: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    error: Int,
                    msg: String
                ) {
                    cn_2.a.b(
                        "NovelSdk.ad.BaseChapterAdLine",
                        "onRewardVerify5 $reward,error=$error,msg=$msg"
                    )
                    a(reward)
                    a(error)
                    a(msg)
                }

                override fun onClose() {
                    cn_2.a.b("NovelSdk.ad.BaseChapterAdLine", "onAdClose")
                    a(k(),l(),m())
                    if(i().a(ep::class.java).p()){
                        hs.a.a(i().t(),"已开启${A()?.freeDuration}分钟无广告畅读")
                    }else{
                        hs.a.a(i().t(),"未看完视频，免广告失败")
                    }
                }

                override fun onShow() {
                    cn_2.a.b("NovelSdk.ad.BaseChapterAdLine", "onAdShow")
                    t()
                }
            })
            v()
            return
        }
        cn_2.a.a("NovelSdk.ad.BaseChapterAdLine", "click exciting video error:activity is null")
    }
}

/*
 * Supplies the fixed set of broadcast entries, each a masked name and a reward amount kept as
 * text. initData builds a fresh list of nine entries on every call, in the order written.
 */
package com.fenberia.xiyou.model.entity

/**
 * 广播数据
 */
class LaneItemEntity {
    /**
     * Names are stored already masked with asterisks; nothing here masks them.
     */
    var name: String = ""
    /**
     * Reward is a digit string such as "10" or "99", so any arithmetic needs parsing first.
     */
    var reward: String = ""

    companion object {
        /**
         * Parsed as integers, the nine rewards sum to 10+10+20+10+15+20+99+10+20 = 214, and only
         * one entry carries 99.
         */
        fun initData(): List<LaneItemEntity> {
            val list = ArrayList<LaneItemEntity>()
            LaneItemEntity().apply {
                name = "刘*林"
                reward = "10"
            }.also {
                list.add(it)
            }

            LaneItemEntity().apply {
                name = "王**"
                reward = "10"
            }.also {
                list.add(it)
            }
            LaneItemEntity().apply {
                name = "郑**"
                reward = "20"
            }
                    .also {
                        list.add(it)
                    }
            LaneItemEntity().apply {
                name = "赵**"
                reward = "10"
            }
                    .also {
                        list.add(it)
                    }
            LaneItemEntity().apply {
                name = "周**"
                reward = "15"
            }
                    .also {
                        list.add(it)
                    }
            LaneItemEntity().apply {
                name = "小**"
                reward = "20"
            }
                    .also {
                        list.add(it)
                    }
            LaneItemEntity().apply {
                name = "满**"
                reward = "99"
            }
                    .also {
                        list.add(it)
                    }
            LaneItemEntity().apply {
                name = "张**"
                reward = "10"
            }
                    .also {
                        list.add(it)
                    }
            LaneItemEntity().apply {
                name = "水**"
                reward = "20"
            }
                    .also {
                        list.add(it)
                    }
            return list
        }
    }
}

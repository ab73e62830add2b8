package com.bytedance.sdk.dp.proguard.draw;

/**
 * One looked-up page that is not plain content (an ad, a live room or an inserted item), with its
 * position.
 */
class ItemStat {
    static final int AD = 1;
    static final int LIVE = 2;
    static final int INSERT = 3;

    final int kind;
    final int position;

    private ItemStat(int kind, int position) {
        this.kind = kind;
        this.position = position;
    }

    static ItemStat forAd(int position) {
        return new ItemStat(AD, position);
    }

    static ItemStat forLive(int position) {
        return new ItemStat(LIVE, position);
    }

    static ItemStat forInsert(int position) {
        return new ItemStat(INSERT, position);
    }
}

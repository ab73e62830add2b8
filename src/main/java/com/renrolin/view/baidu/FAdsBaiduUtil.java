package com.renrolin.view.baidu;

import android.text.format.DateUtils;

import com.renrolin.StringDecryptor;
import com.renrolin.model.FAdsBaiduChannel;
import com.renrolin.support.KeyValueStore;

public class FAdsBaiduUtil {
    // 时间Key
    public static final String TIME_CHANNEL_RECOMMEND = StringDecryptor.decrypt("");
    public static final String TIME_CHANNEL_VIDEO = StringDecryptor.decrypt("");
    public static final String TIME_CHANNEL_SQUARE_DANCE = StringDecryptor.decrypt("");
    public static final String TIME_CHANNEL_ENTERTAINMENT = StringDecryptor.decrypt("");
    public static final String TIME_CHANNEL_HOT_NEWS = StringDecryptor.decrypt("");
    public static final String TIME_CHANNEL_HEALTH = StringDecryptor.decrypt("");
    public static final String TIME_CHANNEL_FUNNY = StringDecryptor.decrypt("");
    public static final String TIME_CHANNEL_LIFE = StringDecryptor.decrypt("");

    // 次数Key
    public static final String COUNT_CHANNEL_RECOMMEND = StringDecryptor.decrypt("");
    public static final String COUNT_CHANNEL_VIDEO = StringDecryptor.decrypt("");
    public static final String COUNT_CHANNEL_SQUARE_DANCE = StringDecryptor.decrypt("");
    public static final String COUNT_CHANNEL_ENTERTAINMENT = StringDecryptor.decrypt("");
    public static final String COUNT_CHANNEL_HOT_NEWS = StringDecryptor.decrypt("");
    public static final String COUNT_CHANNEL_HEALTH = StringDecryptor.decrypt("");
    public static final String COUNT_CHANNEL_FUNNY = StringDecryptor.decrypt("");
    public static final String COUNT_CHANNEL_LIFE = StringDecryptor.decrypt("");

    ///////////////////////////////////////////////////////////////////////////
    // 红点控制
    ///////////////////////////////////////////////////////////////////////////

    // 初始化小红点
    public static boolean initRedCircle(FAdsBaiduChannel channel) {
        long time = 0L;
        int count = 0;
        switch (channel) {
            case CHANNEL_RECOMMEND:
                time = KeyValueStore.getLong(TIME_CHANNEL_RECOMMEND);
                count = KeyValueStore.getInt(COUNT_CHANNEL_RECOMMEND);
                break;
            case CHANNEL_VIDEO:
                time = KeyValueStore.getLong(TIME_CHANNEL_VIDEO);
                count = KeyValueStore.getInt(COUNT_CHANNEL_VIDEO);
                break;
            case CHANNEL_SQUARE_DANCE:
                time = KeyValueStore.getLong(TIME_CHANNEL_SQUARE_DANCE);
                count = KeyValueStore.getInt(COUNT_CHANNEL_SQUARE_DANCE);
                break;
            case CHANNEL_ENTERTAINMENT:
                time = KeyValueStore.getLong(TIME_CHANNEL_ENTERTAINMENT);
                count = KeyValueStore.getInt(COUNT_CHANNEL_ENTERTAINMENT);
                break;
            case CHANNEL_HOT_NEWS:
                time = KeyValueStore.getLong(TIME_CHANNEL_HOT_NEWS);
                count = KeyValueStore.getInt(COUNT_CHANNEL_HOT_NEWS);
                break;
            case CHANNEL_HEALTH:
                time = KeyValueStore.getLong(TIME_CHANNEL_HEALTH);
                count = KeyValueStore.getInt(COUNT_CHANNEL_HEALTH);
                break;
            case CHANNEL_FUNNY:
                time = KeyValueStore.getLong(TIME_CHANNEL_FUNNY);
                count = KeyValueStore.getInt(COUNT_CHANNEL_FUNNY);
                break;
            case CHANNEL_LIFE:
                time = KeyValueStore.getLong(TIME_CHANNEL_LIFE);
                count = KeyValueStore.getInt(COUNT_CHANNEL_LIFE);
                break;
        }

        if (time == 0L) {
            return true;
        }

        boolean isToday = DateUtils.isToday(time);
        if (!isToday) {
            return true;
        }

        // 是当天时，仅当计数为0才返回true
        return isToday && count == 0;
    }

    // 刷新小红点逻辑
    public static void refreshRedCircle(FAdsBaiduChannel channel) {
        switch (channel) {
            case CHANNEL_RECOMMEND:
                KeyValueStore.putLong(TIME_CHANNEL_RECOMMEND, System.currentTimeMillis());
                KeyValueStore.putInt(COUNT_CHANNEL_RECOMMEND, KeyValueStore.getInt(COUNT_CHANNEL_RECOMMEND) + 1);
                break;
            case CHANNEL_VIDEO:
                KeyValueStore.putLong(TIME_CHANNEL_VIDEO, System.currentTimeMillis());
                KeyValueStore.putInt(COUNT_CHANNEL_VIDEO, KeyValueStore.getInt(COUNT_CHANNEL_VIDEO) + 1);
                break;
            case CHANNEL_SQUARE_DANCE:
                KeyValueStore.putLong(TIME_CHANNEL_SQUARE_DANCE, System.currentTimeMillis());
                KeyValueStore.putInt(COUNT_CHANNEL_SQUARE_DANCE, KeyValueStore.getInt(COUNT_CHANNEL_SQUARE_DANCE) + 1);
                break;
            case CHANNEL_ENTERTAINMENT:
                KeyValueStore.putLong(TIME_CHANNEL_ENTERTAINMENT, System.currentTimeMillis());
                KeyValueStore.putInt(COUNT_CHANNEL_ENTERTAINMENT, KeyValueStore.getInt(COUNT_CHANNEL_ENTERTAINMENT) + 1);
                break;
            case CHANNEL_HOT_NEWS:
                KeyValueStore.putLong(TIME_CHANNEL_HOT_NEWS, System.currentTimeMillis());
                KeyValueStore.putInt(COUNT_CHANNEL_HOT_NEWS, KeyValueStore.getInt(COUNT_CHANNEL_HOT_NEWS) + 1);
                break;
            case CHANNEL_HEALTH:
                KeyValueStore.putLong(TIME_CHANNEL_HEALTH, System.currentTimeMillis());
                KeyValueStore.putInt(COUNT_CHANNEL_HEALTH, KeyValueStore.getInt(COUNT_CHANNEL_HEALTH) + 1);
                break;
            case CHANNEL_FUNNY:
                KeyValueStore.putLong(TIME_CHANNEL_FUNNY, System.currentTimeMillis());
                KeyValueStore.putInt(COUNT_CHANNEL_FUNNY, KeyValueStore.getInt(COUNT_CHANNEL_FUNNY) + 1);
                break;
            case CHANNEL_LIFE:
                KeyValueStore.putLong(TIME_CHANNEL_LIFE, System.currentTimeMillis());
                KeyValueStore.putInt(COUNT_CHANNEL_LIFE, KeyValueStore.getInt(COUNT_CHANNEL_LIFE) + 1);
                break;
        }
    }
}

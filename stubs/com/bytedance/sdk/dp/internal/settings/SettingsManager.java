// Stand-in for the content SDK's settings: values fetched from the content server's settings call, with defaults.
package com.bytedance.sdk.dp.internal.settings;

import com.bytedance.sdk.dp.internal.api.DPApi;

import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.event.UpdateEvent;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    private volatile JSONObject values = new JSONObject();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public void update() {
        DPApi.post("settings", new JSONObject(), json -> {
            if (json != null) {
                values = json;
                for (EventListener listener : listeners) listener.onEvent(new UpdateEvent());
            }
        });
    }

    public void update(Object params) {
        update();
    }

    public boolean isCommentCacheEnabled() {
        return values.optBoolean("comment_cache", false);
    }

    int getInt(String key, int def) {
        return values.optInt(key, def);
    }

    // Listeners told with an UpdateEvent when new settings arrive.
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void register(EventListener listener) {
        addListener(listener);
    }

    public void unregister(EventListener listener) {
        removeListener(listener);
    }

    public int getAdSwitch() { return values.optInt("ad_switch", 0); }
    public int getAdShowMode() { return values.optInt("ad_show_mode", 0); }
    public int getAdOverlayMode() { return values.optInt("ad_overlay_mode", 0); }
    public int getAdOverlayDelay() { return values.optInt("ad_overlay_delay", 3); }
    public boolean isAdOverlayEnabled() { return values.optBoolean("ad_overlay", false); }
    public boolean isAdAvatarClickable() { return values.optBoolean("ad_avatar_clickable", false); }
    public boolean shouldHideAdViews() { return values.optBoolean("hide_ad_views", false); }
    /** Percent of playback at which the unlock / end ad shows; below 0 it never shows. */
    public int getUnlockAdPercent() { return values.optInt("unlock_ad_percent", -1); }
    public int getInterstitialAdPercent() { return values.optInt("interstitial_ad_percent", -1); }
    public float getAuthorTextSize() { return (float) values.optDouble("author_text_size", 15); }
    public float getDescTextSize() { return (float) values.optDouble("desc_text_size", 14); }
    public float getMusicTextSize() { return (float) values.optDouble("music_text_size", 13); }
    public float getRingtoneTextSize() { return (float) values.optDouble("ringtone_text_size", 13); }
    public int getMinFlingDistance() { return values.optInt("min_fling_distance", 25); }
    public int getMinFlingVelocity() { return values.optInt("min_fling_velocity", 400); }
    public int getMinScrollDistance() { return values.optInt("min_scroll_distance", 8); }
    public int getPreloadCount() { return values.optInt("preload_count", 0); }
    public long getRenderSlowDelay() { return values.optLong("render_slow_delay", 0); }
    public boolean isDefaultCloseIcon() { return values.optBoolean("default_close_icon", true); }
    public boolean isTtSdkPlayerEnabled() { return values.optBoolean("tt_sdk_player", true); }
    public boolean isAuthorPageEnabled() { return values.optBoolean("author_page", true); }
    public boolean isAutoPlayNext() { return values.optBoolean("auto_play_next", false); }
    public boolean isCompleteReplay() { return values.optBoolean("complete_replay", true); }
    public boolean isCommentEnabled() { return values.optBoolean("comment", true); }
    public boolean isLikeEnabled() { return values.optBoolean("like", true); }
    public boolean isShareEnabled() { return values.optBoolean("share", true); }
    public boolean isMusicEnabled() { return values.optBoolean("music", true); }
    public long getAdLoadDelay() { return values.optLong("ad_load_delay", 0); }

    public void updateParams(Object params) { update(params); }
    public String getString(String key) { return values.optString(key, ""); }
    /** How the overlay ad's skip countdown shows (0 none) and for how long, in ms. */
    public int getOverlayCountdownType() { return values.optInt("overlay_countdown_type", 0); }
    public int getOverlayCountdownTime() { return values.optInt("overlay_countdown_time", 5000); }
    /** 0: live items are not shown; 0: no search entry. */
    public int getLiveMode() { return values.optInt("live_mode", 0); }
    public int getSearchMode() { return values.optInt("search_mode", 0); }
}

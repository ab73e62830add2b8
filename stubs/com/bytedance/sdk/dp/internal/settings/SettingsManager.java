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

    /** Settings with page state: the state goes to the bus listeners, then the settings are fetched again. */
    public void update(Object params) {
        if (params instanceof com.bytedance.sdk.dp.internal.bus.BusEvent) ((com.bytedance.sdk.dp.internal.bus.BusEvent) params).post();
        update();
    }

    public boolean isCommentCacheEnabled() {
        return values.optBoolean("comment_cache", false);
    }

    int getInt(String key, int def) {
        return values.optInt(key, def);
    }

    /** Grid ad positions: the first ad before item n, the second after follow-pos, then every follow-sep. */
    public int getGridAdFirstPos() { return getInt("grid_ad_first_pos", 3); }

    public int getGridAdFollowPos() { return getInt("grid_ad_follow_pos", 8); }

    public int getGridAdFollowSep() { return getInt("grid_ad_follow_sep", 6); }

    public int getGridCardAdFirstPos() { return getInt("grid_card_ad_first_pos", 3); }

    public int getGridCardAdFollowPos() { return getInt("grid_card_ad_follow_pos", 8); }

    public int getGridCardAdFollowSep() { return getInt("grid_card_ad_follow_sep", 6); }

    /** Draw feed ad pages: the first after n videos, then one after every follow-sep more. */
    public int getDrawAdFirstPos() { return getInt("draw_ad_first_pos", 2); }

    public int getDrawAdFollowSep() { return getInt("draw_ad_follow_sep", 5); }

    /** How long a list waits for its first ad, in ms. */
    public int getAdWaitTime() { return (int) getAdLoadDelay(); }

    /** News list look: text sizes in sp, colours as #AARRGGBB, image corner radius in dp. */
    public int getTitleTextSize() { return getInt("news_title_text_size", 17); }

    public int getSourceTextSize() { return getInt("news_source_text_size", 12); }

    public int getCommentTextSize() { return getInt("news_comment_text_size", 12); }

    public String getTitleTextColor() { return values.optString("news_title_text_color", "#FF222222"); }

    public String getSourceTextColor() { return values.optString("news_source_text_color", "#FF999999"); }

    public String getCommentTextColor() { return values.optString("news_comment_text_color", "#FF999999"); }

    public String getStickTextColor() { return values.optString("news_stick_text_color", "#FFF04142"); }

    public int getNewsImageRadius() { return getInt("news_image_radius", 4); }

    public int getImageRadius() { return getInt("image_radius", 4); }

    public boolean isVideoCoverCenterInside() { return values.optBoolean("video_cover_center_inside", false); }

    public String getVideoCoverBgColor() { return values.optString("video_cover_bg_color", "#FF000000"); }

    public String getNewsTabIndicatorColor() { return values.optString("news_tab_indicator_color", "#FFF04142"); }

    public String getToastTextColor() { return values.optString("toast_text_color", "#FF2A90D7"); }

    public String getToastBgColor() { return values.optString("toast_bg_color", "#FFDEEFFA"); }

    public String getErrorToastTextColor() { return values.optString("error_toast_text_color", "#FFF04142"); }

    public String getErrorToastBgColor() { return values.optString("error_toast_bg_color", "#FFFDECEC"); }

    /** 0: the recommend tab reads "首页"; 1: "推荐". */
    public int getRecommendTabMode() { return getInt("recommend_tab_mode", 1); }

    public int getNewsMode() { return getInt("news_mode", 1); }

    /** News list ad positions: the first ad at item n, the second at follow-pos, then every follow-sep. */
    public int getFirstAdPosition() { return getInt("news_ad_first_pos", 3); }

    public int getFollowAdPosition() { return getInt("news_ad_follow_pos", 8); }

    public int getFollowAdSeparation() { return getInt("news_ad_follow_sep", 6); }

    public int getNewsPreAdSwitch() { return getInt("news_pre_ad_switch", 0); }

    /** The news channels of the settings, as category and name pairs. */
    public org.json.JSONArray getNewsChannels() { return values.optJSONArray("news_channels"); }

    /** Video card ad positions. */
    public int getAdFirstPos() { return getInt("card_ad_first_pos", 3); }

    public int getAdFollowPos() { return getInt("card_ad_follow_pos", 8); }

    public int getAdFollowSep() { return getInt("card_ad_follow_sep", 6); }

    /** Whether the card opens only the item tapped (single) and whether ads go along into the player (mix). */
    public boolean isCardSingle(int type) { return values.optBoolean("card_single_" + type, false); }

    public boolean isCardMix(int type) { return values.optBoolean("card_mix_" + type, false); }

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

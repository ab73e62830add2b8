// Stand-in for the content SDK's settings: values fetched from the content server's settings call, with defaults.
package com.bytedance.sdk.dp.internal.settings;

import com.bytedance.sdk.dp.internal.api.DPApi;

import org.json.JSONObject;

public class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    private volatile JSONObject values = new JSONObject();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public void update() {
        DPApi.post("settings", new JSONObject(), json -> {
            if (json != null) values = json;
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

    /** Grid ad positions: the first ad before item n, the second after follow-pos, then every follow-sep. */
    public int getGridAdFirstPos() { return getInt("grid_ad_first_pos", 3); }

    public int getGridAdFollowPos() { return getInt("grid_ad_follow_pos", 8); }

    public int getGridAdFollowSep() { return getInt("grid_ad_follow_sep", 6); }

    public int getGridCardAdFirstPos() { return getInt("grid_card_ad_first_pos", 3); }

    public int getGridCardAdFollowPos() { return getInt("grid_card_ad_follow_pos", 8); }

    public int getGridCardAdFollowSep() { return getInt("grid_card_ad_follow_sep", 6); }

    /** How long a list waits for its first ad, in ms. */
    public int getAdWaitTime() { return getInt("ad_wait_time", 300); }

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
}

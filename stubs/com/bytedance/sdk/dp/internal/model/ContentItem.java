// Stand-in for the content SDK's feed item, read from the content server's feed JSON.
package com.bytedance.sdk.dp.internal.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class ContentItem {
    private long groupId;
    private String title = "";
    private String videoUrl = "";
    private String authorName = "";
    private int likeCount;
    private int commentCount;
    private boolean liked;

    public static ContentItem fromJson(JSONObject json) {
        ContentItem item = new ContentItem();
        item.groupId = json.optLong("group_id");
        item.title = json.optString("title");
        item.videoUrl = json.optString("video_url");
        item.likeCount = json.optInt("like_count");
        item.commentCount = json.optInt("comment_count");
        item.liked = json.optBoolean("user_digg");
        JSONObject author = json.optJSONObject("author");
        item.authorName = author == null ? "" : author.optString("name");
        item.json = json;
        if (author != null) item.author = new UserInfo(author.optString("user_id"), author.optString("name"), author.optString("avatar_url"));
        item.readDetails(json);
        return item;
    }

    public long getGroupId() { return groupId; }
    public long getItemId() { return groupId; }
    public String getTitle() { return title; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoModel(com.ss.ttvideoengine.model.VideoModel model) { videoUrl = model.getUrl(); }
    public String getAuthorName() { return authorName; }
    public int getLikeCount() { return likeCount; }
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
    public int getCommentCount() { return commentCount; }
    public boolean isLiked() { return liked; }
    public void setLiked(boolean liked) { this.liked = liked; }

    // The feed JSON the item was read from; the getters below read its optional fields.
    private JSONObject json = new JSONObject();
    private UserInfo author;

    /** A music, link or ringtone entry of the feed JSON. */
    public static class Entry {
        private final JSONObject json;

        Entry(JSONObject json) { this.json = json; }

        public String getName() { return json.optString("name", null); }

        public String getTitle() { return json.optString("title", null); }

        public String getUrl() { return json.optString("url", null); }

        public String getCoverUrl() { return json.optString("cover_url", null); }
    }

    private Entry entry(String key) {
        JSONObject value = json.optJSONObject(key);
        return value == null ? null : new Entry(value);
    }

    private ContentItem child(String key) {
        JSONObject value = json.optJSONObject(key);
        return value == null ? null : fromJson(value);
    }

    /** The item's comment page; "" when the feed gives none (the page then builds it from the group id). */
    public String getCommentUrl() { return json.optString("comment_url", ""); }
    public String getDescription() { return json.optString("description", title); }
    public String getCoverUrl() { return json.optString("cover_url", ""); }
    public String getCategory() { return json.optString("category", ""); }
    public String getCategoryServer() { return json.optString("category_server", ""); }
    public String getServerCategory() { return getCategoryServer(); }
    public String getCellType() { return json.optString("cell_type", ""); }
    public int getItemType() { return json.optInt("item_type", 0); }
    public int getEnterFromType() { return json.optInt("enter_from_type", 0); }
    public String getGroupSource() { return json.optString("group_source", ""); }
    public String getExtra() { return json.optString("extra", ""); }
    public String getAdExtra() { return json.optString("ad_extra", ""); }
    public String getAdCodeId() { return json.optString("ad_code_id", ""); }
    public String getShareUrl() { return json.optString("share_url", ""); }
    public int getShareCount() { return json.optInt("share_count", 0); }
    public String getSearchWords() { return json.optString("search_words", ""); }
    public String getTrendingWords() { return json.optString("trending_words", ""); }
    public String getTrendingExtra() { return json.optString("trending_extra", ""); }
    public int getVideoDuration() { return json.optInt("video_duration", 0); }
    /** The server keys a video without its own id by the group id. */
    public String getVideoId() { return json.optString("video_id", String.valueOf(groupId)); }
    public JSONObject getStreamData() { return json.optJSONObject("stream_data"); }
    public java.util.Map<String, Object> getAdParams() {
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        JSONObject params = json.optJSONObject("ad_params");
        if (params != null) for (java.util.Iterator<String> it = params.keys(); it.hasNext(); ) {
            String key = it.next();
            map.put(key, params.opt(key));
        }
        return map;
    }
    public boolean isAd() { return json.optBoolean("is_ad", false); }
    public boolean isLive() { return json.optBoolean("is_live", false); }
    public boolean isInsertItem() { return json.optBoolean("is_insert", false); }
    public boolean isFlagged() { return json.optBoolean("flagged", false); }
    public boolean isSelected() { return json.optBoolean("selected", false); }
    public void setSelected(boolean selected) {
        try {
            json.put("selected", selected);
        } catch (org.json.JSONException ignored) {
        }
    }
    public boolean isVideo() { return !TextUtils.isEmpty(videoUrl); }
    public boolean hasMusic() { return json.has("music"); }
    public Entry getMusic() { return entry("music"); }
    public Entry getLink() { return entry("link"); }
    public Entry getRingtone() { return entry("ringtone"); }
    public ContentItem getLargeInterstitial() { return child("large_interstitial"); }
    public ContentItem getSmallInterstitial() { return child("small_interstitial"); }
    public ContentItem getTopAdItem() { return child("top_ad"); }
    public ContentItem getBottomAdItem() { return child("bottom_ad"); }
    public UserInfo getAuthor() { return author; }
    public UserInfo getUserInfo() { return author; }
    public void setUserInfo(UserInfo userInfo) { this.author = userInfo; }
    public VideoInfo getVideoInfo() {
        JSONObject info = json.optJSONObject("video_info");
        return info == null ? null : new VideoInfo(info.optInt("width"), info.optInt("height"));
    }
    public com.ss.ttvideoengine.model.VideoModel getVideoModel() {
        return TextUtils.isEmpty(videoUrl) ? null : new com.ss.ttvideoengine.model.VideoModel(videoUrl, getVideoId(), getVideoInfo());
    }
    public boolean isPreloaded() { return json.optBoolean("preloaded", false); }

    private ImageInfo cover;
    private final java.util.List<ImageInfo> images = new java.util.ArrayList<>();
    private long videoSize;
    private String source = "";
    private boolean read;
    private boolean favorited;

    private void readDetails(JSONObject json) {
        cover = ImageInfo.fromJson(json.optJSONObject("cover_image"));
        org.json.JSONArray list = json.optJSONArray("image_list");
        for (int i = 0; list != null && i < list.length(); i++) images.add(ImageInfo.fromJson(list.optJSONObject(i)));
        videoSize = json.optLong("video_size");
        source = json.optString("source");
    }

    public ImageInfo getCover() { return cover; }

    public ImageInfo getCoverImage() { return cover; }

    public java.util.List<ImageInfo> getImages() { return images; }

    public java.util.List<ImageInfo> getImageList() { return images; }

    public long getVideoSize() { return videoSize; }

    public String getSource() { return source; }

    /** The kind of a news list item: "news" (the default), "draw_video" or "mix_ad". */
    private String getNewsType() { return json.optString("news_type", "news"); }

    /** 1: one big image, 2: three images, 3: one small image; anything else: text only. */
    public int getImageMode() { return json.optInt("image_mode"); }

    public boolean isNews() { return "news".equals(getNewsType()); }

    public boolean isDrawVideo() { return "draw_video".equals(getNewsType()); }

    public boolean isMixAd() { return "mix_ad".equals(getNewsType()); }

    public boolean hasVideo() { return isVideo(); }

    public boolean isStick() { return json.optBoolean("stick"); }

    public ImageInfo getVideoImage() { return cover; }

    public boolean isRead() { return read; }

    public void setRead(boolean read) { this.read = read; }

    public boolean isFavorited() { return favorited; }

    public void setFavorited(boolean favorited) { this.favorited = favorited; }

    /** An item the server marked as no longer to be shown. */
    public boolean isInvalid() { return json.optBoolean("invalid"); }
}

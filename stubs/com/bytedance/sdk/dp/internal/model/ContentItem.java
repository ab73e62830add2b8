// Stand-in for the content SDK's feed item, read from the content server's feed JSON.
package com.bytedance.sdk.dp.internal.model;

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
        item.readDetails(json);
        return item;
    }

    public long getGroupId() { return groupId; }
    public long getItemId() { return groupId; }
    public String getTitle() { return title; }
    public String getVideoUrl() { return videoUrl; }
    public String getAuthorName() { return authorName; }
    public int getLikeCount() { return likeCount; }
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
    public int getCommentCount() { return commentCount; }
    public boolean isLiked() { return liked; }
    public void setLiked(boolean liked) { this.liked = liked; }

    private ImageInfo cover;
    private final java.util.List<ImageInfo> images = new java.util.ArrayList<>();
    private UserInfo author;
    private int videoDuration;
    private long videoSize;
    private String category = "";
    private String source = "";
    private boolean video;
    private JSONObject json;

    private void readDetails(JSONObject json) {
        this.json = json;
        cover = ImageInfo.fromJson(json.optJSONObject("cover_image"));
        org.json.JSONArray list = json.optJSONArray("image_list");
        for (int i = 0; list != null && i < list.length(); i++) images.add(ImageInfo.fromJson(list.optJSONObject(i)));
        author = UserInfo.fromJson(json.optJSONObject("author"));
        videoDuration = json.optInt("video_duration");
        videoSize = json.optLong("video_size");
        category = json.optString("category");
        source = json.optString("source");
        video = json.optBoolean("has_video", !videoUrl.isEmpty());
    }

    public ImageInfo getCover() { return cover; }

    public ImageInfo getCoverImage() { return cover; }

    public java.util.List<ImageInfo> getImages() { return images; }

    public java.util.List<ImageInfo> getImageList() { return images; }

    public UserInfo getAuthor() { return author; }

    public UserInfo getUserInfo() { return author; }

    /** In seconds. */
    public int getVideoDuration() { return videoDuration; }

    public long getVideoSize() { return videoSize; }

    public String getCategory() { return category; }

    public String getSource() { return source; }

    public boolean isVideo() { return video; }

    /** The item as the server sent it. */
    public JSONObject getStreamData() { return json; }

    private boolean read;
    private boolean favorited;

    /** 1: one big image, 2: three images, 3: one small image; anything else: text only. */
    public int getImageMode() { return json == null ? 0 : json.optInt("image_mode"); }

    public String getItemType() { return json == null ? "" : json.optString("item_type", "news"); }

    public boolean isNews() { return "news".equals(getItemType()); }

    public boolean isDrawVideo() { return "draw_video".equals(getItemType()); }

    public boolean isMixAd() { return "mix_ad".equals(getItemType()); }

    public boolean hasVideo() { return isVideo(); }

    public boolean isStick() { return json != null && json.optBoolean("stick"); }

    public ImageInfo getVideoImage() { return cover; }

    public boolean isRead() { return read; }

    public void setRead(boolean read) { this.read = read; }

    public boolean isFavorited() { return favorited; }

    public void setFavorited(boolean favorited) { this.favorited = favorited; }

    public boolean isAd() { return json != null && json.optBoolean("is_ad"); }

    /** An item the server marked as no longer to be shown. */
    public boolean isInvalid() { return json != null && json.optBoolean("invalid"); }
}

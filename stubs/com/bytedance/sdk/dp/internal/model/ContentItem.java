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
}

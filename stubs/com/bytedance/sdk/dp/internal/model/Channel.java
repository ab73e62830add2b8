// Stand-in for the content SDK's news channel: its category and the name its tab shows.
package com.bytedance.sdk.dp.internal.model;

public class Channel {
    private final String category;
    private final String name;

    public Channel(String category, String name) {
        this.category = category;
        this.name = name;
    }

    public String getCategory() { return category; }

    public String getName() { return name; }
}

// Stand-in for the content SDK's channel list: the news channels of the settings (fetched from the content
// server), or the recommend channel alone until settings have come.
package com.bytedance.sdk.dp.internal.utils;

import com.bytedance.sdk.dp.internal.model.Channel;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ChannelManager {
    public static List<Channel> getChannels(String scene) {
        List<Channel> channels = new ArrayList<>();
        JSONArray list = SettingsManager.getInstance().getNewsChannels();
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject channel = list.optJSONObject(i);
            channels.add(new Channel(channel.optString("category"), channel.optString("name")));
        }
        if (channels.isEmpty()) channels.add(new Channel("__all__", "推荐"));
        return channels;
    }
}

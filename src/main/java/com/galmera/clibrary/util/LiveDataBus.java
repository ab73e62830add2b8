package com.galmera.clibrary.util;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public final class LiveDataBus {
    private final Map<String, EventLiveData<Object>> channels;

    LiveDataBus() {
        this.channels = new HashMap<>();
    }

    public static LiveDataBus getInstance(){
        return BusHolder.liveDataBus;
    }

    public static LiveDataBus get() {
        return getInstance();
    }

    public <T> MutableLiveData<T> with(String channelTag, Class<T> clazzT) {
        return getChannel(channelTag, clazzT);
    }

    public MutableLiveData<Object> getObjectChannel(String channelTag) {
        return getChannel(channelTag, Object.class);
    }

    public <T> MutableLiveData<T> getChannel(String channelTag, Class<T> clazzT) {
        if (!channels.containsKey(channelTag)) {
            channels.put(channelTag, new EventLiveData<Object>());
        }
        return (MutableLiveData<T>) channels.get(channelTag);
    }



}

// Stand-in for the video engine's network client contract, which the content SDK implements.
package com.ss.ttvideoengine.net;

import com.ss.ttvideoengine.utils.Error;

import org.json.JSONObject;

import java.util.Map;

public abstract class TTVNetClient {
    public interface CompletionListener {
        void onCompletion(JSONObject json, Error error);
    }

    public abstract void startTask(String url, Map<String, String> headers, JSONObject body, int method,
                                   CompletionListener listener);

    public abstract void cancel();
}

// Stand-in for the content SDK's JS bridge message: the call's payload and callback id.
package com.bytedance.sdk.dp.internal.bridge;

import org.json.JSONObject;

public class JsMessage {
    public JSONObject payload;
    public String callbackId;
}

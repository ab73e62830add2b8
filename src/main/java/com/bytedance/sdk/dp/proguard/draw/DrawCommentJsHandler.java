/*
 * Dispatches JS bridge calls from the comment page by event name. jumpToPage with pageName
 * replyDetail opens a DrawCommentWebFragment for the reply URL in the comment container.
 * commentUpdateStatus records per-key digg flags for the owner's item, and getDiggedCommentListFor
 * replies with the stored list for a gid. trackEvent hides the loading view and sends an analytics
 * event; other events and raw messages are ignored.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.bridge.JsMessage;
import com.bytedance.sdk.dp.internal.bridge.JsMessageListener;
import com.bytedance.sdk.dp.internal.bridge.JsResponse;
import com.bytedance.sdk.dp.internal.log.EventBuilder;
import com.bytedance.sdk.dp.internal.utils.JsonUtils;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class DrawCommentJsHandler implements JsMessageListener {
    final DrawCommentFragment owner;

    DrawCommentJsHandler(DrawCommentFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void handleJsCall(String jsEvent, JsMessage data) {
        if ("jumpToPage".equals(jsEvent)) {
            String pageName = JsonUtils.optString(data.payload, "pageName");
            // Any other page name, including a missing one, returns here without opening a panel.
            if (!"replyDetail".equals(pageName)) {
                return;
            }
            String url1 = JsonUtils.optString(data.payload, "url");
            JSONObject obj = JsonUtils.optJSONObject(data.payload, "pageMeta");
            int mCommentCount2 = JsonUtils.optInt(obj, "replyCount");
            DrawCommentWebFragment panel = DrawCommentWebFragment.newInstance(owner.isSupportFragment(), owner.drawParams, owner.categoryName,
                    url1, mCommentCount2);
            panel.setGroupId(owner.groupId);
            panel.prepare();
            panel.setFragmentListener(new DrawLifecycleListener(this));
            // The child fragment manager comes from whichever host exists and the other argument
            // is null; the panel goes into ttdp_draw_comment_container_layout.
            panel.showFragment(owner.getSupportFragment() == null ? null : owner.getSupportFragment().getChildFragmentManager(),
                    owner.getHostFragment() == null ? null : owner.getHostFragment().getChildFragmentManager(), R.id.ttdp_draw_comment_container_layout);
        } else if ("commentUpdateStatus".equals(jsEvent)) {
            // Each non-empty key is passed to updateDigg with its boolean value (false if absent)
            // under the owner item's group id. For example, {"a1": true, "": true} updates only
            // a1.
            JSONObject array = data.payload;
            if (array == null) {
                return;
            }

            Iterator<String> iterator = array.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (!TextUtils.isEmpty(key)) {
                    boolean digged = JsonUtils.optBoolean(data.payload, key, false);
                    TrackingSdk.getInstance().updateDigg(String.valueOf(owner.drawParams.getGroupId()), key, digged);
                }
            }

        } else if ("getDiggedCommentListFor".equals(jsEvent)) {
            // gid defaults to null. A null list still produces a response, with an empty
            // diggedCommentList, and the callback id routes it to the waiting JS call.
            String groupId = JsonUtils.getString(data.payload, "gid", null);
            List<String> list = TrackingSdk.getInstance().getDiggedComments(groupId);
            JSONArray array = new JSONArray();
            if (list != null) {
                for (String s : list) {
                    array.put(s);
                }
            }
            JsResponse response = JsResponse.create();
            response.put("diggedCommentList", array);
            response.setCallbackId(data.callbackId);
            response.sendTo(owner.jsBridge);
        } else if ("trackEvent".equals(jsEvent)) {
            // The loading view is hidden on every trackEvent, even one with no payload or event
            // name.
            owner.loadingView.setVisibility(View.INVISIBLE);
            if (data.payload != null) {
                String tag = JsonUtils.optString(data.payload, "event");
                if (!TextUtils.isEmpty(tag)) {
                    JSONObject params = JsonUtils.optJSONObject(data.payload, "params");
                    EventBuilder builder = EventBuilder.create(owner.categoryName, tag, owner.groupId);
                    // Each params entry is copied into the builder; without params the event
                    // carries only the category, tag and group id.
                    if (params != null && params.length() > 0) {
                        Iterator<String> iterator = params.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            Object value = JsonUtils.opt(params, key);
                            builder.put(key, value);
                        }
                    }
                    builder.send();
                }
            }
        }
    }

    @Override
    public void onRawMessage(String action, JsMessage data) {
    }
}

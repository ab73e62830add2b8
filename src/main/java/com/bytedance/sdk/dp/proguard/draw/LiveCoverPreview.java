/*
 * Wraps a live preview cover view from a live SDK that is reached only through reflection, and
 * swallows every failure so that calls return null or do nothing when the SDK is absent. A static
 * block looks up the metrics-params class and two enum classes and caches selected enum constants
 * by name. getView creates the cover view once through the live service. show starts the stream
 * once and then calls onShow; release frees the view but keeps the reference; destroy also drops
 * the context, item and view.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.base.utils.ClassInvoker;
import com.bytedance.sdk.dp.base.utils.ReflectException;

import java.util.HashMap;

public class LiveCoverPreview {

    /**
     * These stay null when the SDK classes cannot be loaded, and later reflective calls then fail
     * inside their own try blocks.
     */
    private static Class<?> liveMetricsParamsClass;
    private static Class<?> enterFromMergeClass;
    private static Class<?> enterMethodClass;

    /**
     * Keyed by constant name; only the names matched in the static block are stored, and every
     * other constant is ignored.
     */
    private static final HashMap<String, Object> enterFromConstants = new HashMap<>();
    private static final HashMap<String, Object> enterMethodConstants = new HashMap<>();

    static {
        try {
            liveMetricsParamsClass = Class.forName("com.bytedance.android.livesdkapi.roomplayer.LiveMetricsParams");
            enterFromMergeClass = Class.forName("com.bytedance.android.livesdkapi.roomplayer.EnterFromMerge");
            Object[] fromConstants = enterFromMergeClass.getEnumConstants();
            if (fromConstants != null) {
                for (Object constant : fromConstants) {
                    // toString on an enum returns its name unless the enum overrides it, so the
                    // match relies on that.
                    if ("HOMEPAGE_HOT".equals(constant.toString())) {
                        enterFromConstants.put("HOMEPAGE_HOT", constant);
                    } else if ("HOMEPAGE_HOT_TASK".equals(constant.toString())) {
                        enterFromConstants.put("HOMEPAGE_HOT_TASK", constant);
                    } else if ("LIVE_CHANNEL".equals(constant.toString())) {
                        enterFromConstants.put("LIVE_CHANNEL", constant);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // A separate try block keeps a failed EnterMethod lookup from discarding the constants
        // already cached above, and the reverse.
        try {
            enterMethodClass = Class.forName("com.bytedance.android.livesdkapi.roomplayer.EnterMethod");
            Object[] methodConstants = enterMethodClass.getEnumConstants();
            if (methodConstants != null) {
                for (Object constant : methodConstants) {
                    if ("LIVE_CELL".equals(constant.toString())) {
                        enterMethodConstants.put("LIVE_CELL", constant);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    private Context context;
    private ContentItem item;
    private Object coverView;
    /**
     * True after a stream call succeeds; it is reset when a new view is created and on release and
     * destroy, so stream runs at most once per view.
     */
    private boolean streamed = false;

    private LiveCoverPreview(Context context, ContentItem item) {
        this.context = context;
        this.item = item;
    }

    public static LiveCoverPreview create(Context context, ContentItem item) {
        return new LiveCoverPreview(context, item);
    }

    private Object createCoverView(String enterFrom, String enterMethodTypeCellName) {
        try {
            Object liveService = getLiveService();

            // A name missing from the caches yields null, which is passed as a null constructor
            // argument.
            Object enterFromId = enterFromConstants.get(enterFrom);
            Object enterMethodName = enterMethodConstants.get(enterMethodTypeCellName);

            // If the static lookups failed, liveMetricsParamsClass is null, the call throws, and
            // the catch below makes the method return null.
            Object previewLiveMetricsParams = liveMetricsParamsClass.getDeclaredConstructor(enterFromMergeClass,
                    enterMethodClass).newInstance(enterFromId, enterMethodName);

            ClassInvoker invoker = ClassInvoker.forClass("com.bytedance.android.livesdkapi.service.ILiveService");
            invoker.method("makePreviewCoverView", Context.class, liveMetricsParamsClass);
            return invoker.invoke(liveService, getContext(), previewLiveMetricsParams);
        } catch (Throwable ignored) {
        }

        return null;
    }

    private Context getContext() {
        // Falls back to the application context after destroy has cleared the field, or when null
        // was passed to create.
        return context == null ? AppContextHolder.getContext() : context;
    }

    private Object getLiveService() throws ReflectException {
        ClassInvoker invoker = ClassInvoker.forClass("com.bytedance.android.livesdk.TTLiveSDKContext");
        invoker.method("getLiveService");
        return invoker.invokeStatic();
    }

    public View getView(String enterFrom, String enterMethodTypeCellName) {
        // The arguments matter only on the first successful creation. A failed creation leaves
        // coverView null, so the next call tries again.
        if (coverView == null) {
            streamed = false;
            coverView = createCoverView(enterFrom, enterMethodTypeCellName);
        }
        // Returns null when creation failed or the SDK returned something other than a View.
        return coverView instanceof View ? (View) coverView : null;
    }

    public void startStream() {
        // After destroy, item is null and the resulting exception is caught, so streamed stays
        // false.
        if (!streamed) {
            try {
                ClassInvoker invoker = ClassInvoker.forClass("com.bytedance.android.livesdkapi.roomplayer.ILivePreviewCoverView");
                invoker.method("stream", String.class);
                invoker.invoke(coverView, item.getStreamData().toString());
                streamed = true;
            } catch (Throwable ignored) {
            }
        }
    }

    public void show() {
        // Streaming is started before onShow; onShow itself is invoked on every call.
        startStream();

        try {
            ClassInvoker invoker = ClassInvoker.forClass("com.bytedance.android.livesdkapi.roomplayer.ILivePreviewCoverView");
            invoker.method("onShow");
            invoker.invoke(coverView);
        } catch (Throwable ignored) {
        }
    }

    public void release() {
        try {
            ClassInvoker invoker = ClassInvoker.forClass("com.bytedance.android.livesdkapi.roomplayer.ILivePreviewCoverView");
            invoker.method("release");
            invoker.invoke(coverView);
            // streamed is reset only when the release call succeeds; coverView is kept, so getView
            // returns the same object afterwards.
            streamed = false;
        } catch (Throwable ignored) {
        }
    }

    public void destroy() {
        // Release runs before the references are cleared, because it needs coverView.
        release();
        context = null;
        item = null;
        streamed = false;
        coverView = null;
    }
}

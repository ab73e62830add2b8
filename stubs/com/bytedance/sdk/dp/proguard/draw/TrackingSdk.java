// Stand-in for the content SDK's digg store: which comments of a group the user has digged.
package com.bytedance.sdk.dp.proguard.draw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class TrackingSdk {
    private static final TrackingSdk INSTANCE = new TrackingSdk();
    private final Map<String, List<String>> digged = new HashMap<>();

    static TrackingSdk getInstance() {
        return INSTANCE;
    }

    synchronized void updateDigg(String groupId, String commentId, boolean digg) {
        List<String> list = digged.computeIfAbsent(groupId, k -> new ArrayList<>());
        list.remove(commentId);
        if (digg) list.add(commentId);
    }

    synchronized List<String> getDiggedComments(String groupId) {
        List<String> list = digged.get(groupId);
        return list == null ? null : new ArrayList<>(list);
    }
}

// Stand-in for the second analytics library (com.library.bi, not served): hands its events to the same in-memory
// queue as com.mdid.iidentifier.ui.Bi.
package com.library.bi;

public final class Bi {
    private Bi() {}

    public static void track(BiEventModel model) {
        com.mdid.iidentifier.ui.Bi.track(model);
    }
}

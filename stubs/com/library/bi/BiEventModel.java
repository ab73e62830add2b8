// Stand-in for the second analytics library's event model (com.library.bi, not served).
package com.library.bi;

public class BiEventModel extends com.mdid.iidentifier.ui.BiEventModel<Object> {
}

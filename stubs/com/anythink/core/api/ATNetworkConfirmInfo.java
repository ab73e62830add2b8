// Stand-in for AnyThink's download-confirm info of a network (com.anythink, not served).
package com.anythink.core.api;

public abstract class ATNetworkConfirmInfo {
}

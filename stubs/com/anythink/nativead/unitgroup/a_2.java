// Stand-in for AnyThink's base native ad (com.anythink, not served), under the shrunk name the project calls.
package com.anythink.nativead.unitgroup;

public abstract class a_2 {
}

// Stand-in for the Shuzilm device-id SDK's callback (cn.shuzilm.core, not served by any registry).
package cn.shuzilm.core;

public interface Listener {
    void handler(String s);
}

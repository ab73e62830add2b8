package com.galmera.clibrary.bi

/**
 * Tracking events of the app start and of the network requests; the value string is what gets sent.
 */
enum class NetEventType constructor(val value: String) {
    START_PAGE("start_page"),
    INTERFACE_DETAILS("interface_details");
}

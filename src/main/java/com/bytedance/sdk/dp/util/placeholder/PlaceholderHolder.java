/*
 * Declares an empty final class with no fields or methods.
 */
package com.bytedance.sdk.dp.util.placeholder;

public final class PlaceholderHolder {

}

// Stand-in for the content SDK's FeedParser.
package com.bytedance.sdk.dp.internal.parser;

public class FeedParser {
}

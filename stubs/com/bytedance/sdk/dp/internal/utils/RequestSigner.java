// Stand-in for the content SDK's request signer: the MD5 hex of the text.
package com.bytedance.sdk.dp.internal.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class RequestSigner {
    public static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

package com.galmera.clibrary;

/** The project's hidden-string decoder: no string is decoded here, each argument passes through unchanged. */
public final class StringDecoder {
    private StringDecoder() {}

    public static String decode(String encoded) {
        return encoded;
    }

    public static String a(String encoded) {
        return encoded;
    }
}

package com.galmera.clibrary.net.okcore;

import com.google.gson.Gson;

/**
 * The one Gson instance the library parses and writes its models with.
 */
public final class GsonSingle {
    private static final Gson gson = new Gson();

    private GsonSingle() {
    }

    public static Gson getInstance() {
        return gson;
    }
}

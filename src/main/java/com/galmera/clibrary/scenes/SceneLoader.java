package com.galmera.clibrary.scenes;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.Scenes;
import com.galmera.clibrary.net.model.response.Track;
import com.galmera.clibrary.net.okcore.GsonSingle;
import com.galmera.clibrary.util.Storage;
import com.galmera.clibrary.util.StringUtilsKt;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class SceneLoader {
    private static final String scenesKey = StringDecoder.decode("");
    private static final String enabledKey = StringDecoder.decode("");
    private static final String trackKey = StringDecoder.decode("");

    public static final List<Scenes> getScenes() {
        try {
            String string = Storage.getString$default(Storage.Companion.getLazyInstance(), scenesKey, null, 2, null);
            if (StringUtilsKt.hasValue(string) && (new JSONTokener(string).nextValue() instanceof JSONArray)) {
                return (List) GsonSingle.getInstance().fromJson(string, new ScenesTypeToken().getType());
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Track getTrack() {
        try {
            String string = Storage.getString$default(Storage.Companion.getLazyInstance(), trackKey, null, 2, null);
            if (string.length() > 0 && (new JSONTokener(string).nextValue() instanceof JSONObject)) {
                return GsonSingle.getInstance().fromJson(string, Track.class);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isSceneEnabled() {
        return Storage.Companion.getLazyInstance().getBoolean(enabledKey, false);
    }

    static {
        // Decoded once at class load; the result is not kept.
        StringDecoder.decode("");
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

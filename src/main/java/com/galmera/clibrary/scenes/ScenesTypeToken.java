package com.galmera.clibrary.scenes;

import com.google.gson.reflect.TypeToken;
import com.galmera.clibrary.net.model.response.Scenes;

import java.util.List;

public final class ScenesTypeToken extends TypeToken<List<? extends Scenes>> {
    ScenesTypeToken() {
    }
}

package com.galmera.clibrary.api.request;

import com.google.gson.reflect.TypeToken;
import com.galmera.clibrary.net.model.response.ClockItem;

import java.util.List;

public final class ClockItemListTypeToken extends TypeToken<List<? extends ClockItem>> {
    ClockItemListTypeToken() {
    }
}

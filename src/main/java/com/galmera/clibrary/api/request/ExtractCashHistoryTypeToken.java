package com.galmera.clibrary.api.request;

import com.google.gson.reflect.TypeToken;
import com.galmera.clibrary.net.model.response.ExtractCashHistoryResponse;

import java.util.List;

public final class ExtractCashHistoryTypeToken extends TypeToken<List<? extends ExtractCashHistoryResponse>> {
    ExtractCashHistoryTypeToken() {
    }
}

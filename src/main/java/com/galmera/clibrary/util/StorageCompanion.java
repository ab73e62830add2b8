package com.galmera.clibrary.util;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StorageCompanion {
    public StorageCompanion(DefaultConstructorMarker marker) {
        this();
    }

    private StorageCompanion() {
    }

    public final Storage getInstance() {
        Storage storage = Storage.getLazyInstance();
        StorageCompanion companion = Storage.Companion;
        return storage;
    }

    public final Storage getLazyInstance() {
        return getInstance();
    }
}

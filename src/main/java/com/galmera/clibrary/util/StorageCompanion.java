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
        Lazy lazy = Storage.getLazyInstance();
        StorageCompanion companion = Storage.Companion;
        return (Storage)lazy.getValue();
    }
}

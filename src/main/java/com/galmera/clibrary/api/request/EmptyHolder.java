package com.galmera.clibrary.api.request;

public final class EmptyHolder {
}

package com.galmera.clibrary.util;

abstract class PackageMarker {
    PackageMarker() {}
}

package com.galmera.clibrary.util;

abstract class BusHolder {
    final static LiveDataBus liveDataBus = new LiveDataBus();
}

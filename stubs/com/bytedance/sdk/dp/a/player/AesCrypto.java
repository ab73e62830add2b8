// Stand-in for the content SDK's engine-listener base (an obfuscated name): both engine callback contracts in one.
package com.bytedance.sdk.dp.a.player;

import com.ss.ttvideoengine.SARChangeListener;
import com.ss.ttvideoengine.VideoEngineListener;

abstract class AesCrypto implements VideoEngineListener, SARChangeListener {
}

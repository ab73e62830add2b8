package applog.engine;

import androidx.annotation.WorkerThread;

import com.bytedance.applog.alink.IALinkListener;

public final class AlinkCallback implements RequestListener<ALinkData> {
  public ALinkData data;
  public final String aid;

  public AlinkCallback(String aid, ALinkData data) {
    this.aid = aid;
  }

  @Override public void onSuccess(ALinkData data) {
    data.setAid(aid);
    throw null;
  }

  @WorkerThread
  @Override public void onError(int code, String msg) {
    if (data == null) {
      IALinkListener listener = ALinkManager.listener;
      if (listener != null) {
        listener.onALinkData(null, new Exception(msg));
      }
    }
  }
}

package com.galmera.clibrary.reward;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.bi.track.TractEventObject;
import com.galmera.clibrary.session.UserSession;
import com.galmera.clibrary.net.model.response.PointsPrivewResponse;
import com.galmera.clibrary.net.model.response.VideoTaskInfo;
import com.galmera.clibrary.net.okcore.GsonSingle;
import com.galmera.clibrary.util.LiveDataBus;
import com.galmera.clibrary.util.Logger;
import com.galmera.clibrary.util.Storage;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the video task preview, answer counts and the persisted withdrawal info.
 */
public final class VideoRewardManager {
    private static int answerCount;
    public static final String previewKey = StringDecoder.decode("");
    public static final String withdrawalKey;
    private static final String answeredKey;
    private static final String infoJsonKey;
    public static PointsPrivewResponse preview;
    private static int totalAnswer;
    public static VideoTaskInfo videoTaskInfo;
    public static UserSession withdrawalInfo;
    public static UserSession userLoginInfo;
    public static final VideoRewardManager INSTANCE;

    static {
        StringDecoder.decode("");
        withdrawalKey = StringDecoder.decode("");
        answeredKey = StringDecoder.decode("");
        infoJsonKey = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        INSTANCE = new VideoRewardManager();
        preview = new PointsPrivewResponse();
        videoTaskInfo = new VideoTaskInfo();
    }

    private VideoRewardManager() {
    }

    private final String getInfoJson() {
        return Storage.Companion.getInstance().getString(infoJsonKey, "");
    }

    private final void saveInfoJson(String str) {
        Storage.Companion.getInstance().putString(infoJsonKey, str);
    }

    public final boolean isAnswered() {
        return Storage.Companion.getInstance().getBoolean(answeredKey, false);
    }

    public static final int getRightAnswerCount() {
        int count = answerCount;
        if (count <= 0) {
            return preview.getRightAnswer();
        }
        return count;
    }

    public static final VideoTaskInfo getVideoTaskInfo() {
        return videoTaskInfo;
    }

    public static final PointsPrivewResponse getPreview() {
        return preview;
    }

    public static final int getTotalAnswer() {
        return totalAnswer;
    }

    public static final UserSession getWithdrawalInfo() {
        return withdrawalInfo;
    }

    public static final UserSession getUserSession() {
        return withdrawalInfo;
    }

    public static final void recordRightAnswer() {
        INSTANCE.incrementAnswerCount();
    }

    public final void incrementAnswerCount() {
        ++answerCount;
        LiveDataBus.getInstance().getObjectChannel(previewKey).postValue(preview);
        Pair[] pairs = new Pair[]{TuplesKt.to(StringDecoder.decode(""), answerCount)};
        TractEventObject.INSTANCE.tractEventMap(StringDecoder.decode(""), MapsKt.mapOf(pairs));
        Logger.logDebug(StringDecoder.decode("") + answerCount, null, 2, null);
    }

    public static final boolean hasWithdrawalAccount() {
        UserSession userSession = withdrawalInfo;
        if (userSession != null && userSession.getUserId().length() > 0) {
            return true;
        }
        return false;
    }

    public final void loadWithdrawalInfo() {
        UserSession userSession;
        Logger.logDebug(StringDecoder.decode("") + this.getInfoJson(), null, 2, null);
        if (!(this.getInfoJson().length() == 0)) {
            userSession = GsonSingle.getInstance().fromJson(this.getInfoJson(), UserSession.class);
        } else {
            userSession = null;
        }
        withdrawalInfo = userLoginInfo = userSession;
    }

    public final void setAnswered(boolean answered) {
        Storage.Companion.getInstance().putBoolean(answeredKey, answered);
    }

    public static final void setPreview(PointsPrivewResponse pointsPrivewResponse) {
        Intrinsics.checkNotNullParameter(pointsPrivewResponse, StringDecoder.decode(""));
        TractEventObject.INSTANCE.tractEventMap(StringDecoder.decode(""), MapsKt.mapOf(new Pair[]{TuplesKt.to(StringDecoder.decode(""), pointsPrivewResponse.getTotalCash())}));
        if (answerCount == 0) {
            answerCount = pointsPrivewResponse.getRightAnswer();
        }
        if (preview.getTotalAnswer() == -1) {
            totalAnswer = pointsPrivewResponse.getTotalAnswer() > 0 ? pointsPrivewResponse.getTotalAnswer() : 0;
        }
        preview = pointsPrivewResponse;
        LiveDataBus.getInstance().getObjectChannel(previewKey).postValue(pointsPrivewResponse);
    }

    public final void setVideoTaskInfo(VideoTaskInfo videoTaskInfo) {
        Intrinsics.checkNotNullParameter(videoTaskInfo, StringDecoder.decode(""));
        VideoRewardManager.videoTaskInfo = videoTaskInfo;
        this.setPreview(videoTaskInfo.getPreviewModel());
    }

    public final void setWithdrawalInfo(UserSession userSession) {
        Intrinsics.checkNotNullParameter(userSession, StringDecoder.decode(""));
        String string = GsonSingle.getInstance().toJson(userSession);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        this.saveInfoJson(string);
        withdrawalInfo = userLoginInfo = userSession;
        LiveDataBus.getInstance().getObjectChannel(withdrawalKey).postValue(Boolean.TRUE);
    }
}

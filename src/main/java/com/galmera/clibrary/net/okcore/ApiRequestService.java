package com.galmera.clibrary.net.okcore;

import com.galmera.clibrary.api.request.AnswerVideoApi;
import com.galmera.clibrary.api.request.ClockApi;
import com.galmera.clibrary.api.request.ExtractCashHistoryApi;
import com.galmera.clibrary.api.request.TaskApi;
import com.galmera.clibrary.api.request.TaskRewardApi;

/**
 * Hands the library's request classes to the app; one shared instance (INSTANCES).
 */
public final class ApiRequestService {
    public static final ApiRequestService INSTANCES = new ApiRequestService();
    public static final Companion Companion = new Companion();

    private final TaskApi taskConnector = new TaskApi();
    private final ClockApi clockConnector = new ClockApi();
    private final AnswerVideoApi homeVideoConnector = new AnswerVideoApi();
    private final TaskRewardApi rewardedConnector = new TaskRewardApi();
    private final ExtractCashHistoryApi cashConnector = new ExtractCashHistoryApi();

    private ApiRequestService() {
    }

    public TaskApi getTaskConnector() {
        return taskConnector;
    }

    public ClockApi getClockConnector() {
        return clockConnector;
    }

    public AnswerVideoApi getHomeVideoConnector() {
        return homeVideoConnector;
    }

    public TaskRewardApi getRewardedConnector() {
        return rewardedConnector;
    }

    public ExtractCashHistoryApi getCashConnector() {
        return cashConnector;
    }

    public static final class Companion {
        private Companion() {
        }

        public ApiRequestService getINSTANCES() {
            return INSTANCES;
        }
    }
}

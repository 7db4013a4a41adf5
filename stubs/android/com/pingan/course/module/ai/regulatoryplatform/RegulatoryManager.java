package com.pingan.course.module.ai.regulatoryplatform;

import android.content.Context;

/**
 * Stand-in for the Ping An regulatory SDK (not available). It does no real identity or face
 * check: checkBeforeTraining answers through the listener with code 0 when configUserInfo was
 * given a user (name and id number), else with code FAILED. release() forgets the user.
 */
public class RegulatoryManager {
    public static final int FAILED = -1;
    private static final RegulatoryManager INSTANCE = new RegulatoryManager();
    private String userName;
    private String cardId;

    public static RegulatoryManager getInstance() {
        return INSTANCE;
    }

    public void initSdkWithEnvironment(Context context, int environment, String appKey) {
    }

    public void configUserInfo(int type, String userName, String cardId) {
        this.userName = userName;
        this.cardId = cardId;
    }

    public void checkBeforeTraining(Context context, String courseCode, String timestamp, String nonce, String sign,
                                    RegulatoryListener listener) {
        boolean hasUser = userName != null && !userName.isEmpty() && cardId != null && !cardId.isEmpty();
        listener.callBack(hasUser ? 0 : FAILED, hasUser ? "success" : "no user info", courseCode);
    }

    public void release() {
        userName = null;
        cardId = null;
    }
}

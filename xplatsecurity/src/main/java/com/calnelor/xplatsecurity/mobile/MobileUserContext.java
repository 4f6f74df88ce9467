package com.calnelor.xplatsecurity.mobile;

public class MobileUserContext {
    MobileSessionInfo sessionInfo;
    String accessToken;

    public MobileSessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public void setSessionInfo(MobileSessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}

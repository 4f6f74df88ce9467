package com.calnelor.xplatsecurity.domain;

public class UserContext {
    UserSessionInfo userSessionInfo;
    String accessToken;

    public UserSessionInfo getUserSessionInfo() {
        return userSessionInfo;
    }

    public void setUserSessionInfo(UserSessionInfo userSessionInfo) {
        this.userSessionInfo = userSessionInfo;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}

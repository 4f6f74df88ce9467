/*
 * Mutable holder that pairs an OpenSessionInfo with an access token string; both start null until
 * their setters run.
 */
package com.calnelor.xplatsecurity.openapi;

public class OpenUserContext {
    /**
     * Both fields are package-private, so code in this package can read or assign them directly
     * without the accessors.
     */
    OpenSessionInfo openSessionInfo;

    String accessToken;

    public OpenSessionInfo getOpenSessionInfo() {
        return openSessionInfo;
    }

    public void setOpenSessionInfo(OpenSessionInfo openSessionInfo) {
        this.openSessionInfo = openSessionInfo;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}

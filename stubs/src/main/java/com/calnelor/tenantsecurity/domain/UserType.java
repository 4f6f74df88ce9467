// Stand-in for the maker's tenant-security library, which can't be had: only what xplatsecurity uses.
package com.calnelor.tenantsecurity.domain;

public enum UserType {
    USER("userinfo");

    private final String userinfoKey;

    UserType(String userinfoKey) {
        this.userinfoKey = userinfoKey;
    }

    /**
     * 携带用户信息的请求头
     */
    public String userinfoKey() {
        return userinfoKey;
    }
}

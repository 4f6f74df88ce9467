// Stand-in for the maker's tenant-security library, which can't be had: only what xplatsecurity uses.
package com.calnelor.tenantsecurity.domain;

public class UserInfoHolder {
    private static final ThreadLocal<AuthorizedUser> userThreadLocal = new ThreadLocal<>();

    public static void put(AuthorizedUser user) {
        userThreadLocal.set(user);
    }
}

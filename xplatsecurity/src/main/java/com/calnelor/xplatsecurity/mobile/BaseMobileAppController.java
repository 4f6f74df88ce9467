/*
 * Base for mobile controllers reading the MobileUserContext stored by
 * MobileAppApiSecurityInterceptor; getTenantId, getUserName and getSysUserId all go through
 * getUserInfo.
 */
package com.calnelor.xplatsecurity.mobile;

import com.calnelor.xplatsecurity.domain.ContextHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class BaseMobileAppController {
    protected final Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    ContextHolder<MobileUserContext> contextHolder;

    public Long getTenantId(){
        return getUserInfo().getTenantId();
    }

    public String getUserName(){
        return getUserInfo().getSysUserName();
    }

    public Long getSysUserId(){
        return getUserInfo().getSysUserId();
    }

    public MobileUserContext getContext(){
        // Returns null where the interceptor stored nothing, e.g. on @SkipAuth endpoints, so the
        // other accessors then throw NullPointerException.
        return contextHolder.get();
    }

    public MobileSessionInfo getUserInfo(){
        MobileUserContext userContext = getContext();
        return userContext.getSessionInfo();
    }
}

/*
 * Base for controllers that read the caller identity stored by AppApiSecurityInterceptor; every
 * accessor goes through getContext and the thread-bound ContextHolder.
 */
package com.calnelor.xplatsecurity.base;

import com.calnelor.xplatsecurity.domain.ContextHolder;
import com.calnelor.xplatsecurity.domain.UserContext;
import com.calnelor.xplatsecurity.domain.UserSessionInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class BaseAppController {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    ContextHolder<UserContext> contextHolder;

    public Long getGroupId(){
        UserContext context = getContext();
        return context.getUserSessionInfo().getGroupId();
    }

    public String getUserName(){
        UserContext context = getContext();
        return context.getUserSessionInfo().getSysUserName();
    }

    public Long getSysUserId(){
        UserContext context = getContext();
        return context.getUserSessionInfo().getSysUserId();
    }

    public UserContext getContext(){

        return contextHolder.get();
    }

    public UserSessionInfo getUserInfo(){
        UserContext userContext = getContext();

        return userContext.getUserSessionInfo();
    }

}

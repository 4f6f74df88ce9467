/*
 * Authenticates mobile controller calls from the user-info header and exposes the caller as a
 * MobileUserContext for the request. preHandle skips static resources, adds the trace id header,
 * and for handler methods not marked @SkipAuth decodes the header, parses it into an
 * AuthorizedUser and stores the derived context in the thread-bound ContextHolder and the user in
 * UserInfoHolder. afterCompletion clears the ContextHolder afterwards on the same thread.
 */
package com.calnelor.xplatsecurity.mobile;

import com.calnelor.tenantsecurity.domain.AuthorizedUser;
import com.calnelor.tenantsecurity.domain.UserInfoHolder;
import com.calnelor.tenantsecurity.domain.UserType;
import com.calnelor.tenantsecurity.utils.CompressionUtils;
import com.calnelor.tenantsecurity.utils.JsonUtils;
import com.calnelor.xplatsecurity.annotation.SkipAuth;
import com.calnelor.xplatsecurity.api.TokenValidateException;
import com.calnelor.xplatsecurity.domain.ContextHolder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.skywalking.apm.toolkit.trace.TraceContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;
import org.springframework.web.servlet.resource.ResourceHttpRequestHandler;

@Component
public class MobileAppApiSecurityInterceptor extends HandlerInterceptorAdapter {
    public static final Logger logger = LoggerFactory.getLogger(MobileAppApiSecurityInterceptor.class);

    @Autowired
    ContextHolder<MobileUserContext> contextHolder;

    /**
     * Empty when the property is absent; copied into each session as its app id.
     */
    @Value("${xforce.tenant_security.appid:}")
    private String appid;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        if (handler instanceof ResourceHttpRequestHandler) {
            return true;
        }

        // Added before authentication, so rejected requests still carry the trace id.
        response.addHeader("X-TId", TraceContext.traceId());

        if (handler instanceof HandlerMethod) {
            HandlerMethod handlerMethod = (HandlerMethod) handler;
            if (handlerMethod.hasMethodAnnotation(SkipAuth.class)) {
                return true;
            }

            String userinfo = request.getHeader(UserType.USER.userinfoKey());

            // A missing or empty header is rejected with a 401 TokenValidateException.
            if (StringUtils.isEmpty(userinfo)) {
                throw new TokenValidateException("userinfo不能为空");
            }

            // Errors from decode escape the try below and are not converted to
            // TokenValidateException.
            userinfo = CompressionUtils.decode(userinfo);

            try {
                // An empty decode result lets the request proceed with no context stored.
                if (StringUtils.isNotEmpty(userinfo)) {
                    return this.setUserInfoHolder(userinfo);
                } else {
                    logger.warn("userInfo == null");
                    return true;
                }
            } catch (Exception ex) {
                // Parse or mapping failures are logged and rethrown as TokenValidateException,
                // answered with 401.
                logger.error("解析用户上下文发生异常", ex);
                throw new TokenValidateException("token解析失败");
            }

        }


        return true;
    }

    /**
     * Maps the parsed AuthorizedUser onto a MobileSessionInfo together with the configured appid
     * and a fixed auth type of 1, keeping the decoded JSON as access token; always returns true,
     * so preHandle either continues or throws.
     */
    private boolean setUserInfoHolder(String userinfo){
        AuthorizedUser authorizedUser = JsonUtils.fromJson(userinfo, AuthorizedUser.class);

        MobileUserContext userContext = new MobileUserContext();
        userContext.setAccessToken(userinfo);
        MobileSessionInfo sessionInfo = new MobileSessionInfo();
        sessionInfo.setAccountId(authorizedUser.getAccountId());
        sessionInfo.setAppId(appid);
        sessionInfo.setAuthType(1);
        sessionInfo.setSysUserId(authorizedUser.getId());
        sessionInfo.setSysUserName(authorizedUser.getUsername());
        sessionInfo.setTenantCode(authorizedUser.getTenantCode());
        sessionInfo.setTenantId(authorizedUser.getTenantId());
        sessionInfo.setTenantName(authorizedUser.getTenantName());

        userContext.setSessionInfo(sessionInfo);
        contextHolder.put(userContext);

        UserInfoHolder.put(authorizedUser);

        return true;
    }


    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {
        // Runs even after failed requests, so reused servlet threads carry no previous caller's
        // context.
        contextHolder.clearContext();
    }
}

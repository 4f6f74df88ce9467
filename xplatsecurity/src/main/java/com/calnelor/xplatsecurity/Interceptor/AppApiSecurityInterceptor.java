/*
 * Authenticates controller calls from a user-info request header and publishes the caller's
 * identity for the rest of the request. preHandle lets static resources through, tags other
 * responses with the trace id, and for handler methods not marked @SkipAuth decodes and parses the
 * header into an AuthorizedUser. That user is stored as a UserContext in the thread-bound
 * ContextHolder and in UserInfoHolder, and afterCompletion clears the ContextHolder on the same
 * thread.
 */
package com.calnelor.xplatsecurity.Interceptor;

import com.calnelor.tenantsecurity.domain.AuthorizedUser;
import com.calnelor.tenantsecurity.domain.UserInfoHolder;
import com.calnelor.tenantsecurity.domain.UserType;
import com.calnelor.tenantsecurity.utils.CompressionUtils;
import com.calnelor.tenantsecurity.utils.JsonUtils;
import com.calnelor.xplatsecurity.annotation.SkipAuth;
import com.calnelor.xplatsecurity.api.TokenValidateException;
import com.calnelor.xplatsecurity.domain.ContextHolder;
import com.calnelor.xplatsecurity.domain.UserContext;
import com.calnelor.xplatsecurity.domain.UserSessionInfo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.skywalking.apm.toolkit.trace.TraceContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;
import org.springframework.web.servlet.resource.ResourceHttpRequestHandler;

@Component
public class AppApiSecurityInterceptor extends HandlerInterceptorAdapter {
    public static final Logger logger = LoggerFactory.getLogger(AppApiSecurityInterceptor.class);

    final String KEY_TID = "X-TId";

    @Value("${xforce.tenant_security.appid:}")
    private String appid;

    @Autowired
    ContextHolder<UserContext> contextHolder;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {

        // Static resources get neither the trace header nor any authentication.
        if (handler instanceof ResourceHttpRequestHandler) {
            return true;
        }

        // Added before the auth checks, so requests rejected below still carry the trace id.
        response.addHeader(KEY_TID, TraceContext.traceId());

        if (handler instanceof HandlerMethod) {
            HandlerMethod handlerMethod = (HandlerMethod) handler;
            if (handlerMethod.hasMethodAnnotation(SkipAuth.class)) {
                return true;
            }

            String userinfo = request.getHeader(UserType.USER.userinfoKey());


            // Spring's isEmpty treats a missing header (null) and an empty value alike; either is
            // rejected with a 401.
            if (StringUtils.isEmpty(userinfo)) {
                throw new TokenValidateException("userinfo不能为空");
            }

            // Decoding runs outside the try block, so an exception from decode propagates as is
            // and is not converted to TokenValidateException.
            userinfo = CompressionUtils.decode(userinfo);

            try {
                // An empty decode result lets the request proceed with no context stored, so
                // controllers then read null from the ContextHolder.
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(userinfo)) {

                    return this.setUserInfoHolder(userinfo);

                } else {
                    logger.warn("userInfo == null");
                    return true;
                }
            } catch (Exception ex) {
                // Any parse or mapping failure, such as malformed JSON, is logged and rethrown as
                // TokenValidateException, which Spring answers with 401.
                logger.error("解析用户上下文发生异常", ex);
                throw new TokenValidateException("token解析失败");
            }

        }


        // Handlers that are neither resources nor HandlerMethod instances pass without
        // authentication.
        return true;
    }

    /**
     * Tenant id, name and code are copied into the group fields, and the decoded JSON is kept as
     * the access token; always returns true, so preHandle either continues or throws.
     */
    private boolean setUserInfoHolder(String userinfo){
        AuthorizedUser authorizedUser = JsonUtils.fromJson(userinfo, AuthorizedUser.class);

        UserContext userContext = new UserContext();
        userContext.setAccessToken(userinfo);
        UserSessionInfo sessionInfo = new UserSessionInfo();
        sessionInfo.setEmail(authorizedUser.getEmail());

        sessionInfo.setMobile(authorizedUser.getMobile());
        sessionInfo.setIsAdmin(authorizedUser.isAdmin());
        sessionInfo.setAccountId(authorizedUser.getAccountId());

        sessionInfo.setSysUserId(authorizedUser.getId());
        sessionInfo.setSysUserName(authorizedUser.getUsername());

        sessionInfo.setGroupId(authorizedUser.getTenantId());
        sessionInfo.setGroupName(authorizedUser.getTenantName());
        sessionInfo.setGroupCode(authorizedUser.getTenantCode());

        userContext.setUserSessionInfo(sessionInfo);
        contextHolder.put(userContext);

        UserInfoHolder.put(authorizedUser);

        return true;
    }


    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {
        // Runs even when the handler threw, so a reused servlet thread does not hand this caller's
        // context to its next request.
        contextHolder.clearContext();
    }
}

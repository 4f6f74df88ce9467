package com.calnelor.xplatsecurity.openapi;

import com.calnelor.tenantsecurity.domain.AuthorizedUser;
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
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;
import org.springframework.web.servlet.resource.ResourceHttpRequestHandler;

@Component
public class OpenApiSecurityInterceptor extends HandlerInterceptorAdapter {

    public static final Logger logger = LoggerFactory.getLogger(OpenApiSecurityInterceptor.class);

    @Autowired
    ContextHolder<OpenUserContext> contextHolder;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {

        // ResourceHttpRequestHandler 是静态资源请求，直接返回true
        if (handler instanceof ResourceHttpRequestHandler) {
            return true;
        }

        response.addHeader("X-TId", TraceContext.traceId());

        if (handler instanceof HandlerMethod) {
            HandlerMethod handlerMethod = (HandlerMethod)handler;

            // 跳过验证
            if (handlerMethod.hasMethodAnnotation(SkipAuth.class)) {
                return true;
            }
            String userinfo = request.getHeader(UserType.USER.userinfoKey());
            if (StringUtils.isEmpty(userinfo)) {
                throw new TokenValidateException("userinfo不能为空");
            }

            try {
                // 解压缩并转为字符串，解码为空时直接放行
                userinfo = CompressionUtils.decode(userinfo);

                if (StringUtils.isNotEmpty(userinfo)) {
                    return setUserInfoHolder(userinfo);
                } else {
                    logger.warn("userInfo == null");
                    return true;
                }

            } catch (Exception ex) {
                logger.error("userinfo解析失败", ex);
                throw new TokenValidateException("token解析失败");
            }
        }
        return true;
    }

    /**
     * 设置用户信息上下文
     */
    private boolean setUserInfoHolder(String userinfo) {
        AuthorizedUser authorizedUser = JsonUtils.fromJson(userinfo, AuthorizedUser.class);

        OpenUserContext userContext= new OpenUserContext();
        userContext.setAccessToken(userinfo);
        OpenSessionInfo sessionInfo = new OpenSessionInfo();
        sessionInfo.setAccountId(authorizedUser.getAccountId());
        sessionInfo.setGroupId(authorizedUser.getTenantId());
        sessionInfo.setGroupCode(authorizedUser.getTenantCode());
        sessionInfo.setGroupName(authorizedUser.getTenantName());
        sessionInfo.setSysUserId(authorizedUser.getId());
        sessionInfo.setSysUserName(authorizedUser.getUsername());

        userContext.setOpenSessionInfo(sessionInfo);
        contextHolder.put(userContext);
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        contextHolder.clearContext();
    }
}

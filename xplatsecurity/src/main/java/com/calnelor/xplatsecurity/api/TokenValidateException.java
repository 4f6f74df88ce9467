/*
 * Unchecked authentication failure; via @ResponseStatus, Spring answers a request that throws it
 * with HTTP 401 and the annotation's reason. The interceptors throw it for a missing or unparsable
 * user-info header.
 */
package com.calnelor.xplatsecurity.api;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * 身份认证失败异常
 */
@ResponseStatus(value= HttpStatus.UNAUTHORIZED, reason = "Token认证失败")
public class TokenValidateException extends RuntimeException {

    public TokenValidateException(String message, Throwable cause) {
        super(message, cause);
    }

    public TokenValidateException(String message) {
        super(message);
    }

    public TokenValidateException(Throwable cause) {
        super(cause);
    }
}

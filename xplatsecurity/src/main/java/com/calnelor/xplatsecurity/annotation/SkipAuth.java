package com.calnelor.xplatsecurity.annotation;

import com.calnelor.tenantsecurity.annotation.WithoutAuth;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * rest 接口跳过Token验证注解
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@WithoutAuth
public @interface SkipAuth {

}

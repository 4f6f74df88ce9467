package com.calnelor.xplatsecurity.example;

import com.calnelor.xplatsecurity.Interceptor.AppApiSecurityInterceptor;
import com.calnelor.xplatsecurity.mobile.MobileAppApiSecurityInterceptor;
import com.calnelor.xplatsecurity.openapi.OpenApiSecurityInterceptor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@SpringBootApplication(scanBasePackages = "com.calnelor.xplatsecurity")
public class ExampleApplication implements WebMvcConfigurer {

    @Autowired
    AppApiSecurityInterceptor appApiSecurityInterceptor;

    @Autowired
    MobileAppApiSecurityInterceptor mobileAppApiSecurityInterceptor;

    @Autowired
    OpenApiSecurityInterceptor openApiSecurityInterceptor;

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(appApiSecurityInterceptor).addPathPatterns("/app/**");
        registry.addInterceptor(mobileAppApiSecurityInterceptor).addPathPatterns("/mobile/**");
        registry.addInterceptor(openApiSecurityInterceptor).addPathPatterns("/open/**");
    }
}

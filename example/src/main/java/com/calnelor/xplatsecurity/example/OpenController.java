package com.calnelor.xplatsecurity.example;

import com.calnelor.xplatsecurity.domain.ContextHolder;
import com.calnelor.xplatsecurity.openapi.OpenSessionInfo;
import com.calnelor.xplatsecurity.openapi.OpenUserContext;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/open")
public class OpenController {

    private final ContextHolder<OpenUserContext> contextHolder;

    public OpenController(ContextHolder<OpenUserContext> contextHolder) {
        this.contextHolder = contextHolder;
    }

    @GetMapping("/user")
    public OpenSessionInfo user() {
        return contextHolder.get().getOpenSessionInfo();
    }
}

package com.calnelor.xplatsecurity.example;

import com.calnelor.xplatsecurity.annotation.SkipAuth;
import com.calnelor.xplatsecurity.base.BaseAppController;
import com.calnelor.xplatsecurity.domain.UserSessionInfo;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/app")
public class AppController extends BaseAppController {

    @GetMapping("/user")
    public UserSessionInfo user() {
        return getUserInfo();
    }

    @SkipAuth
    @GetMapping("/ping")
    public String ping() {
        return "pong";
    }
}

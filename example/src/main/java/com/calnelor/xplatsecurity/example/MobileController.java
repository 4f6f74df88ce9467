package com.calnelor.xplatsecurity.example;

import com.calnelor.xplatsecurity.mobile.BaseMobileAppController;
import com.calnelor.xplatsecurity.mobile.MobileSessionInfo;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mobile")
public class MobileController extends BaseMobileAppController {

    @GetMapping("/user")
    public MobileSessionInfo user() {
        return getUserInfo();
    }
}

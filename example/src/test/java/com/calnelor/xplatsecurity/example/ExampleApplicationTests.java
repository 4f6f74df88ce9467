package com.calnelor.xplatsecurity.example;

import com.calnelor.xplatsecurity.domain.ContextHolder;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTests {

    static final String USER = "{\"id\":7,\"username\":\"alice\",\"admin\":true,\"accountId\":3,"
            + "\"tenantId\":42,\"tenantName\":\"Acme\",\"tenantCode\":\"acme\"}";

    @Autowired
    MockMvc mockMvc;

    @Autowired
    ContextHolder<Object> contextHolder;

    static String userinfo(String json) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    @Test
    void appUserComesFromHeaderAndUnreadableUserIsRefused() throws Exception {
        mockMvc.perform(get("/app/user").header("userinfo", userinfo(USER)))
                .andExpect(status().isOk())
                .andExpect(header().exists("X-TId"))
                .andExpect(jsonPath("$.sysUserName").value("alice"))
                .andExpect(jsonPath("$.groupId").value(42))
                .andExpect(jsonPath("$.groupCode").value("acme"))
                .andExpect(jsonPath("$.isAdmin").value(true));
        mockMvc.perform(get("/app/user").header("userinfo", userinfo("not json")))
                .andExpect(status().isUnauthorized());
    }

    @Test
    void mobileUserComesFromHeaderAndUnreadableUserIsRefused() throws Exception {
        mockMvc.perform(get("/mobile/user").header("userinfo", userinfo(USER)))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.appId").value("xplat-example"))
                .andExpect(jsonPath("$.authType").value(1))
                .andExpect(jsonPath("$.tenantId").value(42))
                .andExpect(jsonPath("$.tenantCode").value("acme"));
        mockMvc.perform(get("/mobile/user").header("userinfo", userinfo("not json")))
                .andExpect(status().isUnauthorized());
    }

    @Test
    void openUserComesFromHeaderAndBadHeaderIsRefused() throws Exception {
        mockMvc.perform(get("/open/user").header("userinfo", userinfo(USER)))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.groupId").value(42))
                .andExpect(jsonPath("$.groupCode").value("acme"));
        mockMvc.perform(get("/open/user").header("userinfo", "not-gzip"))
                .andExpect(status().isUnauthorized());
    }

    @Test
    void missingHeaderIsRefusedUnlessSkipAuth() throws Exception {
        mockMvc.perform(get("/app/user")).andExpect(status().isUnauthorized());
        mockMvc.perform(get("/app/ping")).andExpect(status().isOk()).andExpect(content().string("pong"));
    }

    @Test
    void contextIsClearedAfterEachRequest() throws Exception {
        for (String path : new String[]{"/app/user", "/mobile/user", "/open/user"}) {
            mockMvc.perform(get(path).header("userinfo", userinfo(USER))).andExpect(status().isOk());
            assertFalse(contextHolder.available(), path);
        }
    }
}

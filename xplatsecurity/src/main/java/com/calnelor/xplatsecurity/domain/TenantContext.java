/*
 * Mutable holder for a single tenant id, which may be null.
 */
package com.calnelor.xplatsecurity.domain;

public class TenantContext {
    Long tenantId;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}

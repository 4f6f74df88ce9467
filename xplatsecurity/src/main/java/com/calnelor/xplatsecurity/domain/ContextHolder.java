/*
 * Keeps one context object per thread: put stores it, get and available read it, clearContext
 * removes it. A thread never sees another thread's value, and the value persists until cleared.
 */
package com.calnelor.xplatsecurity.domain;

import org.springframework.stereotype.Component;

@Component
public class ContextHolder<TContext> {
    private ThreadLocal<TContext> contextThreadLocal;
    public ContextHolder() {
        contextThreadLocal = new ThreadLocal<>();
    }

    public boolean available(){
        return  contextThreadLocal.get() != null;
    }

    public void put(TContext context) {
        contextThreadLocal.set(context);
    }

    public TContext get() {
        return contextThreadLocal.get();
    }

    public void clearContext() {
        contextThreadLocal.remove();
    }
}

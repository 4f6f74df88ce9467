/*
 * Unchecked exception whose message is args joined by commas, e.g. {"a","b"} gives "a,b".
 */
package com.calnelor.xplatsecurity.api;

public class AccountInvalidException extends RuntimeException{
    public AccountInvalidException(String[] args) {
        super(String.join(",", args));
    }
}

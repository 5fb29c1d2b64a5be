package com.telsavan.hidepoem.model.base;

/**
 * Common reply of the API: code 0 means success, any other code is an error whose message is
 * shown to the user; data carries the payload.
 */
public class BaseNetEntity<T> extends BaseEntity {
    private int code;
    private String message;
    /**
     * There are no setters, so only a parser that writes fields fills these. Gson fills data with
     * maps unless T is fixed by a subclass or type token.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

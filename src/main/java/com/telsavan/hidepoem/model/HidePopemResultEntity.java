/*
 * Result holder with public fields: a success flag plus either result text or an error message;
 * the no-argument constructor leaves false and nulls.
 */
package com.telsavan.hidepoem.model;

public class HidePopemResultEntity {
    public boolean isSuccess;
    public String result;
    public String errMsg;

    public HidePopemResultEntity() {

    }

    public HidePopemResultEntity(boolean isSuccess, String result, String errMsg) {
        this.isSuccess = isSuccess;
        this.result = result;
        this.errMsg = errMsg;
    }
}

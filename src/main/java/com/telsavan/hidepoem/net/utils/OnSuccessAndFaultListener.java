/*
 * Callback pair for request outcomes, where functionType tells the receiver which request
 * finished.
 */
package com.telsavan.hidepoem.net.utils;

public interface OnSuccessAndFaultListener {
    /**
     * 成功回调
     */
    void onSuccess(int functionType,Object result);

    /**
     * 失败或错误回调
     */
    void onFault(int functionType,String errorMsg);

}

/*
 * Callback through which reward-video code reports either a completed reward or a coded failure to
 * its caller.
 */
package com.telsavan.hidepoem.ad;

public interface AdVideoListener {
    //广告激励完成~
    void adVideoFinish();

    //广告错误信息~
    void adVideoError(int code, String msg);
}

package com.telsavan.hidepoem.base;

/**
 * Declares three setup hooks for a view: parameters, data and observable bindings.
 */
public interface IBaseView {

    void initParam();

    void initData();

    void initViewObservable();
}

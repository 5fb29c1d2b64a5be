package com.telsavan.hidepoem.base;

/**
 * Model contract with a single cleanup hook that implementations fill in.
 */
public interface IModel {

    void onCleared();//ViewModel销毁时可做释放工作
}

/*
 * Generates poems for the result screen by sending the same text and options to two NetHelper
 * calls, makeHidePoem and getHidePoem2, whose callbacks merge into one list held in
 * resultListLiveData. Results from the first call are inserted at the front and results from the
 * second are appended at the end. buchongIndex records where the appended batch begins so the
 * adapter can tell the two apart. The held list is reused on every request, so the results of a
 * remake are added to the earlier ones rather than replacing them.
 */
package com.telsavan.hidepoem.ui.hidepoemList;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.base.BaseViewModel;
import com.telsavan.hidepoem.constants.DataConstants;
import com.telsavan.hidepoem.controller.UserController;
import com.telsavan.hidepoem.model.HidePoemEntity;
import com.telsavan.hidepoem.net.HidePoemResultCallback;
import com.telsavan.hidepoem.net.NetHelper;
import com.telsavan.hidepoem.ui.my.MyModel;

import java.util.ArrayList;
import java.util.List;

public class HidePoemListViewModel extends BaseViewModel<MyModel> {

    public HidePoemListViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<HidePoemEntity>> resultListLiveData = new MutableLiveData<>();

    /**
     * Both success callbacks write this flag, so the one that runs later decides its final value.
     */
    public ObservableField<Boolean> hasDataLiveData = new ObservableField<>(false);

    public ObservableField<String> hidecontentField = new ObservableField<>();

    /**
     * This is the index of the first appended entry, or -1 until a callback sets it. For example,
     * the first call returns 4 poems into an empty list, giving 4, then the second appends 3,
     * giving 7 - 3 = 4. If the second arrives first, 3 go in and the index is 0, then 4 are
     * prepended and the index becomes 4.
     */
    public int buchongIndex = -1;//从第几个开始是补充的

    @Override
    public void onCreate() {
        // After the base setup, each creation of this view model calls consumeTimes once, however
        // many remakes follow.
        super.onCreate();
        //计算使用配额
        UserController.getInstance().consumeTimes();
    }

    /**
     * These are the arguments of the last request, kept so that remakeClick can repeat it.
     */
    private String content;
    private DataConstants.MOSHI moshi;
    private DataConstants.SHITI shiti;
    private DataConstants.WEIZHI weizhi;
    private DataConstants.YAYUN yayun;

    public void makeHidePoem(boolean isFirst, String content, DataConstants.MOSHI moshi, DataConstants.SHITI shiti,
                             DataConstants.WEIZHI weizhi, DataConstants.YAYUN yayun) {
        hidecontentField.set(content);
        this.content = content;
        this.moshi = moshi;
        this.shiti = shiti;
        this.weizhi = weizhi;
        this.yayun = yayun;
        // The first call shows the progress dialog on start and dismisses it on success or
        // failure. The second call never touches the dialog.
        NetHelper.makeHidePoem(getApplication(), content, moshi, shiti, weizhi, yayun, new HidePoemResultCallback() {
            @Override
            public void onHidePoemStart() {
                showDialog("您的诗正在生成...");
            }

            @Override
            public void onHidePoemSuccess(List<HidePoemEntity> list) {
                // The flag shows the no-result hint: a null or empty list sets it.
                if (list != null && list.size() > 0) {
                    hasDataLiveData.set(false);
                } else {
                    hasDataLiveData.set(true);
                }

                // A success is counted even when the returned list is empty.
                UserController.getInstance().addUseSuccessTimes();
                // Reuses the list already held, so the new batch goes in front of any earlier
                // results. setValue then emits that same list object to the observer again.
                List<HidePoemEntity> listEntity = resultListLiveData.getValue();
                if (listEntity == null) {
                    listEntity = new ArrayList<>();
                }
                listEntity.addAll(0, list);
                resultListLiveData.setValue(listEntity);
                if (list != null) {
                    buchongIndex = list.size();
                }
                dismissDialog();
            }

            @Override
            public void onHidePoemFail(String errorMessage) {
                // Failures of this call show the message as an error toast, while the second
                // call's failure callback does nothing.
                AppInstance.showToastError(errorMessage);
                dismissDialog();
            }
        });
        NetHelper.getHidePoem2(getApplication(), content, moshi, shiti, weizhi, yayun, new HidePoemResultCallback() {
            @Override
            public void onHidePoemStart() {
            }

            @Override
            public void onHidePoemSuccess(List<HidePoemEntity> list) {
                if (list != null && list.size() >= 0) {
                    hasDataLiveData.set(false);
                } else {
                    hasDataLiveData.set(true);
                }

                List<HidePoemEntity> listEntity = resultListLiveData.getValue();
                if (listEntity == null) {
                    listEntity = new ArrayList<>();
                }
                // Inserting at the current size appends this batch after the first call's results
                // and any earlier ones.
                listEntity.addAll(listEntity.size(), list);
                if (list != null) {
                    // This batch was appended, so it starts where the list held before it ended.
                    buchongIndex = listEntity.size() - list.size();
                }
                resultListLiveData.setValue(listEntity);
            }

            @Override
            public void onHidePoemFail(String errorMessage) {
            }
        });
    }

    /**
     * Repeats the last request with the stored arguments.
     */
    public void remakeClick() {
        makeHidePoem(false, content, moshi, shiti, weizhi, yayun);
    }


}

/*
 * Backs the membership screen. It fills the status text at construction and again on each
 * user-data refresh event, loads the plan list from the server in onCreate, and runs purchases. A
 * purchase checks login, asks the server to create an order for the plan, and passes the returned
 * order data as JSON to WxPay. A successful payment posts WxPaySuccEvent and resyncs the user;
 * each failure shows a toast.
 */
package com.telsavan.hidepoem.ui.vip;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.telsavan.hidepoem.app.AppActivityManager;
import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.base.BaseModel;
import com.telsavan.hidepoem.base.BaseViewModel;
import com.telsavan.hidepoem.bus.UserDataRefreshEvent;
import com.telsavan.hidepoem.bus.WxPaySuccEvent;
import com.telsavan.hidepoem.controller.UserController;
import com.telsavan.hidepoem.model.VipItemEntity;
import com.telsavan.hidepoem.model.netModel.VipListModel;
import com.telsavan.hidepoem.model.netModel.WxOrderModel;
import com.telsavan.hidepoem.net.netsubscribe.BasicSubscribe;
import com.telsavan.hidepoem.net.utils.OnSuccessAndFaultListener;
import com.telsavan.hidepoem.net.utils.OnSuccessAndFaultSub;
import com.telsavan.hidepoem.utils.PrivacyUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import payment.WxPay;

/**
 * 会员页：标题、会员状态、服务器的套餐列表，点套餐下单并微信支付。
 */
public class VipViewModel extends BaseViewModel<BaseModel> {

    public ObservableField<String> topTitleObservable = new ObservableField<>("会员特权");
    /**
     * Set in the constructor, so it already holds a value when the screen first observes it.
     */
    public MutableLiveData<String> vipTextLiveData = new MutableLiveData<>();
    public ObservableField<String> vipListTitleObservable = new ObservableField<>("选择套餐");
    /**
     * Stays empty until the request made by loadVipList succeeds with code 0.
     */
    public MutableLiveData<List<VipItemEntity>> vipListLiveData = new MutableLiveData<>();

    public VipViewModel(Application application) {
        super(application);
        initVipText();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadVipList();
    }

    private void initVipText() {
        if (UserController.getInstance().isVip()) {
            vipTextLiveData.setValue("您已是会员，到期时间：" + UserController.getInstance().vipDate());
        } else {
            vipTextLiveData.setValue("开通会员：无限活跃点、无限重新创作、去除广告");
        }
    }

    @Override
    public void onUserDataEvent(UserDataRefreshEvent userDataRefreshEvent) {
        super.onUserDataEvent(userDataRefreshEvent);
        // Recomputed from UserController on each refresh event, so the text follows later changes
        // to the user's VIP state.
        initVipText();
    }

    private void loadVipList() {
        BasicSubscribe.getVipList(new OnSuccessAndFaultSub(1, new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                // The result arrives as Object and is cast to VipListModel, the class passed as
                // the last argument.
                VipListModel model = (VipListModel) result;
                // Code 0 means success; any other code shows the server message and leaves the
                // list unchanged.
                if (model.getCode() == 0) {
                    vipListLiveData.setValue(model.getData());
                } else {
                    AppInstance.showToastError(model.getMessage());
                }
            }

            @Override
            public void onFault(int what, String errorMsg) {
                AppInstance.showToastError("网络信号较差，请稍后再试");
            }
        }, VipListModel.class));
    }

    /**
     * 购买套餐：服务器下单，再微信支付
     */
    public void buy(VipItemEntity item) {
        // A user who is not logged in gets a login prompt, and no order is created.
        if (!UserController.getInstance().isLogin()) {
            UserController.getInstance().toLoginWithDialog("登录后开通会员");
            return;
        }
        // The progress dialog is dismissed first in both the success and the fault callbacks.
        showDialog("正在创建订单...");
        BasicSubscribe.createVipOrder(String.valueOf(item.getId()), "wxpay", new OnSuccessAndFaultSub(2, new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                dismissDialog();
                WxOrderModel model = (WxOrderModel) result;
                if (model.getCode() != 0) {
                    AppInstance.showToastError(model.getMessage());
                    return;
                }
                // The order data is serialized back to JSON with the app's Gson for WxPay.pay,
                // whose callback reports whether payment finished, plus a message.
                WxPay.pay(AppInstance.gson().toJson(model.getData()), (paid, message) -> {
                    if (paid) {
                        EventBus.getDefault().post(WxPaySuccEvent.newInstance());
                        AppInstance.showToastSuccess("开通成功");
                        UserController.getInstance().syncUserInfo();
                    } else {
                        AppInstance.showToastWarning("支付未完成：" + message);
                    }
                });
            }

            @Override
            public void onFault(int what, String errorMsg) {
                dismissDialog();
                AppInstance.showToastError("网络信号较差，请稍后再试");
            }
        }, WxOrderModel.class));
    }

    /**
     * 会员服务协议
     */
    public void vipprivacyClick() {
        PrivacyUtils.showVipPolicy(AppActivityManager.getInstance().getCurrentActivity());
    }
}

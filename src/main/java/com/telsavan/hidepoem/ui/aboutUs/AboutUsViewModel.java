/*
 * Backs the about screen with two bound fields, the version label and the login flag, plus click
 * handlers. One handler shows an informational dialog about account cancellation, and two open the
 * policy texts over whichever activity is current.
 */
package com.telsavan.hidepoem.ui.aboutUs;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.telsavan.hidepoem.base.BaseViewModel;
import com.telsavan.hidepoem.controller.ActivityManagerController;
import com.telsavan.hidepoem.controller.UserController;
import com.telsavan.hidepoem.utils.AppUtils;
import com.telsavan.hidepoem.utils.MaterialDialogUtils;
import com.telsavan.hidepoem.utils.PrivacyUtils;

public class AboutUsViewModel extends BaseViewModel<AboutUsModel> {


    public AboutUsViewModel(Application application) {
        super(application);
        // Field initializers run before this constructor body, so the fields already exist here;
        // the "v1.0" default is replaced, e.g. version name 2.3 gives "v2.3".
        versionObservableField.set("v" + AppUtils.getVerName(application));
        // Login state is read once, when the view model is created, and is not refreshed
        // afterwards.
        isUserLoginField.set(UserController.getInstance().isLogin());
    }

    public ObservableField<String> versionObservableField = new ObservableField<>("v1.0");
    public ObservableField<Boolean> isUserLoginField = new ObservableField<>(false);


    /**
     * 注销账号
     */
    public void zhuxiao() {
        // No click callbacks are attached, so either button just closes the dialog and nothing is
        // cancelled here.
        MaterialDialogUtils.showBasicDialog(ActivityManagerController.getInstance().currentActivity(),
                "提醒",
                "在本App的体系中，我们不会记录您的任何个人信息，因此账号系统是一个很弱的存在，仅会生成一个唯一ID用于记录会员身份。\n" +
                        "一般情况下，注销操作意义不大，您并不需要去特意注销。\n\n" +
                        "如果您需要注销，请提供您的账号信息截图（设置页面截图）、支付账单截图（如果您开过会员），通过“联系开发者”发送给我们。我们会联系您，并在核实身份后协助您完成注销。")
                .positiveText("取消")
                .negativeText("我知道啦")
                .show();
    }

    /**
     * Opens the privacy policy over the foreground activity tracked by ActivityManagerController.
     */
    public void showYszc() {
        PrivacyUtils.showPrivacyPolicy(ActivityManagerController.getInstance().currentActivity());
    }

    /**
     * Same as above, but opens the user agreement.
     */
    public void showYhxy() {
        PrivacyUtils.showUserPolicy(ActivityManagerController.getInstance().currentActivity());
    }
}

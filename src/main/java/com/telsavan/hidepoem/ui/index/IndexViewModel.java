/*
 * Holds the input screen's choices and starts poem creation. The four option fields start at
 * defaults, and the radio group handlers replace them with the checked button's tag. The two
 * MutableLiveData fields hold the text of the two inputs. toMakePoem checks the quota through
 * UserController, and createPoem validates the text for the current mode. When validation passes,
 * HidePoemListActivity.launch opens the results with the text and all four options.
 */
package com.telsavan.hidepoem.ui.index;

import android.app.Application;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.telsavan.hidepoem.app.AppActivityManager;
import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.base.BaseViewModel;
import com.telsavan.hidepoem.constants.DataConstants;
import com.telsavan.hidepoem.controller.UserController;
import com.telsavan.hidepoem.ui.hidepoemList.HidePoemListActivity;
import com.telsavan.hidepoem.utils.StringUtils;
import com.telsavan.hidepoem.view.XRadioGroup;

public class IndexViewModel extends BaseViewModel<IndexModel> {
    public IndexViewModel(Application application) {
        super(application);
    }
    //诗体
    public DataConstants.SHITI mShiti = DataConstants.SHITI.SHITI_5;
    public DataConstants.MOSHI mMoshi = DataConstants.MOSHI.CANGTOUSHI;
    public DataConstants.WEIZHI mWeizhi = DataConstants.WEIZHI.WEIZHI_TOU;
    public DataConstants.YAYUN mYayun = DataConstants.YAYUN.YAYUN_SHUANGJU;

    //藏头诗
    public MutableLiveData<String> mCangtouContent = new MutableLiveData<>("");

    public MutableLiveData<String> mYijingContent = new MutableLiveData<>("");

    /**
     * This mirrors mMoshi and is observed by the fragment to move focus. Only onRgMoshiChanged
     * updates it, which keeps the two fields equal.
     */
    public ObservableField<DataConstants.MOSHI> mObservableMoshi = new ObservableField<>(DataConstants.MOSHI.CANGTOUSHI);

    public void toMakePoem() {
        // When canToMake is false, checkAvaiable gets a callback that creates the poem and ignores
        // its argument. Whether and when that callback runs is left to UserController.
        if (UserController.getInstance().canToMake()) {
            createPoem();
        } else {
            UserController.getInstance().
                    checkAvaiable(AppActivityManager.getInstance().getCurrentActivity(), hasCount -> createPoem());
        }
    }

    private void createPoem() {
        // Starts empty, so a mode other than the two handled below fails the empty check.
        String content = "";
        if (mMoshi == DataConstants.MOSHI.CANGTOUSHI) {
            content = mCangtouContent.getValue();
        } else if (mMoshi == DataConstants.MOSHI.YIJINGSHI) {
            content = mYijingContent.getValue();
        }

        if (StringUtils.isEmpty(content)) {//验证输入
            AppInstance.showToastNormal("请先输入内容");
            return;
        }

        // CANGTOUSHI text must pass isChinese, while YIJINGSHI text must pass both isChineseText
        // and containsChinese before launch.
        if (mMoshi == DataConstants.MOSHI.CANGTOUSHI) {
            if (!StringUtils.isChinese(content)) {
                AppInstance.showToastNormal("输入内容仅支持纯中文汉字");
                return;
            }
        } else if (mMoshi == DataConstants.MOSHI.YIJINGSHI) {
            if (!StringUtils.isChineseText(content)) {
                AppInstance.showToastNormal("仅支持中文或者中文标点的字符串（逗号，句号、感叹号、冒号）");
                return;
            }
            if (!StringUtils.containsChinese(content)) {
                AppInstance.showToastNormal("必须包含中文");
                return;
            }
        }
        HidePoemListActivity.launch(AppActivityManager.getInstance().getCurrentActivity(), content, mMoshi, mShiti, mWeizhi, mYayun);
    }

    /**
     * Each handler takes the checked button's tag as the option value. The tag must hold the
     * matching enum type, or the cast throws ClassCastException.
     */
    public void onRgShitiChanged(RadioGroup rg, int checkId) {
        RadioButton rb = rg.findViewById(checkId);
        mShiti = (DataConstants.SHITI) rb.getTag();
    }

    public void onRgMoshiChanged(RadioGroup rg, int checkId) {
        RadioButton rb = rg.findViewById(checkId);
        mMoshi = (DataConstants.MOSHI) rb.getTag();
        // Pushing the new mode into the observable field triggers the fragment's focus change.
        mObservableMoshi.set(mMoshi);
    }

    /**
     * Takes an XRadioGroup instead of a RadioGroup but reads the tag the same way.
     */
    public void onRgWeizhiChanged(XRadioGroup rg, int checkId) {
        RadioButton rb = rg.findViewById(checkId);
        mWeizhi = (DataConstants.WEIZHI) rb.getTag();
    }

    public void onRgYayunChanged(RadioGroup rg, int checkId) {
        RadioButton rb = rg.findViewById(checkId);
        mYayun = (DataConstants.YAYUN) rb.getTag();
    }
}

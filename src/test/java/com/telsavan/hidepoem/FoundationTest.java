/*
 * Three Robolectric tests each start PersonalActivity. The first checks that the personal and
 * setting screens take their toolbar and view model from data binding. The second checks that the
 * privacy policy call starts WebActivity with a title and a URL. The third checks that each
 * privacy-dialog button stores the consent flag and decides whether UMConfigure is initialised. It
 * presses cancel and then agree on the same activity, so the agree half overwrites the flag the
 * cancel half stored.
 */
package com.telsavan.hidepoem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.telsavan.hidepoem.databinding.ActivityPersonalBinding;
import com.telsavan.hidepoem.databinding.ActivitySettingBinding;
import com.telsavan.hidepoem.ui.personal.PersonalActivity;
import com.telsavan.hidepoem.ui.personal.PersonalViewModel;
import com.telsavan.hidepoem.ui.setting.SettingActivity;
import com.telsavan.hidepoem.ui.setting.SettingViewModel;
import com.telsavan.hidepoem.ui.web.WebActivity;
import com.telsavan.hidepoem.utils.PrivacyUtils;
import com.telsavan.hidepoem.utils.SPUtils;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Screens inflate through their bindings, and the privacy consent gates App.init. */
public class FoundationTest extends AppTest {

    @Test
    public void personalAndSettingScreensBindTheirViewModels() {
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // The binding is read by name through field; comparing its toolbar with findViewById by
        // identity shows that the binding's views are the ones in the activity's window.
        ActivityPersonalBinding personalBinding = field(personal, "binding");
        assertSame(personal.findViewById(R.id.toolbar), personalBinding.toolbar);
        assertTrue(personalBinding.getViewModel() instanceof PersonalViewModel);

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActivitySettingBinding settingBinding = field(setting, "binding");
        assertTrue(setting.findViewById(R.id.toolbar) instanceof Toolbar);
        assertTrue(settingBinding.getViewModel() instanceof SettingViewModel);
    }

    @Test
    public void privacyPolicyOpensWebActivity() {
        Activity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        PrivacyUtils.showPrivacyPolicy(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("隐私政策", next.getStringExtra(WebActivity.TITLE));
        // Only the percent-encoded file name at the end of the URL is checked, so the part before
        // it can change without breaking the test.
        assertTrue(next.getStringExtra(WebActivity.URL).endsWith("%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"));
    }

    @Test
    public void consentIsStoredAndAgreeRunsInit() {
        Activity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        PrivacyUtils.isAgreePrivacyStateWithDialog(activity, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        // Click handlers may post work to the main looper; idling runs that work before the stored
        // flag and the init state are read.
        shadowOf(Looper.getMainLooper()).idle();
        // With a default of true, only a stored false can pass here; the agree half uses a default
        // of false, so likewise only a stored true passes there.
        assertFalse(SPUtils.getKBoolean("agree_privacy_state", true));
        assertFalse(UMConfigure.isInit);

        PrivacyUtils.isAgreePrivacyStateWithDialog(activity, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_config).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SPUtils.getKBoolean("agree_privacy_state", false));
        assertTrue(UMConfigure.isInit);
    }
}

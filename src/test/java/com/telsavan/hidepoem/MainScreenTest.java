/*
 * Robolectric tests launch the app the way a user does. The manifest's launcher activity is
 * started and its privacy dialog is answered or expected absent. The activity it starts after its
 * delay must be MainActivity, which is then built from that same intent. Helpers search view trees
 * for shown text and check the four bottom-tab fragments, tagged "0" to "3", by their hidden
 * state. The tests cover consent and sentence loading, switching tabs by click and by
 * MainPageEvent, recreation, the review prompt's threshold and reward, and a poem going from the
 * index tab to the collection and detail screens.
 */
package com.telsavan.hidepoem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jinrishici.sdk.android.model.PoetySentence;
import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.bus.MainPageEvent;
import com.telsavan.hidepoem.controller.UserController;
import com.telsavan.hidepoem.ui.collection.CollectionFragment;
import com.telsavan.hidepoem.ui.hidepoemList.HidePoemListActivity;
import com.telsavan.hidepoem.ui.index.IndexFragment;
import com.telsavan.hidepoem.ui.main.MainActivity;
import com.telsavan.hidepoem.ui.my.MyFragment;
import com.telsavan.hidepoem.ui.poemDetail.PoemDetailActivity;
import com.telsavan.hidepoem.ui.write.WriteFragment;
import com.telsavan.hidepoem.utils.PrivacyUtils;
import com.telsavan.hidepoem.utils.SPUtils;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/** From the launcher through the privacy dialog and splash to the main screen and its tabs. */
public class MainScreenTest extends AppTest {
    /**
     * Holds the controller of the last launched main screen, so a test can recreate that screen
     * after launch returns.
     */
    private ActivityController<MainActivity> mainController;

    /** Opens the manifest's launcher activity and, when its privacy dialog shows, presses a button. */
    private MainActivity launch(Integer privacyButton) {
        Intent launcher = App.sContext.getPackageManager().getLaunchIntentForPackage(App.sContext.getPackageName());
        Activity splash;
        try {
            // The activity class is looked up from the intent's component name rather than named
            // directly, and setup takes it through create, start and resume.
            splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                    .asSubclass(Activity.class), launcher).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // With a null button the latest dialog must be absent or already hidden; this is how later
        // launches show that stored consent skips the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (privacyButton == null) {
            assertTrue(dialog == null || !dialog.isShowing());
        } else {
            dialog.findViewById(privacyButton).performClick();
        }
        // Runs the main-looper tasks due within the next five seconds, so a delayed start of the
        // next screen fires before it is read below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        return mainController.get();
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly. A match
     * returns its own isShown, and a hidden match inside a group does not stop the search of that
     * group's other children.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Fragment tab(MainActivity main, int index) {
        return main.getSupportFragmentManager().findFragmentByTag("" + index);
    }

    /** Each tab is held once, and only the given one shows. */
    private static void assertOnlyTabShown(MainActivity main, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        int tabs = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only the single-digit tags 0 to 3 count as tabs, so any other fragments the manager
            // holds are ignored.
            if (fragment.getTag() != null && fragment.getTag().matches("[0-3]")) {
                tabs++;
                assertEquals(fragment.getTag(), fragment.getTag().equals("" + index), !fragment.isHidden());
            }
        }
        // Exactly four tab fragments must exist, so a duplicate created on recreation fails here
        // even when it is hidden.
        assertEquals(4, tabs);
    }

    @Test
    public void firstLaunchAgreeShowsTheSentenceAndLaterLaunchesSkipTheDialog() {
        MainActivity main = launch(R.id.bt_config);
        assertTrue(UMConfigure.isInit);
        waitFor(() -> !SPUtils.getKString("yiyan_data").isEmpty());
        PoetySentence sentence = AppInstance.gson().fromJson(SPUtils.getKString("yiyan_data"), PoetySentence.class);
        // Tab 1 must show the content of the stored sentence, which ties what the screen shows to
        // what was saved under yiyan_data.
        waitFor(() -> shows(tab(main, 1).requireView(), sentence.getData().getContent()));
        assertFalse(tab(main, 1).isHidden());

        launch(null);
    }

    @Test
    public void cancelOpensTheMainScreenWithoutInit() {
        launch(R.id.bt_cancel);
        assertFalse(UMConfigure.isInit);
    }

    @Test
    public void tabsShowTheirFragmentAndMainPageEventSwitches() {
        MainActivity main = launch(R.id.bt_config);
        PageNavigationView bar = main.findViewById(R.id.pager_bottom_tab);
        Class<?>[] fragments = {IndexFragment.class, WriteFragment.class, CollectionFragment.class, MyFragment.class};
        // The click order ends on tab 1, so the MainPageEvent below has to move the screen away
        // from tab 1 to tab 0.
        for (int i : new int[]{3, 2, 0, 1}) {
            bar.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < 4; j++) {
                // Tab j must be hidden exactly when it is not the clicked tab i; on failure the
                // message names the fragment class and the tab.
                assertEquals(fragments[j].getName() + " on tab " + i, i != j, tab(main, j).isHidden());
            }
        }
        EventBus.getDefault().post(new MainPageEvent(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tab(main, 0).isHidden());
        assertTrue(tab(main, 1).isHidden());
    }

    @Test
    public void aRecreatedMainScreenKeepsOneCopyOfEachTab() {
        ((ViewGroup) launch(R.id.bt_config).findViewById(R.id.pager_bottom_tab)).getChildAt(3).performClick();
        // Tab 3 is picked before recreation, yet the rebuilt screen must show tab 1, with one
        // fragment per tag.
        assertOnlyTabShown(mainController.recreate().get(), 1);
    }

    @Test
    public void reviewPromptMovesItsThresholdOrRewardsOnce() throws ReflectiveOperationException {
        PrivacyUtils.setAgreePrivacyState(true);
        // Eight successful uses, with consent already stored, make the next launch show the review
        // prompt with no privacy dialog.
        for (int i = 0; i < 8; i++) {
            UserController.getInstance().addUseSuccessTimes();
        }
        launch(null);
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining the prompt after eight uses moves the stored threshold to 43.
        assertEquals(43, SPUtils.getKInt("encourage_times"));

        // Setting the threshold back to 8 makes the following launch show the prompt again.
        SPUtils.saveKVInt("encourage_times", 8);
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "market";
        market.activityInfo.name = "Market";
        // Registers an activity for this package's market details intent, so the positive button
        // has something to start and the started intent checked below is not null.
        shadowOf(App.sContext.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + App.sContext.getPackageName())), market);
        MainActivity main = launch(null);
        int score = UserController.getInstance().getScore();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(main).getNextStartedActivity());
        // Back from the market nine seconds later.
        Field start = MainActivity.class.getDeclaredField("toMarketStartTime");
        start.setAccessible(true);
        // Moving the recorded start time back 9000 ms makes onResume see nine seconds spent away
        // from the app.
        start.setLong(main, start.getLong(main) - 9000);
        main.onResume();
        // A long enough visit adds 3 to the score and leaves tab 1 shown.
        assertEquals(score + 3, UserController.getInstance().getScore());
        assertOnlyTabShown(main, 1);
        // A second resume must not add to the score again, so the reward is paid once.
        main.onResume();
        assertEquals(score + 3, UserController.getInstance().getScore());
    }

    @Test
    public void aPoemComposedOnTheMainScreenIsCollectedFoundAndOpened() {
        MainActivity main = launch(R.id.bt_config);
        PageNavigationView bar = main.findViewById(R.id.pager_bottom_tab);
        bar.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View index = tab(main, 0).requireView();
        ((EditText) index.findViewById(R.id.et_index_input)).setText("春风");
        // The card click must start HidePoemListActivity; the intent it sends is used unchanged to
        // build that screen.
        index.findViewById(R.id.cv_collection).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(HidePoemListActivity.class.getName(), list.getComponent().getClassName());
        HidePoemListActivity results = Robolectric.buildActivity(HidePoemListActivity.class, list).setup().get();
        RecyclerView recycler = results.findViewById(R.id.recyclerView);
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0);
        // Measuring and laying out by hand at 1000 by 4000 pixels gives the RecyclerView its child
        // views, so getChildAt(0) returns the first result row.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 4000);
        recycler.getChildAt(0).findViewById(R.id.cv_item_hidepoemresult_iscollection).performClick();
        // The results screen is closed before switching tabs; the collection tab must then list
        // exactly the one poem collected there.
        results.finish();

        bar.getChildAt(2).performClick();
        RecyclerView collection = tab(main, 2).requireView().findViewById(R.id.recyclerView);
        waitFor(() -> collection.getAdapter() != null && collection.getAdapter().getItemCount() == 1);
        collection.measure(0, 0);
        collection.layout(0, 0, 1000, 4000);
        ((View) collection.getChildAt(0).findViewById(R.id.ll_content).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PoemDetailActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Drives the 作诗 tab of MainActivity and the HidePoemListActivity it opens, where poems come from
 * the API server the base class points the app at. make clicks the chosen buttons, types into
 * whichever input is visible and taps the generate card. It returns the started intent, or null
 * when the input is refused. open builds the list page from that intent and waits, under its
 * progress dialog, until one poem arrives; row lays out the list to reach its bound views. Points
 * and VIP state are read from UserController, and the collection from
 * HidePoemCollectionController.
 */
package com.telsavan.hidepoem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.controller.HidePoemCollectionController;
import com.telsavan.hidepoem.controller.UserController;
import com.telsavan.hidepoem.databinding.ActivityHidepoemlistBinding;
import com.telsavan.hidepoem.databinding.FragmentIndexBinding;
import com.telsavan.hidepoem.databinding.ItemRecyclerHidepoemresultBinding;
import com.telsavan.hidepoem.model.HidePoemEntity;
import com.telsavan.hidepoem.ui.hidepoemList.HidePoemListActivity;
import com.telsavan.hidepoem.ui.hidepoemList.HidePoemListViewModel;
import com.telsavan.hidepoem.ui.main.MainActivity;
import com.telsavan.hidepoem.ui.vip.VipActivity;
import com.telsavan.hidepoem.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The 作诗 tab checks the text and opens the result list, which asks the poem server; collect, copy. */
public class ComposeTest extends AppTest {
    private static final String HIDE = "春暖花开";
    private MainActivity main;
    private FragmentIndexBinding index;

    /** The 作诗 tab as MainActivity hosts it. */
    private void openIndex() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 作诗 fragment sits under tag "0".
        index = field(main.getSupportFragmentManager().findFragmentByTag("0"), "binding");
    }

    /** Checks the buttons, types the text into the shown field, taps 生成; the screen it opened or null. */
    private Intent make(String text, RadioButton... buttons) {
        for (RadioButton button : buttons) {
            button.performClick();
        }
        // The looper runs after the clicks so that the input swap for the chosen type has happened
        // before shown() picks a field.
        shadowOf(Looper.getMainLooper()).idle();
        shown().setText(text);
        index.cvCollection.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when the tab refused the input or showed a dialog instead of starting the
        // list page.
        return shadowOf(main).getNextStartedActivity();
    }

    private EditText shown() {
        // The first input is used while its parent is visible; otherwise the second is, as with
        // 意境诗.
        return ((View) index.etIndexInput.getParent()).getVisibility() == View.VISIBLE ? index.etIndexInput : index.etIndexInput2;
    }

    private static List<HidePoemEntity> poems(HidePoemListActivity list) {
        HidePoemListViewModel viewModel = field(list, "viewModel");
        return viewModel.resultListLiveData.getValue();
    }

    /** Opens the result list and waits for its poem, made under a progress dialog. */
    private static HidePoemListActivity open(Intent intent) {
        HidePoemListActivity list = Robolectric.buildActivity(HidePoemListActivity.class, intent).setup().get();
        // The progress dialog is already showing when setup returns, and it must close once the
        // single poem has arrived.
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的诗正在生成...", shadowOf(progress).getMessage());
        waitFor(() -> poems(list) != null && poems(list).size() == 1);
        assertFalse(progress.isShowing());
        return list;
    }

    /** The row of the list as shown. */
    private static ItemRecyclerHidepoemresultBinding row(HidePoemListActivity list, int position) {
        RecyclerView recycler = ((ActivityHidepoemlistBinding) field(list, "binding")).recyclerView;
        recycler.measure(0, 0);
        // A 1080 by 1920 px layout lets the RecyclerView bind the row, so a view holder exists at
        // that position.
        recycler.layout(0, 0, 1080, 1920);
        return field(recycler.findViewHolderForAdapterPosition(position), "binding");
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static int score() {
        return UserController.getInstance().getScore();
    }

    @Test
    public void badTextGivesItsMessageAndOpensNothing() {
        // Each refused input shows its reason: empty text, Chinese mixed with a Latin letter,
        // Latin text under 意境诗, and punctuation alone.
        openIndex();
        assertNull(make(""));
        assertEquals("请先输入内容", toast());
        assertNull(make("春a"));
        assertEquals("输入内容仅支持纯中文汉字", toast());
        assertNull(make("spring", index.rbIndexTypeYijingshi));
        assertEquals("仅支持中文或者中文标点的字符串（逗号，句号、感叹号、冒号）", toast());
        // Choosing 意境诗 hides the first input, so the text went into the second.
        assertEquals(View.GONE, ((View) index.etIndexInput.getParent()).getVisibility());
        assertNull(make("，。！"));
        assertEquals("必须包含中文", toast());
    }

    @Test
    public void eachFormListsAPoemHidingTheTextAtLineHeads() {
        openIndex();
        RadioButton[] forms = {index.rbIndexStWyls, index.rbIndexStQyjj, index.rbIndexStShici};
        // Line lengths per form are 5, 7, or alternating 5 and 7, picked by i % length. For
        // example, the mixed form's fourth line has i = 3, 3 % 2 = 1, so it needs 7 characters.
        int[][] lengths = {{5}, {7}, {5, 7}};
        for (int f = 0; f < forms.length; f++) {
            HidePoemListActivity list = open(make(HIDE, forms[f]));
            String poem = row(list, 0).tvRecyclerHidepoemresultContent.getText().toString();
            String[] lines = poem.split("[，。]");
            // Splitting on ， and 。 gives one line per hidden character, each starting with it: 春,
            // 暖, 花, 开.
            assertEquals(poem, HIDE.length(), lines.length);
            for (int i = 0; i < lines.length; i++) {
                assertEquals(poem, HIDE.charAt(i), lines[i].charAt(0));
                assertEquals(poem, lengths[f][i % lengths[f].length], lines[i].length());
            }
            // Each poem costs one point from the starting 10, so after form f the score is 9 - f:
            // 9, 8, then 7.
            assertEquals(9 - f, score());
        }
        // 意境诗, by the Enter key; Chinese punctuation is allowed
        index.rbIndexTypeYijingshi.performClick();
        index.etIndexInput2.setText("春风，又绿！");
        // Enter in the second input starts generation like the card does, and the result must
        // begin with 春.
        index.etIndexInput2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(poems(open(shadowOf(main).getNextStartedActivity())).get(0).getContent().startsWith("春"));
    }

    @Test
    public void withoutPointsTheAdOrVipIsOfferedAndVipIsFree() {
        // With 0 points, generating shows the 活跃点不足 dialog instead of opening the list; its
        // negative button opens the VIP page.
        SPUtils.saveKVInt(SPUtils.USER_SCORE, 0);
        openIndex();
        assertNull(make(HIDE));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("活跃点不足", shadowOf(offer).getTitle());
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertNull(make(HIDE));
        // The positive button plays an ad. The list starts only after the ad grants 3 points, and
        // making the poem takes one, leaving 2.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] next = new Intent[1];
        // The array keeps the polled intent for later use, since getNextStartedActivity consumes
        // it.
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(3, score());
        open(next[0]);
        assertEquals(2, score());

        SPUtils.saveKVInt(SPUtils.USER_SCORE, 0);
        // Stored user data with an end time a day ahead makes the user a VIP, so a poem is made at
        // 0 points and the score stays 0.
        SPUtils.saveKVString(SPUtils.USER_DATA, "{\"userId\":\"1\",\"vipEndTime\":" + (System.currentTimeMillis() + 86400000L) + "}");
        open(make(HIDE));
        assertEquals(0, score());
    }

    @Test
    public void noNetworkAndServerErrorsShowTheirMessage() {
        openIndex();
        Intent intent = make(HIDE);
        ConnectivityManager connectivity = (ConnectivityManager) App.sContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the list page shows 网络信号较差 and loads no poems.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HidePoemListActivity list = Robolectric.buildActivity(HidePoemListActivity.class, intent).setup().get();
        assertEquals("网络信号较差", toast());
        assertNull(poems(list));

        // With the network restored, the text has 17 characters, one over the limit of 16, and the
        // refusal arrives as a toast with no poems.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        list = Robolectric.buildActivity(HidePoemListActivity.class, make("一二三四五六七八九十百千万亿兆京垓")).setup().get();
        waitFor(() -> "藏字不能超过16个".equals(toast()));
        assertNull(poems(list));
    }

    @Test
    public void remakeRunsOnceThenOffersVip() {
        openIndex();
        HidePoemListActivity list = open(make(HIDE));
        // The first remake appends a second poem and counts as a second successful use.
        shadowOf(list).clickMenuItem(R.id.id_menu_remake);
        waitFor(() -> poems(list).size() == 2);
        assertEquals(2, UserController.getInstance().getUseSuccessTimes());

        // A second remake is refused with a VIP dialog whose positive button opens VipActivity;
        // the list keeps its two poems.
        shadowOf(list).clickMenuItem(R.id.id_menu_remake);
        AlertDialog vip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("非会员仅允许重新创作一次，开通会员即可享受所有特权", shadowOf(vip).getMessage());
        vip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VipActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, poems(list).size());
    }

    @Test
    public void collectUncollectCopyAndShareAResult() {
        openIndex();
        HidePoemListActivity list = open(make(HIDE));
        ItemRecyclerHidepoemresultBinding row = row(list, 0);
        String poem = poems(list).get(0).getContent();
        LiveData<List<HidePoemEntity>> store = HidePoemCollectionController.getInstance().getCollectPoems();
        // An observer keeps the LiveData active, so getValue follows the database.
        store.observeForever(poems -> { });

        // Collecting fills the star. Tapping again asks 是否取消收藏, and its negative button, labelled
        // 是, removes the poem and empties the star.
        row.cvItemHidepoemresultIscollection.performClick();
        waitFor(() -> store.getValue() != null && store.getValue().size() == 1);
        assertEquals(poem, store.getValue().get(0).getContent());
        assertEquals("★", row.cvItemHidepoemresultIscollection.getText().toString());

        row.cvItemHidepoemresultIscollection.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否取消收藏", shadowOf(confirm).getMessage());
        assertEquals("是", confirm.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> store.getValue().isEmpty());
        assertEquals("☆", row.cvItemHidepoemresultIscollection.getText().toString());

        ArrayList<View> found = new ArrayList<>();
        // Views are found by content description. found is reused, so after the second search the
        // share view sits at index 1, behind the copy view.
        row.getRoot().findViewsWithText(found, "复制", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) App.sContext.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(poem, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row.getRoot().findViewsWithText(found, "分享", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(1).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        // Sharing starts a chooser whose wrapped intent carries the poem as EXTRA_TEXT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(poem, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}

/*
 * Exercises the 收藏 tab of MainActivity against the app's own database. Poems inserted through
 * HidePoemCollectionController reach the list through the view model's LiveData, and a row opens
 * PoemDetailActivity, whose collect button, author line and share dialog are checked. Tests wait
 * on the LiveData with waitFor, then lay out the RecyclerView by hand so its rows exist.
 */
package com.telsavan.hidepoem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.bus.MainPageEvent;
import com.telsavan.hidepoem.controller.HidePoemCollectionController;
import com.telsavan.hidepoem.databinding.ActivityPoemdetailBinding;
import com.telsavan.hidepoem.databinding.FragmentCollectionBinding;
import com.telsavan.hidepoem.model.HidePoemEntity;
import com.telsavan.hidepoem.ui.collection.CollectionViewModel;
import com.telsavan.hidepoem.ui.main.MainActivity;
import com.telsavan.hidepoem.ui.poemDetail.PoemDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;

/** The 收藏 tab lists collected poems; a row opens the poem detail. */
public class CollectionTest extends AppTest {
    /**
     * GregorianCalendar months start at 0, so 1 is February and rows show 2024-02-10 08:30.
     */
    private static final long TIME = new GregorianCalendar(2024, 1, 10, 8, 30).getTimeInMillis();

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private FragmentCollectionBinding list;
    private CollectionViewModel listModel;

    /** MainActivity on its 收藏 tab, with the collection read from the database. */
    private void openCollectionTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Posting MainPageEvent(2) switches MainActivity to the tab whose fragment has tag "2";
        // the wait below covers the first database read.
        EventBus.getDefault().post(new MainPageEvent(2));
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("2");
        list = field(fragment, "binding");
        listModel = field(fragment, "viewModel");
        waitFor(() -> listModel.mCollectionListLiveData.getValue() != null);
    }

    private void waitForRows(int count) {
        waitFor(() -> listModel.mCollectionListLiveData.getValue().size() == count);
        // Without a measure and a 1080 by 4000 px layout, the RecyclerView creates no child views
        // to inspect.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 4000);
    }

    private static HidePoemEntity yiyan() {
        // As the detail page and the share text show, the poem has sentence 举头望明月, title 静夜思,
        // content 床前明月光…, author 李白 and dynasty 唐, and it is already collected.
        return new HidePoemEntity("床前明月光，疑是地上霜。", "静夜思", "唐", "李白", "举头望明月",
                Arrays.asList("思乡", "月"), null, false, TIME, true);
    }

    /** The TextView showing exactly this text. */
    private static TextView text(View view, String text) {
        // A depth-first search that checks the view itself, then its children in order; the first
        // exact match wins, and null means there is none.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) App.sContext.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void collectedPoemsAreListedAndEmptyStateGoesMake() {
        openCollectionTab();
        View empty = field(list, "mboundView1");
        // With nothing collected, the empty view shows and the list is hidden.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.recyclerView.getVisibility());

        HidePoemEntity made = new HidePoemEntity("春风得意马蹄疾", "", HidePoemEntity.DANGDAI, "我", "春风得意",
                new ArrayList<>(), "春眠", true, TIME, true);
        HidePoemCollectionController.getInstance().insertPoems(yiyan(), made);
        waitForRows(2);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.recyclerView.getVisibility());
        // newest first
        View row = list.recyclerView.getChildAt(0);
        // The composed poem's row shows its hidden words, the 藏头诗 label, 春眠 and author·dynasty;
        // the 一言 row below shows its tags joined by a comma, 思乡,月.
        for (String shown : new String[]{"春风得意", "藏头诗", "春眠", "我·当代", "2024-02-10 08:30"}) {
            assertNotNull(shown, text(row, shown));
        }
        row = list.recyclerView.getChildAt(1);
        for (String shown : new String[]{"举头望明月", "一言", "思乡,月", "李白·唐", "2024-02-10 08:30"}) {
            assertNotNull(shown, text(row, shown));
        }
        // The sixth child beside the 一言 label holds a lunar date, checked only for its form, such
        // as 正月初一.
        TextView lunar = (TextView) ((ViewGroup) text(row, "一言").getParent()).getChildAt(5);
        assertTrue(lunar.getText().toString(), lunar.getText().toString().matches(".*[正二三四五六七八九十冬腊]月[初十廿二三][一二三四五六七八九十]"));

        // 去创作 switches to the 作诗 tab
        ((View) field(list, "mboundView2")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The 作诗 fragment, tag "0", is shown and the 收藏 fragment is hidden.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("0").isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("2").isHidden());
    }

    @Test
    public void aClosedTabStopsFollowingTheCollection() {
        openCollectionTab();
        // Destroying the activity must leave the view model's LiveData with no observers.
        controller.destroy();
        assertFalse(listModel.mCollectionListLiveData.hasObservers());
    }

    @Test
    public void rowOpensDetailWhichTogglesCopiesAndShares() {
        openCollectionTab();
        HidePoemCollectionController.getInstance().insertPoems(yiyan());
        waitForRows(1);
        // the tap lands on the row's card
        ((View) text(list.recyclerView.getChildAt(0), "一言").getParent().getParent()).performClick();
        // The card click starts PoemDetailActivity, and the test builds the page from that same
        // intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PoemDetailActivity.class.getName(), intent.getComponent().getClassName());

        PoemDetailActivity detail = Robolectric.buildActivity(PoemDetailActivity.class, intent).setup().get();
        ActivityPoemdetailBinding binding = field(detail, "binding");
        View root = binding.getRoot();
        for (String shown : new String[]{"举头望明月", "#思乡 #月 ", "李白·唐", "静夜思", "床前明月光，疑是地上霜。"}) {
            assertNotNull(shown, text(root, shown));
        }
        // A collected poem opens with the 取消收藏 label.
        assertEquals("取消收藏", binding.tvCollection.getText().toString());

        // Each tap flips the label at once. The list follows through the database: first empty,
        // then back to one row with the same sentence.
        binding.cvCollection.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("收藏", binding.tvCollection.getText().toString());
        waitFor(() -> listModel.mCollectionListLiveData.getValue().isEmpty());
        assertEquals(View.VISIBLE, ((View) field(list, "mboundView1")).getVisibility());
        binding.cvCollection.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消收藏", binding.tvCollection.getText().toString());
        waitFor(() -> listModel.mCollectionListLiveData.getValue().size() == 1);
        assertEquals("举头望明月", listModel.mCollectionListLiveData.getValue().get(0).getSentence());

        // Tapping the author line copies its text.
        text(root, "李白·唐").performClick();
        assertEquals("李白·唐", clipboard());

        detail.findViewById(R.id.tv_share).performClick();
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(share.isShowing());
        // Item 1 of the share dialog copies the text, giving title, author·dynasty and content on
        // three lines.
        shadowOf(share).clickOnItem(1);
        assertEquals("静夜思\n李白·唐\n床前明月光，疑是地上霜。", clipboard());

        // a poem not collected opens with the collect label
        HidePoemEntity uncollected = yiyan();
        uncollected.setCollection(false);
        // launch starts the detail page from main, so the next started intent builds a page for
        // the uncollected poem.
        PoemDetailActivity.launch(main, uncollected);
        binding = field(Robolectric.buildActivity(PoemDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get(), "binding");
        assertEquals("收藏", binding.tvCollection.getText().toString());
    }
}

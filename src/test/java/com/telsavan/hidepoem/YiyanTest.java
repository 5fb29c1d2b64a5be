/*
 * Each test stores consent, runs App.init and builds MainActivity, takes WriteFragment from tag
 * "1" and waits for the sentence text. It then reads the fragment's generated text views by
 * number. The tests compare those views with the sentence list file, the built-in sentence shown
 * when the server port refuses connections, independent lunar and 干支 computations, the clipboard
 * after taps, the collection store and the preview screen opened from the image. Singletons are
 * reset between the launches of one test, while the value saved under yiyan_data carries across
 * them.
 */
package com.telsavan.hidepoem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.icu.util.ChineseCalendar;
import android.view.View;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jinrishici.sdk.android.model.PoetySentence;
import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.controller.HidePoemCollectionController;
import com.telsavan.hidepoem.controller.YiyanController;
import com.telsavan.hidepoem.databinding.FragmentWriteBinding;
import com.telsavan.hidepoem.model.HidePoemEntity;
import com.telsavan.hidepoem.ui.main.MainActivity;
import com.telsavan.hidepoem.ui.previewImg.PreviewImgActivity;
import com.telsavan.hidepoem.ui.write.WriteFragment;
import com.telsavan.hidepoem.utils.LunarCalenderUtils;
import com.telsavan.hidepoem.utils.LunarCalenderUtils2;
import com.telsavan.hidepoem.utils.PrivacyUtils;
import com.telsavan.hidepoem.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The 一言 tab of MainActivity, fed by YiyanController from the sentence server. */
public class YiyanTest extends AppTest {
    /**
     * Kept so a test can recreate and destroy the activity after launch returns.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private FragmentWriteBinding binding;

    /** Starts the app as after privacy consent (App.init loads the sentence) and opens MainActivity on 一言. */
    private void launch() {
        PrivacyUtils.setAgreePrivacyState(true);
        App.init(App.sContext);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        WriteFragment fragment = (WriteFragment) activity.getSupportFragmentManager().findFragmentByTag("1");
        // The fragment's binding is read by name, and the numbered views below are then read from
        // it the same way.
        binding = field(fragment, "binding");
        // Waits until the sentence view has text, so every test starts with a sentence already
        // loaded.
        waitFor(() -> text(4).length() > 0);
    }

    /** The bound text views of fragment_write: 1 date, 2 lunar, 4 sentence, 5 tags, 6 author, 7 title, 8 poem. */
    private TextView view(int n) {
        // Reads the binding's generated field named mboundView with the number appended, for
        // example mboundView4 for the sentence.
        return field(binding, "mboundView" + n);
    }

    private String text(int n) {
        return view(n).getText().toString();
    }

    @Test
    public void showsTheServerSentenceAndSavesIt() throws IOException {
        launch();
        JsonObject shown = null;
        // Finds the entry in the sentence list file whose content equals the shown text; if
        // several match, the last one is kept.
        for (JsonElement e : JsonParser.parseReader(new FileReader("stubs/stubserver/sentences.json", StandardCharsets.UTF_8)).getAsJsonArray()) {
            if (e.getAsJsonObject().get("content").getAsString().equals(text(4))) {
                shown = e.getAsJsonObject();
            }
        }
        JsonObject origin = shown.getAsJsonObject("origin");
        JsonArray tags = shown.getAsJsonArray("matchTags");
        // Only the first two tags are checked, each written as # plus the tag and a trailing
        // space: tags a and b give "#a #b ".
        assertEquals("#" + tags.get(0).getAsString() + " #" + tags.get(1).getAsString() + " ", text(5));
        assertEquals(origin.get("author").getAsString() + "·" + origin.get("dynasty").getAsString(), text(6));
        assertEquals(origin.get("title").getAsString(), text(7));
        JsonArray lines = origin.getAsJsonArray("content");
        // Each of the first two poem lines must be followed by CRLF.
        assertEquals(lines.get(0).getAsString() + "\r\n" + lines.get(1).getAsString() + "\r\n", text(8));

        // The saved JSON is parsed back with a plain Gson and must match what the screen shows.
        PoetySentence saved = new Gson().fromJson(SPUtils.getKString("yiyan_data"), PoetySentence.class);
        assertEquals(text(4), saved.getData().getContent());
        assertEquals(text(7), saved.getData().getOrigin().getTitle());
    }

    @Test
    public void withoutServerShowsTheLastSavedElseTheBuiltInSentence() throws IOException, InterruptedException {
        // Port 0 picks a free port, and closing the socket leaves nothing listening there, so
        // requests to that URL are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("jinrishici.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        launch();
        // With no server and nothing saved, the built-in 将进酒 sentence fills views 4 to 8.
        assertEquals("天生我材必有用，千金散尽还复来。", text(4));
        assertEquals("#自信 ", text(5));
        assertEquals("李白·唐", text(6));
        assertEquals("将进酒", text(7));
        assertTrue(text(8).startsWith("君不见黄河之水天上来，奔流到海不复回。\r\n"));

        // A run with the server saves its sentence; the next start without it shows that one.
        String offline = System.getProperty("jinrishici.url");
        System.setProperty("jinrishici.url", sentence.url());
        resetSingletons();
        launch();
        String saved = text(4);
        System.setProperty("jinrishici.url", offline);
        resetSingletons();
        // The third launch, offline again, must show what the second one saved, so yiyan_data
        // survives resetSingletons.
        launch();
        assertEquals(saved, text(4));
    }

    @Test
    public void dateLinesAreToday() {
        launch();
        LocalDate today = LocalDate.now();
        LunarCalenderUtils lunar = new LunarCalenderUtils();
        LunarCalenderUtils2.getInstance().initGanZhi(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        // View 1 is the 干支 string followed by the day's festival, which is empty on ordinary days.
        assertEquals(LunarCalenderUtils2.getInstance().getGanZhi()
                + lunar.getFestival(today.getYear(), today.getMonthValue(), today.getDayOfMonth()), text(1));
        assertEquals(lunar.getLunarString(today.getYear(), today.getMonthValue(), today.getDayOfMonth()), text(2));

        // Independently: the day's 干支 counted from 2000-01-01 (戊午日), the lunar date from ICU.
        int gz = (int) Math.floorMod(today.toEpochDay() - LocalDate.of(2000, 1, 1).toEpochDay() + 54, 60L);
        assertTrue(text(1).contains("" + "甲乙丙丁戊己庚辛壬癸".charAt(gz % 10) + "子丑寅卯辰巳午未申酉戌亥".charAt(gz % 12) + "日 "));
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(System.currentTimeMillis()); // the sandbox's own clock starts at 1970
        int day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        String dayName = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十"
                : "" + "初十廿三".charAt(day / 10) + "一二三四五六七八九".charAt(day % 10 - 1);
        // ChineseCalendar counts MONTH from 0, so 0 maps to 正 and 11 to 腊, with 闰 added before a
        // leap month.
        assertEquals((chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + "正二三四五六七八九十冬腊".charAt(chinese.get(ChineseCalendar.MONTH)) + "月" + dayName, text(2));
    }

    @Test
    public void tappingAFieldCopiesIt() {
        launch();
        ClipboardManager clipboard = (ClipboardManager) App.sContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Views 4 to 8 are tapped in turn, and each tap must replace the clip with that view's own
        // text.
        for (int n = 4; n <= 8; n++) {
            view(n).performClick();
            assertEquals(text(n), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    @Test
    public void collectThenUncollectAddsAndRemovesTheShownPoem() {
        launch();
        List<HidePoemEntity> store = new ArrayList<>();
        // Mirrors every emitted collection list into store, so waitFor can watch its size.
        HidePoemCollectionController.getInstance().getCollectPoems().observeForever(list -> {
            store.clear();
            store.addAll(list);
        });
        binding.cvCollection.performClick();
        waitFor(() -> store.size() == 1);
        assertEquals(text(4), store.get(0).getSentence());
        assertEquals(text(7), store.get(0).getTitle());
        assertEquals("取消收藏", binding.tvCollection.getText().toString());

        // the next sentence comes uncollected, so a tap collects it too
        YiyanController.getInstance().loadPoem();
        waitFor(() -> "收藏".equals(binding.tvCollection.getText().toString()));
        binding.cvCollection.performClick();
        waitFor(() -> store.size() == 2);

        // A third tap on the now-collected sentence removes it, leaving the first poem in the
        // store and the label back at 收藏.
        binding.cvCollection.performClick();
        waitFor(() -> store.size() == 1);
        assertEquals("收藏", binding.tvCollection.getText().toString());
    }

    @Test
    public void theTabStopsFollowingTheSentenceOnceItsScreenIsGone() {
        launch();
        // Recreating and then destroying the activity must leave no observer on
        // poetySentenceLiveData, so neither the old fragment nor the rebuilt one keeps listening.
        controller.recreate().destroy();
        assertFalse(YiyanController.getInstance().poetySentenceLiveData.hasObservers());
    }

    @Test
    public void imageTapOpensThePreview() {
        launch();
        binding.imageView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewImgActivity.class.getName(), next.getComponent().getClassName());
        PreviewImgActivity preview = Robolectric.buildActivity(PreviewImgActivity.class, next).setup().get();
        View image = preview.findViewById(R.id.preview_photo_view);
        assertTrue(image instanceof PhotoView);
        assertEquals(View.VISIBLE, image.getVisibility());
        // Waits until the image file at IMG_PATH exists and the photo view holds a bitmap, since
        // the preview only fills in after setup.
        waitFor(() -> new File(YiyanController.IMG_PATH).exists() && ((PhotoView) image).getDrawable() instanceof BitmapDrawable);
        image.performClick();
        // A single tap on the image must close the preview.
        assertTrue(preview.isFinishing());
    }
}

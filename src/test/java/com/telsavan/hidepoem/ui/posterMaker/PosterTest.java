/*
 * Robolectric tests for the poster maker screen. A poem becomes a single text sticker over a
 * background image, and the screen's sheets toggle title and author, set the text colour, replace
 * the background with a gallery photo, preview, save and share. Each test opens the screen through
 * PosterMakerActivity.launch from a PersonalActivity and builds the poster activity from the
 * intent that was started. It reads the binding and sticker state through field and clicks bound
 * views by their generated field names. Every click idles the main looper, so posted work and
 * dialogs settle before the checks run.
 */
package com.telsavan.hidepoem.ui.posterMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.telsavan.hidepoem.AppTest;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.databinding.ActivityPostermakerBinding;
import com.telsavan.hidepoem.model.HidePoemEntity;
import com.telsavan.hidepoem.ui.personal.PersonalActivity;
import com.telsavan.hidepoem.utils.FileUtils;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The poem as a sticker on a background, edited, previewed, saved and shared. */
public class PosterTest extends AppTest {

    private static final String POEM = "床前明月光，疑是地上霜。举头望明月？\n低头思故乡！甲：乙；丙";
    /**
     * LINES is the sticker text expected from POEM. A line break follows each of 。？！：；, but not ，,
     * and the newline already after ？ is not doubled.
     */
    private static final String LINES = "床前明月光，疑是地上霜。\n举头望明月？\n低头思故乡！\n甲：\n乙；\n丙";

    /**
     * The second argument shows as the title line; the third and fourth appear in the author line
     * as "李白 · 唐". The rest are null, false or zero.
     */
    private static final HidePoemEntity JING_YE_SI = new HidePoemEntity(POEM, "静夜思", "唐", "李白", null, null, null, false, 0, false);

    private ActivityController<PosterMakerActivity> controller;
    private PosterMakerActivity activity;
    private ActivityPostermakerBinding binding;

    /** Opens the poster the way the app does, from a screen that calls launch. */
    private void open(HidePoemEntity poem) {
        PersonalActivity host = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        PosterMakerActivity.launch(host, poem);
        // launch only starts an intent, which Robolectric records instead of running. Building the
        // activity from that intent gives it the same extras the app would pass.
        Intent intent = shadowOf(host).getNextStartedActivity();
        controller = Robolectric.buildActivity(PosterMakerActivity.class, intent).setup();
        activity = controller.get();
        binding = field(activity, "binding");
        // Idling here finishes work the activity posted while starting, before a test reads the
        // sticker or the background.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(String boundView) {
        ((View) field(binding, boundView)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object sticker() {
        // Reads StickerView's private sticker list, which must hold exactly one sticker: the poem.
        List<?> stickers = field(binding.stickerView, "stickers");
        assertEquals(1, stickers.size());
        return stickers.get(0);
    }

    private Bitmap background() {
        return ((BitmapDrawable) binding.photoView.getDrawable()).getBitmap();
    }

    private static boolean isJpeg(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            // A JPEG file begins with the bytes FF D8, while a PNG begins with 0x89, so two bytes
            // are enough to tell them apart.
            return in.read() == 0xFF && in.read() == 0xD8;
        }
    }

    @Test
    public void poemBecomesStickerOnBuiltInBackground() {
        open(JING_YE_SI);
        assertEquals(LINES, field(sticker(), "text"));
        Bitmap bg = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg);
        // sameAs compares pixels, so the view must hold the bg drawable's bitmap unchanged; FIT_XY
        // only stretches how it is drawn.
        assertTrue(background().sameAs(bg));
        assertEquals(ImageView.ScaleType.FIT_XY, binding.photoView.getScaleType());
    }

    @Test
    public void editSheetAddsTitleAndAuthorAndPickedColour() {
        open(JING_YE_SI);
        // mboundView3 opens the edit sheet. Each switch updates the sticker text at once: the
        // title goes on top, then the author line below it, each followed by a blank line.
        click("mboundView3");
        ShadowDialog.getLatestDialog().findViewById(R.id.sw_edit_show_title).performClick();
        assertEquals("静夜思\n\n" + LINES, field(sticker(), "text"));
        ShadowDialog.getLatestDialog().findViewById(R.id.sw_edit_show_auth).performClick();
        String full = "静夜思\n\n李白 · 唐\n\n" + LINES;
        assertEquals(full, field(sticker(), "text"));

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit_color).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 取色器默认是纯红，确定后文字变色，标题与作者保留
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming keeps the title and author lines and changes only the paint colour.
        assertEquals(full, field(sticker(), "text"));
        assertEquals(Color.RED, ((TextPaint) field(sticker(), "paint")).getColor());
    }

    @Test
    public void editSheetAfterRotationOpensOnNewActivity() {
        open(JING_YE_SI);
        click("mboundView3");
        ShadowDialog.getLatestDialog().dismiss();
        // recreate destroys the activity and builds a new one, so binding is read again before the
        // sheet is opened a second time.
        controller.recreate();
        activity = controller.get();
        binding = field(activity, "binding");
        click("mboundView3");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Context context = dialog.getContext();
        // A dialog's context is a ContextThemeWrapper around the activity, so base contexts are
        // followed until an Activity is reached.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        assertSame(activity, context);
    }

    /**
     * NATIVE graphics mode makes Robolectric encode and decode real image bytes. The width and
     * height checks on the decoded backgrounds rely on this.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPhotoReplacesBackgroundAfterStoragePermission() throws IOException {
        open(JING_YE_SI);
        // mboundView2 opens the background sheet. Its local option must ask for storage permission
        // first.
        click("mboundView2");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bg_local).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 未授权：只申请权限，不打开相册
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The first started activity is the permission request. No gallery may follow it.
        shadowOf(activity).getNextStartedActivity(); // 系统的权限请求页
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // PictureSelector ignores a call within 600 ms of the last; the host clock starts near 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click("mboundView2");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bg_local).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once permission is granted, the same option starts PictureSelector's host activity.
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // 相册是设备的：像 PictureSelector 那样把所选照片交给登记的回调
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getAbsolutePath());
        // result is reused by the two later calls; only the file behind its path changes.
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        shadowOf(Looper.getMainLooper()).idle();
        // A 7×5 photo is shown at its own size, and a user photo switches the view to CENTER_CROP.
        assertEquals(7, background().getWidth());
        assertEquals(5, background().getHeight());
        assertEquals(ImageView.ScaleType.CENTER_CROP, binding.photoView.getScaleType());

        // 相机大照片按屏幕缩小解码；解不开的文件提示失败，背景不变
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap scaled = background();
        // The check only requires one side to end below twice the screen size, so any subsampled
        // decode passes and the exact factor is not fixed.
        assertTrue(scaled.getWidth() < 2 * App.sScreenWidth || scaled.getHeight() < 2 * App.sScreenHeight);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write("not an image".getBytes());
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame shows that the failed import left the very same bitmap object in place.
        assertSame(scaled, background());
        assertEquals("导入图片失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewLocksSaveWritesJpegAndShareSendsProviderUri() throws IOException {
        open(JING_YE_SI);
        StickerView view = binding.stickerView;
        drag(view, 0);
        assertEquals(10f, field(sticker(), "dx"), 0.01f);
        activity.findViewById(R.id.tv_preview).performClick();
        // drag(view, 10) starts where the sticker now is, so it would hit the sticker again if
        // preview had not locked it.
        drag(view, 10);
        assertEquals(10f, field(sticker(), "dx"), 0.01f);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // mboundView5 saves. The count of one relies on the shared save folder holding no file
        // from an earlier test.
        click("mboundView5");
        File[] saved = new File(FileUtils.Path_SAVE).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && isJpeg(saved[0]));
        // The saved image keeps the sticker view's height.
        assertEquals(view.getHeight(), BitmapFactory.decodeFile(saved[0].getPath()).getHeight());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());

        // 设备上数据目录不变；Robolectric 每个测试换新数据目录，而 FileUtils 的路径定在首个加载它的
        // 测试里：让 FileProvider 按 FileUtils 的目录解析 files-path
        FileProvider.getUriForFile(new ContextWrapper(activity) {
            @Override
            public File getFilesDir() {
                return new File(FileUtils.BASE_INNER_PATH_URL);
            }
        }, activity.getPackageName() + ".provider", new File(FileUtils.Path_IMG));
        // mboundView4 shares. A chooser is expected that wraps an ACTION_SEND of a JPEG from the
        // app's provider, with read permission granted.
        click("mboundView4");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.telsavan.hidepoem.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/shi_ci.jpg"));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Sharing writes the image to the fixed Path_IMG file that the URI points at.
        assertTrue(isJpeg(new File(FileUtils.Path_IMG)));
    }

    @Test
    public void saveThatCannotWriteReportsFailure() throws IOException {
        open(JING_YE_SI);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 保存目录（各测试共用，先清空）的位置上换成一个文件：图片写不进去
        File dir = new File(FileUtils.Path_SAVE);
        File[] old = dir.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        dir.delete();
        assertTrue(dir.createNewFile());
        // The scan count is taken before the click, so the test can show that a failed save adds
        // no scan.
        int scanned = ShadowMediaScannerConnection.getSavedPaths().size();
        try {
            click("mboundView5");
            assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
            assertEquals(scanned, ShadowMediaScannerConnection.getSavedPaths().size());
        } finally {
            // Deleting the placeholder file lets later tests create the save folder again.
            dir.delete();
        }
    }

    /** Drags the sticker (centred, then moved right by dx) 10 px to the right. */
    private static void drag(View view, float dx) {
        float x = view.getWidth() / 2f + dx, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // All three events carry the same time t, so the test does not depend on drag speed; only
        // the 10 px between DOWN and MOVE counts as movement.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + 10, y, 0));
    }

    @Test
    public void missingPoemShowsDataError() {
        // A null poem must stop setup early: a toast, no background and no sticker.
        open(null);
        assertEquals("数据错误，请重新打开本页面", ShadowToast.getTextOfLatestToast());
        assertNull(binding.photoView.getDrawable());
        assertEquals(0, ((List<?>) field(binding.stickerView, "stickers")).size());
    }
}

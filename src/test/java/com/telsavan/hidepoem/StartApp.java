/*
 * Builds the launcher activity, presses agree, runs five seconds of main-looper time, and then
 * builds whichever activity the splash starts, from its intent. Once a middle dot appears in the
 * shown text and imageView holds a drawable, texts prints what a user would see and the decor view
 * is drawn into a bitmap written as PNG. texts walks the tree, skipping hidden views and any
 * FrameLayout child covered by a later full-size child.
 */
package com.telsavan.hidepoem;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.hidepoem.app.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * README's start command: opens the manifest's launcher activity with App and the stand-in servers,
 * agrees to the privacy dialog, lets the splash ad end, waits for the sentence and the daily image,
 * then prints the main screen's visible texts and saves it as target/main-screen.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = App.sContext.getPackageManager().getLaunchIntentForPackage(App.sContext.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // The latest dialog must be the privacy dialog, so consent must not already be stored when
        // this runs.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_config).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // The middle dot appears in the author and dynasty line, so its presence means the
        // sentence has arrived; the image check waits for the daily image.
        waitFor(() -> texts(main.getWindow().getDecorView(), new StringBuilder()).indexOf("·") >= 0
                && ((ImageView) main.findViewById(R.id.imageView)).getDrawable() != null);
        View root = main.getWindow().getDecorView();
        System.out.println("Visible texts of " + main.getClass().getSimpleName() + ":\n"
                + texts(root, new StringBuilder()));
        // The decor view spans the 360 by 720 dp screen set in Config, which at xhdpi's 2 pixels
        // per dp is 720 by 1440 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode makes this draw produce real pixels rather than a blank bitmap.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return out;
        }
        // Each non-empty text is trimmed and indented two spaces, and its inner line breaks are
        // re-indented after the whitespace before them is dropped: "a \nb" becomes the two lines "
        // a" and "  b".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText().toString().trim().replaceAll("\\s*\n", "\n  ")).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!(group instanceof FrameLayout) || !coveredLater(group, i)) {
                    texts(group.getChildAt(i), out);
                }
            }
        }
        return out;
    }

    /** A frame's child lies under a later shown child that fills the frame with a background. */
    private static boolean coveredLater(ViewGroup frame, int index) {
        // Only later children can cover this one, because a FrameLayout draws its children in
        // index order; the size match must be exact in both width and height.
        for (int j = index + 1; j < frame.getChildCount(); j++) {
            View above = frame.getChildAt(j);
            if (above.isShown() && above.getBackground() != null && above.getWidth() == frame.getWidth()
                    && above.getHeight() == frame.getHeight()) {
                return true;
            }
        }
        return false;
    }
}

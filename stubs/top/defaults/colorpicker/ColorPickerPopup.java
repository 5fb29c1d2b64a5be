/* Stand-in for ColorPicker (top.defaults.colorpicker): a dialog with hue and saturation sliders
 * (plus brightness and alpha when enabled), a preview swatch and the hex value; OK reports the colour. */
package top.defaults.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Builder only records options; show builds the layout anew on each call and stores the sliders
 * and views in fields that color() and update() read. Every slider change calls update, which
 * repaints the swatch and hex text from color(). Hidden brightness and alpha sliders stay at 100
 * and 255, so without them the colour is at full brightness and opaque; OK passes color() to the
 * observer.
 */
public class ColorPickerPopup {

    public interface ColorPickerObserver {
        void onColorPicked(int color);
    }

    private final Builder builder;
    private SeekBar hue, saturation, brightness, alpha;
    private View swatch;
    private TextView value;

    private ColorPickerPopup(Builder builder) {
        this.builder = builder;
    }

    public void show(ColorPickerObserver observer) {
        Context context = builder.context;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, 0);
        swatch = new View(context);
        box.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, pad * 3);
        swatch.setVisibility(builder.showIndicator ? View.VISIBLE : View.GONE);
        value = new TextView(context);
        box.addView(value);
        value.setVisibility(builder.showValue ? View.VISIBLE : View.GONE);
        hue = slider(box, 360, 0, true);
        saturation = slider(box, 100, 100, true);
        brightness = slider(box, 100, 100, builder.enableBrightness);
        alpha = slider(box, 255, 255, builder.enableAlpha);
        update();
        new AlertDialog.Builder(context)
                .setView(box)
                .setPositiveButton(builder.okTitle, (d, w) -> observer.onColorPicked(color()))
                .setNegativeButton(builder.cancelTitle, null)
                .show();
    }

    private SeekBar slider(LinearLayout box, int max, int progress, boolean shown) {
        SeekBar bar = new SeekBar(box.getContext());
        bar.setMax(max);
        bar.setProgress(progress);
        bar.setVisibility(shown ? View.VISIBLE : View.GONE);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int p, boolean fromUser) {
                update();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        box.addView(bar);
        return bar;
    }

    private int color() {
        return Color.HSVToColor(alpha.getProgress(), new float[]{hue.getProgress(),
                saturation.getProgress() / 100f, brightness.getProgress() / 100f});
    }

    private void update() {
        swatch.setBackgroundColor(color());
        value.setText(String.format("#%08X", color()));
    }

    public static class Builder {
        private final Context context;
        private boolean enableBrightness, enableAlpha, showIndicator, showValue;
        private String okTitle, cancelTitle;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enableBrightness(boolean enable) {
            enableBrightness = enable;
            return this;
        }

        public Builder enableAlpha(boolean enable) {
            enableAlpha = enable;
            return this;
        }

        public Builder okTitle(String title) {
            okTitle = title;
            return this;
        }

        public Builder cancelTitle(String title) {
            cancelTitle = title;
            return this;
        }

        public Builder showIndicator(boolean show) {
            showIndicator = show;
            return this;
        }

        public Builder showValue(boolean show) {
            showValue = show;
            return this;
        }

        public ColorPickerPopup build() {
            return new ColorPickerPopup(this);
        }
    }
}

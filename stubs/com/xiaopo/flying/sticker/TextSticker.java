/* Stand-in for StickerView (com.xiaopo.flying.sticker): a sticker of multi-line text laid out with
 * StaticLayout, as wide as its longest line. */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private String text;
    private Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;
    private StaticLayout layout;

    public TextSticker(Context context, String text) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics()));
        this.text = text;
        resizeText();
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setTextAlign(Layout.Alignment align) {
        this.align = align;
    }

    /** 按当前文字重新排版，宽度取最长的一行 */
    public void resizeText() {
        // Here the width follows the longest line and the size stays fixed; the library's
        // resizeText shrinks the text until it fits the sticker's drawable.
        float width = 0;
        for (String line : text.split("\n")) {
            width = Math.max(width, Layout.getDesiredWidth(line, paint));
        }
        layout = new StaticLayout(text, paint, (int) Math.ceil(width), align, 1f, 0f, false);
    }

    @Override
    public int getWidth() {
        return layout.getWidth();
    }

    @Override
    public int getHeight() {
        return layout.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        layout.draw(canvas);
    }
}

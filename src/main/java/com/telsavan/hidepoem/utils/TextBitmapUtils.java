package com.telsavan.hidepoem.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.telsavan.hidepoem.model.HidePoemEntity;

/**
 * @Description: 文字生成bitmap
 */
public class TextBitmapUtils {

    /**
     * Returns null when the entity, its content or its items are null or empty, so callers must
     * handle a null bitmap.
     */
    public static Bitmap makeTextBitmap(Context context, int bgColor, String typefaceName, HidePoemEntity hidePoemEntity) {

        if (hidePoemEntity == null || TextUtils.isEmpty(hidePoemEntity.getContent())) {
            return null;
        }

        String[] items = hidePoemEntity.getItems();
        if (items == null || items.length <= 0) {
            return null;
        }

        return makeTextBitmap(context, bgColor, typefaceName, items);
    }

    public static Bitmap makeTextBitmap(Context context, int bgColor, String typefaceName, String[] items) {

        if (items == null || items.length <= 0) {
            return null;
        }


        Paint paint = new Paint();//设置画笔
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setColor(bgColor);
        paint.setTextSize(80);
        // The bitmap width is taken from the widest item, so no line is clipped at the right edge.
        String maxLengStr = items[0];
        for (String item : items) {
            if (paint.measureText(item) > paint.measureText(maxLengStr)) {
                maxLengStr = item;
            }
        }
        Rect rect = new Rect();
        paint.getTextBounds(maxLengStr, 0, maxLengStr.length(), rect);

        Paint.FontMetrics fm = paint.getFontMetrics();

        int b_width = (int) paint.measureText(maxLengStr, 0, maxLengStr.length());
        // Height is one font-metrics line height per item; for example three items with a line
        // height of 100 give 300 pixels.
        int b_height = (int) ((fm.bottom - fm.top) * items.length);             //根据字体度量算的文字高度

        Bitmap mBitmap = Bitmap.createBitmap(b_width, b_height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);

        for (int i = 0; i < items.length; i++) {
            int gap = 25;   //间隔
            String txt = items[i].trim();
            // Baselines step by the widest item's bound height plus a 25 pixel gap; this can differ
            // from the per-line height used for the bitmap size.
            canvas.drawText(txt, 0, rect.height() * (i + 1) + i * gap, paint);
        }

        return mBitmap;
    }
}

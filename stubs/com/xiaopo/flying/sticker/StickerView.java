/* Stand-in for StickerView (com.xiaopo.flying.sticker): a FrameLayout that draws its stickers over
 * its children, lets the user drag them unless locked, and renders itself to a Bitmap / JPEG file. */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private boolean locked;
    private Sticker touched;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        invalidate();
    }

    public void removeAllStickers() {
        stickers.clear();
        invalidate();
    }

    /**
     * Returns nothing here, while the library's setLocked returns the view for chaining.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    private float left(Sticker s) {
        return (getWidth() - s.getWidth()) / 2f + s.dx;
    }

    private float top(Sticker s) {
        return (getHeight() - s.getHeight()) / 2f + s.dy;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker s : stickers) {
            canvas.save();
            canvas.translate(left(s), top(s));
            s.draw(canvas);
            canvas.restore();
        }
    }

    /** 按下时取最上面（最后加入）被点中的贴纸，移动时随手指拖动它 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This stub only drags with one finger; the library also scales and rotates with two
        // fingers and draws a border and delete, flip and zoom icons on the chosen sticker.
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touched = null;
            for (Sticker s : stickers) {
                if (!locked && x >= left(s) && x <= left(s) + s.getWidth() && y >= top(s) && y <= top(s) + s.getHeight()) {
                    touched = s;
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && touched != null) {
            touched.dx += x - lastX;
            touched.dy += y - lastY;
            invalidate();
        }
        lastX = x;
        lastY = y;
        return touched != null;
    }

    /** 整个 View（子 View 加贴纸）画成的图片 */
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    public void save(File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            createBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

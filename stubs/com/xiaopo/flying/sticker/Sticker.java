/* Stand-in for StickerView (com.xiaopo.flying.sticker): a sticker drawn by a StickerView, placed by
 * its offset from the view's centre. */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;

public abstract class Sticker {
    /** 相对 StickerView 中心的偏移 */
    float dx, dy;

    public abstract int getWidth();

    public abstract int getHeight();

    /** 在 (0, 0) 处画出贴纸 */
    public abstract void draw(Canvas canvas);
}

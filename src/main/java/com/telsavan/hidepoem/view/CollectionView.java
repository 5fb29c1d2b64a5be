/*
 * Displays a favorite mark as a star character; it only changes its own text and color, and
 * callers decide the state.
 */
package com.telsavan.hidepoem.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 收藏标记：已收藏显示实心星，未收藏显示空心星。
 */
public class CollectionView extends AppCompatTextView {

    private static final int COLOR_COLLECTED = Color.parseColor("#E6A23C");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    public CollectionView(Context context) {
        this(context, null);
    }

    public CollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // setTextSize(float) takes sp, so the star is 22 sp.
        setTextSize(22);
        // Starts out uncollected until a caller invokes setState.
        setState(false);
    }

    /**
     * @param isCollected 是否已收藏
     */
    public void setState(boolean isCollected) {
        setText(isCollected ? "★" : "☆");
        setTextColor(isCollected ? COLOR_COLLECTED : COLOR_NORMAL);
    }
}

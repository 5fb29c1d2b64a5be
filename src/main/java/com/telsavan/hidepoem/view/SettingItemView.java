/*
 * Builds a settings row in code: a title TextView on the left takes the remaining width, and a
 * tips TextView sits on the right. Only the XML constructor exists.
 */
package com.telsavan.hidepoem.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 设置项：左边标题（布局中的 android:text），右边提示文字。
 */
public class SettingItemView extends LinearLayout {
    private final TextView mTvTips;

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted by density and truncated; density 3 gives 48 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        // Reads android:text from the XML; index 0 is the one attribute requested, and the array
        // is recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView title = new TextView(context);
        title.setText(a.getText(0));
        a.recycle();
        title.setTextSize(15);
        title.setTextColor(Color.parseColor("#333333"));
        // Width 0 with weight 1 lets the title absorb the free space, which pushes the tips to the
        // right edge.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mTvTips = new TextView(context);
        mTvTips.setTextSize(13);
        mTvTips.setTextColor(Color.parseColor("#999999"));
        addView(mTvTips);
    }

    public void setTips(String tips) {
        mTvTips.setText(tips);
    }
}

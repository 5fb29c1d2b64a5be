/*
 * Builds a horizontal header in code: a bold 24sp title taken from the layout's android:text, then
 * a smaller grey text on the right that setMoreTitle fills later, both resting on the bottom edge.
 */
package com.telsavan.hidepoem.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 页面大标题（布局中的 android:text），右边可附加一段文字。
 */
public class TopTitleView extends LinearLayout {
    private final TextView mTvMore;

    public TopTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        // 16dp in pixels is used at the sides and halved above and below; at density 2.0 that is
        // 32px at the sides and 16px above and below.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView title = new TextView(context);
        title.setText(a.getText(0));
        // The TypedArray is recycled once its one value is read; index 0 is android:text because
        // it is the only attribute requested.
        a.recycle();
        title.setTextSize(24);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.parseColor("#333333"));
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mTvMore = new TextView(context);
        mTvMore.setTextSize(14);
        mTvMore.setTextColor(Color.parseColor("#999999"));
        addView(mTvMore);
    }

    public void setMoreTitle(String moreTitle) {
        mTvMore.setText(moreTitle);
    }
}

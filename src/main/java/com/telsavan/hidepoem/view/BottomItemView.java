package com.telsavan.hidepoem.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One item of the poster maker's bottom bar: its label comes from android:text.
 */
public class BottomItemView extends AppCompatTextView {

    /**
     * Only the XML constructor exists, so this view is inflated from layouts, not built in code.
     */
    public BottomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A LinearLayout with the two standard constructors, so layouts can inflate it; it adds no
 * behaviour of its own.
 */
package com.telsavan.hidepoem.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 可嵌套多行 RadioButton 的单选容器（首页“位置”选项）；目前布局与绑定只把它当作普通容器使用。
 */
public class XRadioGroup extends LinearLayout {

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

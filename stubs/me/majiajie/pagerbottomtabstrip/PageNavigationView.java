/* Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): a bottom bar of equal-width
 * items (icon above title); build() returns the controller that selects them. */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * MaterialBuilder collects TextViews sized by screen density; build() clears the bar, adds each
 * one with weight 1 and gives the same list to a new NavigationController.
 */
public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<TextView> items = new ArrayList<>();

        public MaterialBuilder addItem(int drawableRes, String title) {
            float density = getResources().getDisplayMetrics().density;
            TextView item = new TextView(getContext());
            Drawable icon = getContext().getResources().getDrawable(drawableRes).mutate();
            icon.setBounds(0, 0, (int) (24 * density), (int) (24 * density));
            item.setCompoundDrawables(null, icon, null, null);
            item.setText(title);
            item.setTextSize(12);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, (int) (6 * density), 0, (int) (6 * density));
            items.add(item);
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            for (TextView item : items) {
                addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            return new NavigationController(items);
        }
    }
}

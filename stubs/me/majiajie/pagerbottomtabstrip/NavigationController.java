/* Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): selects a bar item (click or
 * setSelect), colours the selected one and tells the listeners. */
package me.majiajie.pagerbottomtabstrip;

import android.graphics.PorterDuff;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Each item's click goes to setSelect, which repaints only the old and new items and tells the
 * listeners; choosing the item already selected calls onRepeat instead.
 */
public class NavigationController {
    private static final int COLOR_SELECTED = 0xFF1E88E5;
    private static final int COLOR_NORMAL = 0xFF888888;

    private final List<TextView> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<TextView> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            items.get(i).setOnClickListener(v -> setSelect(index));
            paint(i);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public void setSelect(int index) {
        int old = selected;
        if (index == old) {
            for (OnTabItemSelectedListener l : listeners) {
                l.onRepeat(index);
            }
            return;
        }
        selected = index;
        if (old >= 0) {
            paint(old);
        }
        paint(index);
        for (OnTabItemSelectedListener l : listeners) {
            l.onSelected(index, old);
        }
    }

    private void paint(int i) {
        int color = i == selected ? COLOR_SELECTED : COLOR_NORMAL;
        TextView item = items.get(i);
        item.setTextColor(color);
        item.getCompoundDrawables()[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}

/* Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): tab selection callbacks. */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    /** 选中了另一个 tab，old 为之前选中的（还没有时为 -1） */
    void onSelected(int index, int old);

    /** 再次选中当前 tab */
    void onRepeat(int index);
}

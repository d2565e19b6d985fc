// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): told of tab selections.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    /** A different tab got selected (index), old being the one selected before. */
    void onSelected(int index, int old);

    /** The selected tab was selected again. */
    void onRepeat(int index);
}

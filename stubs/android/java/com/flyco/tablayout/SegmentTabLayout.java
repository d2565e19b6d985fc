// Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout): a row of segment buttons, the
// selected one filled. Given fragments, it shows the selected segment's fragment in a container.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class SegmentTabLayout extends LinearLayout {
    private static final int COLOR = Color.parseColor("#FD9555");

    private FragmentManager fragmentManager;
    private int containerViewId;
    private ArrayList<Fragment> fragments;
    private int currentTab;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    /**
     * attrs goes only to LinearLayout, so the stroke, the corner radius and the COLOR tint are
     * fixed here, whereas FlycoTabLayout's SegmentTabLayout reads its tl_ attributes (indicator,
     * bar and text colours, corner radius) from the layout.
     */
    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(Math.round(getResources().getDisplayMetrics().density), COLOR);
        frame.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(frame);
    }

    /** Shows the titles as segments; the fragments (one per title) go into containerViewId of fa. */
    public void setTabData(String[] titles, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fa.getSupportFragmentManager();
        this.containerViewId = containerViewId;
        this.fragments = fragments;
        removeAllViews();
        int padding = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(v -> setCurrentTab(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) {
                transaction.add(containerViewId, fragment);
            }
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
        setCurrentTab(Math.min(currentTab, titles.length - 1));
    }

    /** Selects a segment and shows its fragment; before setTabData it only records the index. */
    public void setCurrentTab(int index) {
        if (index < 0 || (getChildCount() > 0 && index >= getChildCount())) {
            return;
        }
        currentTab = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // The chosen segment just gets a filled background at once, while the library draws a
            // separate indicator that can slide between segments.
            tab.setBackgroundColor(i == index ? COLOR : Color.TRANSPARENT);
            tab.setTextColor(i == index ? Color.WHITE : COLOR);
            tab.setSelected(i == index);
        }
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                if (i == index) {
                    transaction.show(fragments.get(i));
                } else {
                    transaction.hide(fragments.get(i));
                }
            }
            transaction.commitAllowingStateLoss();
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }
}

// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): a tab with an icon over a title; the
// icon and the title colour change with the selection.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * This stub has no message badge, unlike the library's NormalItemView, which can show an unread
 * count or a dot on the tab.
 */
public class NormalItemView extends BaseTabItem {
    private final ImageView icon;
    private final TextView title;
    private int drawableRes;
    private int checkedDrawableRes;
    private int textDefaultColor = Color.GRAY;
    private int textCheckedColor = Color.BLACK;
    private boolean checked;

    public NormalItemView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        int padding = Math.round(6 * density);
        column.setPadding(0, padding, 0, padding);
        icon = new ImageView(context);
        int size = Math.round(24 * density);
        column.addView(icon, new LinearLayout.LayoutParams(size, size));
        title = new TextView(context);
        title.setTextSize(12);
        title.setGravity(Gravity.CENTER);
        column.addView(title);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        this.drawableRes = drawableRes;
        this.checkedDrawableRes = checkedDrawableRes;
        this.title.setText(title);
        update();
    }

    public void setTextDefaultColor(int color) {
        textDefaultColor = color;
        update();
    }

    public void setTextCheckedColor(int color) {
        textCheckedColor = color;
        update();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        update();
    }

    private void update() {
        int res = checked ? checkedDrawableRes : drawableRes;
        if (res != 0) {
            icon.setImageResource(res);
        }
        title.setTextColor(checked ? textCheckedColor : textDefaultColor);
        setSelected(checked);
    }
}

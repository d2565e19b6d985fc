// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview): a ListView whose rows slide left under a
// horizontal swipe to show a menu (built by the SwipeMenuCreator) at their right end; a menu button press
// tells the OnMenuItemClickListener (row position, menu, button index). smoothOpenMenu opens one directly.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import java.util.List;

public class SwipeMenuListView extends ListView {
    public interface OnMenuItemClickListener {
        /** Returns true to keep the menu open. */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private int startOffset;
    private boolean swiping;
    private boolean cancelSent;
    private SwipeRow touchedRow;
    private SwipeRow openRow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /** Opens the menu of the row at position, if that row is on screen. */
    public void smoothOpenMenu(int position) {
        View child = getChildAt(position - getFirstVisiblePosition());
        if (child instanceof SwipeRow) {
            smoothCloseMenu();
            openRow = (SwipeRow) child;
            // Sets the open offset at once, with no animation, unlike the library, whose
            // smoothOpenMenu scrolls the row open over a short animation.
            openRow.setOffset(openRow.menuWidth());
        }
    }

    public void smoothCloseMenu() {
        if (openRow != null) {
            // Closes at once here too, while the library animates the close.
            openRow.setOffset(0);
            openRow = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!track(ev)) {
            return super.onTouchEvent(ev);
        }
        if (!cancelSent) {
            cancelSent = true;
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        touchedRow.setOffset(startOffset - Math.round(ev.getX() - downX));
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            swiping = false;
            boolean open = touchedRow.offset > touchedRow.menuWidth() / 2;
            touchedRow.setOffset(open ? touchedRow.menuWidth() : 0);
            openRow = open ? touchedRow : null;
        }
        return true;
    }

    /** Follows a gesture; true once it is a horizontal swipe on a row that has a menu. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                cancelSent = false;
                View child = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
                touchedRow = child instanceof SwipeRow ? (SwipeRow) child : null;
                if (openRow != null && openRow != touchedRow) {
                    smoothCloseMenu();
                }
                startOffset = touchedRow == null ? 0 : touchedRow.offset;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!swiping && touchedRow != null && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - downY) && touchedRow.menuWidth() > 0) {
                    swiping = true;
                }
                break;
            default:
                break;
        }
        return swiping;
    }

    /** Wraps each row of the app's adapter in a SwipeRow. */
    private final class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeRow row = convertView instanceof SwipeRow ? (SwipeRow) convertView : null;
            View content = adapter.getView(position, row == null ? null : row.content, parent);
            if (row == null) {
                row = new SwipeRow(getContext());
            }
            row.setContent(content);
            row.position = position;
            if (openRow == row) {
                openRow = null;
            }
            row.setOffset(0);
            return row;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }

    /** A row: the app's view, and its menu laid out just past its right edge; offset slides both left. */
    private final class SwipeRow extends ViewGroup {
        View content;
        int position;
        int offset;
        private SwipeMenu menu;
        private LinearLayout menuView;
        private int menuWidth;

        SwipeRow(Context context) {
            super(context);
        }

        void setContent(View view) {
            if (content != view) {
                if (content != null) {
                    removeView(content);
                }
                content = view;
                addView(view, 0);
            }
        }

        /** Builds the menu on first use (the creator may be set after the rows exist). */
        int menuWidth() {
            if (menu == null && menuCreator != null) {
                menu = new SwipeMenu(getContext());
                // Each row builds its menu once and never gives it a view type, unlike the
                // library, which sets the row's getItemViewType on the menu before calling the
                // creator, so that creators there can vary the menu by row type.
                menuCreator.create(menu);
                menuView = new LinearLayout(getContext());
                List<SwipeMenuItem> items = menu.getMenuItems();
                for (int i = 0; i < items.size(); i++) {
                    SwipeMenuItem item = items.get(i);
                    TextView button = new TextView(getContext());
                    button.setGravity(Gravity.CENTER);
                    button.setText(item.getTitle());
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                    button.setTextColor(item.getTitleColor());
                    button.setBackground(item.getBackground());
                    final int index = i;
                    button.setOnClickListener(v -> {
                        boolean keepOpen = onMenuItemClickListener != null
                                && onMenuItemClickListener.onMenuItemClick(position, menu, index);
                        if (!keepOpen) {
                            smoothCloseMenu();
                        }
                    });
                    int width = item.getWidth() > 0 ? item.getWidth()
                            : Math.round(80 * getResources().getDisplayMetrics().density);
                    menuView.addView(button, new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT));
                    menuWidth += width;
                }
                addView(menuView);
            }
            return menuWidth;
        }

        void setOffset(int value) {
            offset = Math.max(0, Math.min(value, menuWidth()));
            if (getWidth() > 0) {
                layoutChildren();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), getChildMeasureSpec(
                    heightMeasureSpec, 0, params == null ? LayoutParams.WRAP_CONTENT : params.height));
            setMeasuredDimension(width, content.getMeasuredHeight());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            layoutChildren();
        }

        private void layoutChildren() {
            int width = getWidth();
            int height = getHeight();
            content.layout(-offset, 0, width - offset, height);
            if (menuView != null) {
                menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                menuView.layout(width - offset, 0, width - offset + menuWidth, height);
            }
        }
    }
}

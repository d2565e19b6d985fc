package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131296596;

        private id() {
        }
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131165406;
        public static int fastscroll_margin = 2131165407;
        public static int fastscroll_minimum_range = 2131165408;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165424;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165425;
        public static int item_touch_helper_swipe_escape_velocity = 2131165426;

        private dimen() {
        }
    }

    public static final class attr {
        public static int fastScrollEnabled = 2130969104;
        public static int fastScrollHorizontalThumbDrawable = 2130969105;
        public static int fastScrollHorizontalTrackDrawable = 2130969106;
        public static int fastScrollVerticalThumbDrawable = 2130969107;
        public static int fastScrollVerticalTrackDrawable = 2130969108;
        public static int layoutManager = 2130969297;
        public static int recyclerViewStyle = 2130969748;
        public static int reverseLayout = 2130969761;
        public static int spanCount = 2130969831;
        public static int stackFromEnd = 2130969847;

        private attr() {
        }
    }

    public static final class styleable {
        public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969245, 2130969247, 2130969297, 2130969379, 2130969761, 2130969831, 2130969847};
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_itemAnimator = 8;
        public static int RecyclerView_itemBinding = 9;
        public static int RecyclerView_layoutManager = 10;
        public static int RecyclerView_lineManager = 11;
        public static int RecyclerView_reverseLayout = 12;
        public static int RecyclerView_spanCount = 13;
        public static int RecyclerView_stackFromEnd = 14;

        private styleable() {
        }
    }
}

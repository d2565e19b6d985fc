// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): unit conversion.
package me.goldze.mvvmhabit.utils;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    /** dp to pixels on this device, rounded. */
    public static int dp2px(float dpValue) {
        float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

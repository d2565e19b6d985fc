// Stand-in for AndroidAutoSize (me.jessyan.autosize), which rescales density to a design size declared in
// the manifest. The app declares none, so it only keeps the setting the app makes.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean useDeviceSize;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether the screen size counted includes the status and navigation bars. */
    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }
}

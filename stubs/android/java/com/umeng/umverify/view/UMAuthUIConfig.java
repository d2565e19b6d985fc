// Stand-in for the Umeng one-tap sign-in SDK (UMVerify): the look of the sign-in page's own widgets
// (slogan, masked number, login button, "switch" text, privacy line). Offsets are dp from the top, sizes dp.
package com.umeng.umverify.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public final class UMAuthUIConfig {
    private boolean navHidden;
    private boolean statusBarHidden;
    private boolean lightColor;
    private String sloganText = "";
    private int sloganTextColor = Color.BLACK;
    private int sloganTextSizeDp = 18;
    private int sloganOffsetY = 150;
    private int numberColor = Color.BLACK;
    private int numberSizeDp = 28;
    private int numFieldOffsetY = 200;
    private int logBtnOffsetY = 300;
    private Drawable logBtnBackgroundDrawable;
    private String switchAccText = "切换到其他方式";
    private int switchOffsetY = 360;
    private int switchAccTextSizeDp = 14;
    private int switchAccTextColor = Color.BLUE;
    private int privacyOffsetY = 420;
    private String privacyOneName;
    private String privacyOneUrl;
    private String privacyTwoName;
    private String privacyTwoUrl;

    private UMAuthUIConfig() {
    }

    public boolean isNavHidden() { return navHidden; }
    public boolean isStatusBarHidden() { return statusBarHidden; }
    public boolean isLightColor() { return lightColor; }
    public String getSloganText() { return sloganText; }
    public int getSloganTextColor() { return sloganTextColor; }
    public int getSloganTextSizeDp() { return sloganTextSizeDp; }
    public int getSloganOffsetY() { return sloganOffsetY; }
    public int getNumberColor() { return numberColor; }
    public int getNumberSizeDp() { return numberSizeDp; }
    public int getNumFieldOffsetY() { return numFieldOffsetY; }
    public int getLogBtnOffsetY() { return logBtnOffsetY; }
    public Drawable getLogBtnBackgroundDrawable() { return logBtnBackgroundDrawable; }
    public String getSwitchAccText() { return switchAccText; }
    public int getSwitchOffsetY() { return switchOffsetY; }
    public int getSwitchAccTextSizeDp() { return switchAccTextSizeDp; }
    public int getSwitchAccTextColor() { return switchAccTextColor; }
    public int getPrivacyOffsetY() { return privacyOffsetY; }
    public String getPrivacyOneName() { return privacyOneName; }
    public String getPrivacyOneUrl() { return privacyOneUrl; }
    public String getPrivacyTwoName() { return privacyTwoName; }
    public String getPrivacyTwoUrl() { return privacyTwoUrl; }

    public static final class Builder {
        private final UMAuthUIConfig config = new UMAuthUIConfig();

        public Builder setNavHidden(boolean hidden) { config.navHidden = hidden; return this; }
        public Builder setStatusBarHidden(boolean hidden) { config.statusBarHidden = hidden; return this; }
        /** Dark status bar icons on a light page. */
        public Builder setLightColor(boolean light) { config.lightColor = light; return this; }
        public Builder setSloganText(String text) { config.sloganText = text; return this; }
        public Builder setSloganTextColor(int color) { config.sloganTextColor = color; return this; }
        public Builder setSloganTextSizeDp(int size) { config.sloganTextSizeDp = size; return this; }
        public Builder setNumberColor(int color) { config.numberColor = color; return this; }
        public Builder setNumFieldOffsetY(int offset) { config.numFieldOffsetY = offset; return this; }
        public Builder setNumberSizeDp(int size) { config.numberSizeDp = size; return this; }
        public Builder setLogBtnOffsetY(int offset) { config.logBtnOffsetY = offset; return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { config.logBtnBackgroundDrawable = drawable; return this; }
        public Builder setSwitchAccText(String text) { config.switchAccText = text; return this; }
        public Builder setSwitchOffsetY(int offset) { config.switchOffsetY = offset; return this; }
        public Builder setSwitchAccTextSizeDp(int size) { config.switchAccTextSizeDp = size; return this; }
        public Builder setSwitchAccTextColor(int color) { config.switchAccTextColor = color; return this; }
        public Builder setPrivacyOffsetY(int offset) { config.privacyOffsetY = offset; return this; }

        public Builder setAppPrivacyOne(String name, String url) {
            config.privacyOneName = name;
            config.privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.privacyTwoName = name;
            config.privacyTwoUrl = url;
            return this;
        }

        public UMAuthUIConfig create() {
            return config;
        }
    }
}

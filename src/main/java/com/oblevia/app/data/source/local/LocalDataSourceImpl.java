/*
 * Persists session, account and configuration values as strings in shared preferences through
 * SPUtils and reads them back. JSON-valued entries are parsed into entity objects with Gson on
 * every read, so a malformed stored value only surfaces when its getter is called. Every save
 * writes the caller's string unchanged, with no parsing or validation. It also renders text into a
 * QR code bitmap with zxing. One lazily created instance is shared through getInstance.
 */
package com.oblevia.app.data.source.local;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.oblevia.app.data.source.LocalDataSource;
import com.oblevia.app.entity.AdSettingBean;
import com.oblevia.app.entity.NodesListsEntity;
import com.oblevia.app.entity.SysConfigEntity;
import com.oblevia.app.entity.UserInfoEntity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Keeps everything in the default SPUtils file. The token key is the one SPUtils.getToken()
 * reads, and "adSettings" is also read directly by BaseUrlIntercept. Getters return null when
 * nothing, or an empty string, is stored.
 */
public class LocalDataSourceImpl implements LocalDataSource {
    /**
     * These are the stored preference keys; renaming one leaves values saved under the old name
     * unreadable.
     */
    private static final String KEY_TOKEN = "token";
    private static final String KEY_AD_SETTINGS = "adSettings";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_YOUKE_USER_NAME = "youKeUserName";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_USER_INFO = "userInfo";
    private static final String KEY_SYS_CONFIG = "sysConfig";
    private static final String KEY_SIGN_TIME = "signTime";
    private static final String KEY_HISTORY_NODE = "historyNetworkNode";
    /**
     * Side length in pixels requested from zxing for both width and height.
     */
    private static final int QR_SIZE = 500;

    /**
     * volatile so a thread that sees a non-null INSTANCE also sees a fully constructed object,
     * which the double-checked lock in getInstance depends on.
     */
    private volatile static LocalDataSourceImpl INSTANCE = null;

    /**
     * 获取单例
     */
    public static LocalDataSourceImpl getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    private LocalDataSourceImpl() {
    }

    /**
     * Every getter goes through this helper, so a value saved as an empty string reads back
     * exactly like an unset key.
     */
    private static String read(String key) {
        String value = SPUtils.getInstance().getString(key);
        return TextUtils.isEmpty(value) ? null : value;
    }

    /**
     * Builds a new Gson per call. Stored text that is not valid JSON for type makes Gson throw
     * rather than return null.
     */
    private static <T> T readJson(String key, Class<T> type) {
        String value = read(key);
        return value == null ? null : new Gson().fromJson(value, type);
    }

    @Override
    public void saveToken(String token) {
        SPUtils.getInstance().put(KEY_TOKEN, token);
    }

    @Override
    public void saveYouKeUserName(String name) {
        SPUtils.getInstance().put(KEY_YOUKE_USER_NAME, name);
    }

    @Override
    public void saveUserName(String name) {
        SPUtils.getInstance().put(KEY_USER_NAME, name);
    }

    @Override
    public String getUserName() {
        return read(KEY_USER_NAME);
    }

    @Override
    public String getYouKeUserName() {
        return read(KEY_YOUKE_USER_NAME);
    }

    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put(KEY_PASSWORD, password);
    }

    @Override
    public String getPassword() {
        return read(KEY_PASSWORD);
    }

    @Override
    public void saveUserInfo(String userInfo) {
        // Stores the JSON text unparsed; getLocalUserInfo parses it again on each read.
        SPUtils.getInstance().put(KEY_USER_INFO, userInfo);
    }

    @Override
    public UserInfoEntity getLocalUserInfo() {
        return readJson(KEY_USER_INFO, UserInfoEntity.class);
    }

    @Override
    public void saveAdSettings(String data) {
        SPUtils.getInstance().put(KEY_AD_SETTINGS, data);
    }

    @Override
    public AdSettingBean getAdSettings() {
        return readJson(KEY_AD_SETTINGS, AdSettingBean.class);
    }

    @Override
    public void saveSignTime(String data) {
        SPUtils.getInstance().put(KEY_SIGN_TIME, data);
    }

    @Override
    public void saveSysConfigInfo(String sysConfigInfo) {
        SPUtils.getInstance().put(KEY_SYS_CONFIG, sysConfigInfo);
    }

    /**
     * Black modules on white, QR_SIZE pixels square. Empty content makes zxing throw, which the
     * Rx callers receive as an error.
     */
    @Override
    public Bitmap createQrBitmap(String content) {
        // CHARACTER_SET lets non-ASCII content be encoded as UTF-8, and MARGIN 1 keeps a
        // one-module quiet zone, narrower than zxing's default.
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
        } catch (WriterException e) {
            // The checked WriterException is rethrown unchecked, so the interface method needs no
            // throws clause.
            throw new IllegalArgumentException(e);
        }
        // The array is sized from the matrix rather than QR_SIZE, because the writer can return a
        // matrix larger than requested when the code needs more modules.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major layout: module (x, y) goes to index y*width+x. For example, x=3, y=2
                // in a 500-wide matrix lands at index 1003.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_8888 keeps the opaque black and white colour values exactly as written.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public String getSignTime() {
        return read(KEY_SIGN_TIME);
    }

    @Override
    public NodesListsEntity.OutboundsBean getHistoryNetworkNode() {
        return readJson(KEY_HISTORY_NODE, NodesListsEntity.OutboundsBean.class);
    }

    @Override
    public void saveHistoryNetworkNode(String node) {
        SPUtils.getInstance().put(KEY_HISTORY_NODE, node);
    }

    @Override
    public SysConfigEntity getSysConfigInfo() {
        return readJson(KEY_SYS_CONFIG, SysConfigEntity.class);
    }
}

/*
 * Declares the on-device storage the app uses alongside the network source: token, credentials,
 * user info, ad settings, sign time, system config and last used node. It also builds a QR Bitmap
 * from text. Most savers take Strings, while several getters return typed entities.
 */
package com.oblevia.app.data.source;

import android.graphics.Bitmap;

import com.oblevia.app.entity.AdSettingBean;
import com.oblevia.app.entity.NodesListsEntity;
import com.oblevia.app.entity.SysConfigEntity;
import com.oblevia.app.entity.UserInfoEntity;

public interface LocalDataSource {
    
    void saveToken(String token);
    void saveYouKeUserName(String name);

    void saveUserName(String name);

    String getUserName();
    String getYouKeUserName();

    void savePassword(String password);

    String getPassword();

    void saveUserInfo(String userInfo);

    UserInfoEntity getLocalUserInfo();

    void saveAdSettings(String data);

    AdSettingBean getAdSettings();

    void saveSignTime(String data);


    void saveSysConfigInfo(String sysConfigInfo);

    Bitmap createQrBitmap(String content);
    String getSignTime();

    NodesListsEntity.OutboundsBean getHistoryNetworkNode();
    void saveHistoryNetworkNode(String node);
    SysConfigEntity getSysConfigInfo();
}

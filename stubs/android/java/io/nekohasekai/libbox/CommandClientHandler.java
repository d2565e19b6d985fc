// Stand-in for the sing-box engine library "libbox": what a command client reports (see CommandClient).
package io.nekohasekai.libbox;

import java.util.List;

public interface CommandClientHandler {
    void connected();

    /** The box closed; the client is detached. */
    void disconnected(String message);

    void writeStatus(StatusMessage message);

    void writeGroups(OutboundGroupIterator groups);

    void initializeClashMode(List<String> modeList, String currentMode);

    void updateClashMode(String newMode);
}

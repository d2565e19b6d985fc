// Stand-in for the sing-box engine library "libbox": what the box asks of its host (only its log here).
package io.nekohasekai.libbox;

public interface PlatformInterface {
    void writeLog(String message);
}

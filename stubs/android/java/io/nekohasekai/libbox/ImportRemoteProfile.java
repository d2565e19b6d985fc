// Stand-in for the sing-box engine library "libbox": a parsed sing-box://import-remote-profile link.
package io.nekohasekai.libbox;

public final class ImportRemoteProfile {
    private final String name;
    private final String url;

    ImportRemoteProfile(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}

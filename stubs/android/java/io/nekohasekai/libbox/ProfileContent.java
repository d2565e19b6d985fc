// Stand-in for the sing-box engine library "libbox": a decoded profile file (Libbox.decodeProfileContent).
package io.nekohasekai.libbox;

public final class ProfileContent {
    private final String name;
    private final int type;
    private final String config;
    private final String remotePath;
    private final boolean autoUpdate;

    ProfileContent(String name, int type, String config, String remotePath, boolean autoUpdate) {
        this.name = name;
        this.type = type;
        this.config = config;
        this.remotePath = remotePath;
        this.autoUpdate = autoUpdate;
    }

    public String getName() {
        return name;
    }

    /** Libbox.ProfileTypeLocal or Libbox.ProfileTypeRemote. */
    public int getType() {
        return type;
    }

    /** The sing-box configuration (JSON text). */
    public String getConfig() {
        return config;
    }

    /** URL of a remote profile ("" for a local one). */
    public String getRemotePath() {
        return remotePath;
    }

    public boolean getAutoUpdate() {
        return autoUpdate;
    }
}

// Stand-in for the sing-box engine library "libbox" (a gomobile AAR no registry serves). It checks and
// decodes configurations and profiles and runs a box that keeps the proxy groups, the selected outbound of
// each group and the clash mode of its configuration; it moves no traffic.
package io.nekohasekai.libbox;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

public final class Libbox {
    /** Feeds a {@link CommandClient} can subscribe to ({@link CommandClientOptions#setCommand}). */
    public static final int CommandStatus = 1;
    public static final int CommandGroup = 2;
    public static final int CommandClashMode = 3;

    /** {@link ProfileContent#getType()} values. */
    public static final int ProfileTypeLocal = 0;
    public static final int ProfileTypeRemote = 1;

    private Libbox() {
    }

    public static String version() {
        return "1.0.0-standin";
    }

    /** Throws when the content is no usable sing-box configuration. */
    public static void checkConfig(String configContent) throws Exception {
        BoxConfig.parse(configContent);
    }

    /** Parses sing-box://import-remote-profile?url=&lt;url-encoded&gt;#&lt;name&gt;. */
    public static ImportRemoteProfile parseRemoteProfileImportLink(String link) throws Exception {
        URI uri = new URI(link);
        if (!"sing-box".equals(uri.getScheme()) || !"import-remote-profile".equals(uri.getHost())) {
            throw new Exception("not a sing-box import-remote-profile link: " + link);
        }
        String url = null;
        String query = uri.getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("url=")) {
                    url = URLDecoder.decode(pair.substring(4), "UTF-8");
                }
            }
        }
        if (url == null || url.isEmpty()) {
            throw new Exception("missing url in link: " + link);
        }
        String name = uri.getFragment();
        if (name == null || name.isEmpty()) {
            name = new URI(url).getHost();
        }
        return new ImportRemoteProfile(name, url);
    }

    /**
     * Decodes a profile file: a UTF-8 JSON object, optionally gzip-compressed, with "name", "type"
     * ("local" or "remote"), "config" (the sing-box configuration, as a string or an object) and, for a
     * remote profile, "remote_url" and optionally "auto_update". The configuration must pass checkConfig.
     */
    public static ProfileContent decodeProfileContent(byte[] content) throws Exception {
        if (content.length > 1 && (content[0] & 0xff) == 0x1f && (content[1] & 0xff) == 0x8b) {
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(content))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                content = out.toByteArray();
            }
        }
        JSONObject profile = new JSONObject(new String(content, StandardCharsets.UTF_8));
        String name = profile.optString("name");
        if (name.isEmpty()) {
            throw new Exception("profile without name");
        }
        int type;
        String remoteUrl = "";
        if ("local".equals(profile.optString("type"))) {
            type = ProfileTypeLocal;
        } else if ("remote".equals(profile.optString("type"))) {
            type = ProfileTypeRemote;
            remoteUrl = profile.optString("remote_url");
            if (remoteUrl.isEmpty()) {
                throw new Exception("remote profile without remote_url");
            }
        } else {
            throw new Exception("unknown profile type: " + profile.optString("type"));
        }
        Object config = profile.opt("config");
        if (config == null) {
            throw new Exception("profile without config");
        }
        String configContent = config.toString();
        checkConfig(configContent);
        return new ProfileContent(name, type, configContent, remoteUrl, profile.optBoolean("auto_update"));
    }

    /** A box for the configuration; {@link BoxService#start()} makes it the running one. */
    public static BoxService newService(String configContent, PlatformInterface platformInterface)
            throws Exception {
        return new BoxService(BoxConfig.parse(configContent), platformInterface);
    }

    /** A client of the running box's feeds; {@link CommandClient#connect()} starts the handler's feed. */
    public static CommandClient newCommandClient(CommandClientHandler handler, CommandClientOptions options) {
        return new CommandClient(handler, options);
    }

    /** A client for commands only (selectOutbound, setClashMode) to the running box. */
    public static CommandClient newStandaloneCommandClient() {
        return new CommandClient(null, null);
    }
}

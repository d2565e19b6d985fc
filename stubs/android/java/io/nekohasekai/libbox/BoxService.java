// Stand-in for the sing-box engine library "libbox": a running box. It moves no traffic; it keeps the
// groups of its configuration, the selected outbound of each group and the clash mode, and feeds them to the
// connected command clients. One box runs at a time.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BoxService {
    private static BoxService running;

    private final BoxConfig config;
    private final PlatformInterface platformInterface;
    private final Map<String, String> selected;
    private String clashMode;
    private final List<CommandClient> clients = new CopyOnWriteArrayList<>();

    BoxService(BoxConfig config, PlatformInterface platformInterface) {
        this.config = config;
        this.platformInterface = platformInterface;
        this.selected = new LinkedHashMap<>(config.defaults);
        this.clashMode = config.defaultClashMode;
    }

    /** Makes this box the running one; a box still running is closed first. */
    public void start() throws Exception {
        BoxService previous;
        synchronized (BoxService.class) {
            previous = running;
            running = this;
        }
        if (previous != null && previous != this) {
            previous.close();
        }
        log("box started with " + config.outbounds.size() + " outbounds, clash mode " + clashMode);
    }

    /** Stops the box; its command clients are told they are disconnected. */
    public void close() {
        synchronized (BoxService.class) {
            if (running == this) {
                running = null;
            }
        }
        for (CommandClient client : clients) {
            clients.remove(client);
            client.closed("box closed");
        }
        log("box closed");
    }

    static BoxService running() throws Exception {
        synchronized (BoxService.class) {
            if (running == null) {
                throw new Exception("service not running");
            }
            return running;
        }
    }

    void register(CommandClient client) {
        clients.add(client);
        client.pushAll(this);
    }

    void unregister(CommandClient client) {
        clients.remove(client);
    }

    void selectOutbound(String groupTag, String outboundTag) throws Exception {
        synchronized (this) {
            List<String> members = config.groups.get(groupTag);
            if (members == null) {
                throw new Exception("outbound group not found: " + groupTag);
            }
            if (!"selector".equals(config.outbounds.get(groupTag))) {
                throw new Exception("outbound group is not a selector: " + groupTag);
            }
            if (!members.contains(outboundTag)) {
                throw new Exception("outbound not found in group " + groupTag + ": " + outboundTag);
            }
            selected.put(groupTag, outboundTag);
        }
        log("selected " + outboundTag + " in " + groupTag);
        for (CommandClient client : clients) {
            client.pushGroups(this);
        }
    }

    void setClashMode(String mode) throws Exception {
        if (mode == null || mode.isEmpty()) {
            throw new Exception("empty clash mode");
        }
        synchronized (this) {
            clashMode = mode;
        }
        log("clash mode " + mode);
        for (CommandClient client : clients) {
            client.pushClashMode(this);
        }
    }

    synchronized List<OutboundGroup> groups() {
        List<OutboundGroup> groups = new ArrayList<>();
        for (Map.Entry<String, List<String>> group : config.groups.entrySet()) {
            List<OutboundGroupItem> items = new ArrayList<>();
            for (String tag : group.getValue()) {
                items.add(new OutboundGroupItem(tag, config.outbounds.get(tag)));
            }
            String type = config.outbounds.get(group.getKey());
            groups.add(new OutboundGroup(group.getKey(), type, selected.get(group.getKey()),
                    "selector".equals(type), items));
        }
        return groups;
    }

    synchronized List<String> clashModes() {
        List<String> modes = new ArrayList<>(config.clashModes);
        if (!modes.contains(clashMode)) {
            modes.add(clashMode);
        }
        return modes;
    }

    synchronized String clashMode() {
        return clashMode;
    }

    StatusMessage status() {
        Runtime runtime = Runtime.getRuntime();
        // Memory here is the Java heap in use, the second value counts Java threads and the other
        // four values are 0; libbox reports the Go runtime's memory and goroutines and live
        // connection and traffic counts.
        return new StatusMessage(runtime.totalMemory() - runtime.freeMemory(), Thread.activeCount(), 0, 0, 0, 0);
    }

    private void log(String message) {
        if (platformInterface != null) {
            platformInterface.writeLog(message);
        }
    }
}

// Stand-in for the sing-box engine library "libbox": the command client of the running box. With a handler
// it receives one feed (status, groups or clash mode: the current state on connect, then each change);
// standalone it sends commands (select an outbound, set the clash mode).
package io.nekohasekai.libbox;

public final class CommandClient {
    private final CommandClientHandler handler;
    private final CommandClientOptions options;
    private BoxService box;

    CommandClient(CommandClientHandler handler, CommandClientOptions options) {
        this.handler = handler;
        this.options = options;
    }

    /** Attaches to the running box: handler.connected(), then the current state of the chosen feed. */
    public void connect() throws Exception {
        if (handler == null) {
            throw new Exception("standalone client has no feed");
        }
        BoxService service = BoxService.running();
        synchronized (this) {
            if (box != null) {
                box.unregister(this);
            }
            box = service;
        }
        handler.connected();
        service.register(this);
    }

    public void disconnect() {
        BoxService service;
        synchronized (this) {
            service = box;
            box = null;
        }
        if (service != null) {
            service.unregister(this);
        }
    }

    /** Selects outboundTag in the selector groupTag of the running box. */
    public void selectOutbound(String groupTag, String outboundTag) throws Exception {
        BoxService.running().selectOutbound(groupTag, outboundTag);
    }

    /** Sets the clash mode of the running box (any non-empty name). */
    public void setClashMode(String mode) throws Exception {
        BoxService.running().setClashMode(mode);
    }

    void closed(String message) {
        synchronized (this) {
            box = null;
        }
        handler.disconnected(message);
    }

    void pushAll(BoxService service) {
        switch (options.getCommand()) {
            case Libbox.CommandStatus:
                handler.writeStatus(service.status());
                break;
            case Libbox.CommandGroup:
                pushGroups(service);
                break;
            case Libbox.CommandClashMode:
                handler.initializeClashMode(service.clashModes(), service.clashMode());
                break;
        }
    }

    void pushGroups(BoxService service) {
        if (options.getCommand() == Libbox.CommandGroup) {
            handler.writeGroups(new OutboundGroupIterator(service.groups().iterator()));
        }
    }

    void pushClashMode(BoxService service) {
        if (options.getCommand() == Libbox.CommandClashMode) {
            handler.updateClashMode(service.clashMode());
        }
    }
}

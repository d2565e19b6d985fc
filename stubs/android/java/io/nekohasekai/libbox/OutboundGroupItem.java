// Stand-in for the sing-box engine library "libbox": a member outbound of a group.
package io.nekohasekai.libbox;

public final class OutboundGroupItem {
    private final String tag;
    private final String type;

    OutboundGroupItem(String tag, String type) {
        this.tag = tag;
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }
}

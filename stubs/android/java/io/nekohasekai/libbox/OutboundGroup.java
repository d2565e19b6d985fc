// Stand-in for the sing-box engine library "libbox": a selector or urltest group of the running box.
package io.nekohasekai.libbox;

import java.util.List;

public final class OutboundGroup {
    private final String tag;
    private final String type;
    private final String selected;
    private final boolean selectable;
    private final List<OutboundGroupItem> items;

    OutboundGroup(String tag, String type, String selected, boolean selectable, List<OutboundGroupItem> items) {
        this.tag = tag;
        this.type = type;
        this.selected = selected;
        this.selectable = selectable;
        this.items = items;
    }

    public String getTag() {
        return tag;
    }

    /** "selector" or "urltest". */
    public String getType() {
        return type;
    }

    /** Tag of the member in use. */
    public String getSelected() {
        return selected;
    }

    /** True for a selector (CommandClient.selectOutbound works on it). */
    public boolean getSelectable() {
        return selectable;
    }

    public OutboundGroupItemIterator getItems() {
        return new OutboundGroupItemIterator(items.iterator());
    }
}

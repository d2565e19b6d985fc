// Stand-in for the sing-box engine library "libbox": the members of a group.
package io.nekohasekai.libbox;

import java.util.Iterator;

public final class OutboundGroupItemIterator {
    private final Iterator<OutboundGroupItem> items;

    OutboundGroupItemIterator(Iterator<OutboundGroupItem> items) {
        this.items = items;
    }

    public boolean hasNext() {
        return items.hasNext();
    }

    public OutboundGroupItem next() {
        return items.next();
    }
}

// Stand-in for the sing-box engine library "libbox": the groups a command client receives.
package io.nekohasekai.libbox;

import java.util.Iterator;

public final class OutboundGroupIterator {
    private final Iterator<OutboundGroup> groups;

    OutboundGroupIterator(Iterator<OutboundGroup> groups) {
        this.groups = groups;
    }

    public boolean hasNext() {
        return groups.hasNext();
    }

    public OutboundGroup next() {
        return groups.next();
    }
}

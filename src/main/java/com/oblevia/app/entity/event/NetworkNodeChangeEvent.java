/*
 * An event object that carries the NodesListsEntity.OutboundsBean passed to its constructor, in a
 * public field that receivers read directly.
 */
package com.oblevia.app.entity.event;

import com.oblevia.app.entity.NodesListsEntity;

public class NetworkNodeChangeEvent {

    public NodesListsEntity.OutboundsBean node;

    public NetworkNodeChangeEvent(NodesListsEntity.OutboundsBean node) {
        this.node = node;
    }
}

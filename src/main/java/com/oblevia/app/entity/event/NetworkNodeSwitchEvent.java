/*
 * An event object that carries a single int, nodesTag, set once at construction.
 */
package com.oblevia.app.entity.event;

public class NetworkNodeSwitchEvent {

    public int nodesTag;

    public NetworkNodeSwitchEvent(int nodesTag) {
        this.nodesTag = nodesTag;
    }
}

// Stand-in for the sing-box engine library "libbox": the status of the running box. The stand-in box moves
// no traffic, so its connection counts and traffic totals stay 0.
package io.nekohasekai.libbox;

public final class StatusMessage {
    private final long memory;
    private final int goroutines;
    private final int connectionsIn;
    private final int connectionsOut;
    private final long uplinkTotal;
    private final long downlinkTotal;

    StatusMessage(long memory, int goroutines, int connectionsIn, int connectionsOut, long uplinkTotal,
                  long downlinkTotal) {
        this.memory = memory;
        this.goroutines = goroutines;
        this.connectionsIn = connectionsIn;
        this.connectionsOut = connectionsOut;
        this.uplinkTotal = uplinkTotal;
        this.downlinkTotal = downlinkTotal;
    }

    /** Bytes in use. */
    public long getMemory() {
        return memory;
    }

    /** Threads at work. */
    public int getGoroutines() {
        return goroutines;
    }

    public int getConnectionsIn() {
        return connectionsIn;
    }

    public int getConnectionsOut() {
        return connectionsOut;
    }

    public long getUplinkTotal() {
        return uplinkTotal;
    }

    public long getDownlinkTotal() {
        return downlinkTotal;
    }
}

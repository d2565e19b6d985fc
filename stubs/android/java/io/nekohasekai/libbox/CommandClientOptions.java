// Stand-in for the sing-box engine library "libbox": which feed a command client receives.
package io.nekohasekai.libbox;

public final class CommandClientOptions {
    private int command = Libbox.CommandStatus;

    /** Libbox.CommandStatus, Libbox.CommandGroup or Libbox.CommandClashMode. */
    public void setCommand(int command) {
        this.command = command;
    }

    public int getCommand() {
        return command;
    }
}

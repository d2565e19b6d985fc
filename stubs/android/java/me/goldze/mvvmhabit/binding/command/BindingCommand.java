// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): the command layouts bind to view events.
package me.goldze.mvvmhabit.binding.command;

/**
 * A view event handler held by a view model: either an action without argument or a consumer of
 * the event's value. The binding adapters call {@link #execute()} or {@link #execute(Object)}.
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /** Runs the action, if this command was made with one. */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /** Hands the value to the consumer, if this command was made with one. */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}

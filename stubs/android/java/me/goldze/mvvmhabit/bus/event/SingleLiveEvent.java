// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): LiveData for one-off events.
package me.goldze.mvvmhabit.bus.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * MutableLiveData whose values are events: each value set is delivered once to each observer.
 * An observer added later does not get a value that was already delivered (so a screen that
 * observes again does not repeat an old event); a value that no observer has had yet is delivered
 * to the observers added before it is handed out.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /** Number of values set so far. */
    private int version;
    /** The last value set has not been delivered to any observer yet. */
    private boolean pending;
    private final Map<Observer<? super T>, EventObserver> wrappers = new HashMap<>();

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @MainThread
    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @MainThread
    @Override
    @SuppressWarnings("unchecked")
    public void removeObserver(@NonNull Observer<? super T> observer) {
        EventObserver wrapper = wrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
            return;
        }
        if (observer instanceof SingleLiveEvent.EventObserver) {
            wrappers.remove(((EventObserver) observer).observer);
        }
        super.removeObserver(observer);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        version++;
        pending = true;
        super.setValue(t);
    }

    /** Sends the event without a value. */
    @MainThread
    public void call() {
        setValue(null);
    }

    private EventObserver wrap(Observer<? super T> observer) {
        EventObserver wrapper = wrappers.get(observer);
        if (wrapper == null) {
            wrapper = new EventObserver(observer, pending ? version - 1 : version);
            wrappers.put(observer, wrapper);
        }
        return wrapper;
    }

    private class EventObserver implements Observer<T> {
        final Observer<? super T> observer;
        int seenVersion;

        EventObserver(Observer<? super T> observer, int seenVersion) {
            this.observer = observer;
            this.seenVersion = seenVersion;
        }

        @Override
        public void onChanged(T t) {
            if (seenVersion < version) {
                seenVersion = version;
                pending = false;
                observer.onChanged(t);
            }
        }
    }
}

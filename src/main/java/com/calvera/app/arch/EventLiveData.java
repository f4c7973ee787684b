package com.calvera.app.arch;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each setValue call is forwarded at most once. Several setValue calls before one delivery still forward only
 * one value.
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Forward a value only once, right after it has been set
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T data) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(data);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // The flag is raised before super.setValue, so a delivery made during that call finds it set.
        pending.set(true);
        super.setValue(t);
    }
}

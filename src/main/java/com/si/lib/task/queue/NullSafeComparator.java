/*
 * Wraps a comparator so null elements sort before all non-null ones and two nulls compare equal;
 * only non-null pairs reach the delegate.
 */
package com.si.lib.task.queue;

import java.util.Comparator;

public class NullSafeComparator<T> implements Comparator<T> {
    private Comparator<T> delegate;

    public NullSafeComparator(Comparator<T> delegate) {
        this.delegate = delegate;
    }

    public int compare(T lhs, T rhs) {
        if (lhs == null && rhs == null) return 0;
        if (lhs == null) return -1;
        if (rhs == null) return 1;
        return delegate.compare(lhs, rhs);
    }
}

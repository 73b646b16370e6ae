/*
 * Insertion-ordered list with a fixed maximum size that rejects additions once full, used to cap
 * how many items are held at once.
 */
package com.si.lib.task.queue;

import java.util.Iterator;
import java.util.LinkedList;

public class BoundedList<T> implements Iterable<T> {
    private LinkedList<T> items = new LinkedList<>();
    private int capacity;

    public BoundedList(int capacity) {
        this.capacity = capacity;
    }

    public void add(T item) {
        // Callers should check hasRoom first; with a capacity of zero or less, every add throws.
        if (!hasRoom()) {
            throw new IllegalStateException("There are not place to add new elements. Remove at least one before!");
        }
        items.add(item);
    }

    public boolean hasRoom() {
        return items.size() < this.capacity;
    }

    public int size() {
        return items.size();
    }

    public void remove(T item) {
        items.remove(item);
    }

    public void clear() {
        items.clear();
    }

    public Iterator<T> iterator() {
        return items.iterator();
    }
}

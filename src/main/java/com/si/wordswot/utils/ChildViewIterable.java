/*
 * Lets a for-each loop walk the direct children of a ViewGroup, from index 0 upward.
 */
package com.si.wordswot.utils;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class ChildViewIterable implements Iterable<View> {

  private ViewGroup group;

  public ChildViewIterable(ViewGroup group) {
    this.group = group;
  }

  @Override
  public Iterator<View> iterator() {
    return new Iterator<View>() {

      private int index = -1;

      public View nextChild() {
        ++index;
        return group.getChildAt(index);
      }

      @Override
      public boolean hasNext() {
        // The child count is read on every call, so children added or removed during a loop change
        // where it stops, and an empty group yields nothing.
        return group.getChildCount() > 0 && index < group.getChildCount() - 1;
      }

      @Override
      public View next() {
        return nextChild();
      }
    };
  }
}

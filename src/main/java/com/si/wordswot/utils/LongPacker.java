package com.si.wordswot.utils;

/**
 * Utilities for packing a pair of long values into a single 64-bit value:
 * the first value is shifted above the low 24 bits, the second is OR-ed into them.
 */
public class LongPacker {

  /**
   * v2 must fit in 24 bits, otherwise it overlaps v1; e.g. pack(3, 5) gives 50331653.
   */
  public static long pack(long v1, long v2) {
    return (v1 << 24) | v2;
  }

  public static long getHighBits(long packed) {
    // This is an arithmetic shift, so the sign of v1 is kept.
    return packed >> 24;
  }

  public static long getLowBits(long packed) {
    return packed & 0xffffff;
  }
}

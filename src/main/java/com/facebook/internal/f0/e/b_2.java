package com.facebook.internal.f0.e;

import java.util.Comparator;

/**
 * Orders error reports newest timestamp first, as the crash logs are ordered.
 */
public final class b_2 implements Comparator<a_2> {
  @Override
  public int compare(a_2 o1, a_2 o2) {
    if (o1.c_4 == null) {
      return -1;
    } else if (o2.c_4 == null) {
      return 1;
    }
    return o2.c_4.compareTo(o1.c_4);
  }
}

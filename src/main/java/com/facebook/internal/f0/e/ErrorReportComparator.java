/*
 * Orders reports for upload by descending timestamp, so the cap in ErrorReportUploader keeps the
 * newest, and null timestamps go first; for example 5, 9, 7 sorts to 9, 7, 5.
 */
package com.facebook.internal.f0.e;

import java.util.Comparator;

/**
 * Orders error reports newest timestamp first, as the crash logs are ordered.
 */
public final class ErrorReportComparator implements Comparator<ErrorReport> {
  @Override
  public int compare(ErrorReport o1, ErrorReport o2) {
    if (o1.timestamp == null) {
      return -1;
    } else if (o2.timestamp == null) {
      return 1;
    }
    return o2.timestamp.compareTo(o1.timestamp);
  }
}

/*
 * Name filter used when listing the report folder; the whole name must match, so
 * crash_log_12.json.tmp and crash_log_.json are both rejected.
 */
package com.facebook.internal.errorreport;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the crash logs the crash handler writes: crash_log_<seconds>.json.
 */
public final class CrashLogFilter implements FilenameFilter {
  @Override
  public boolean accept(File dir, String name) {
    return name.matches("^crash_log_[0-9]+\\.json$");
  }
}

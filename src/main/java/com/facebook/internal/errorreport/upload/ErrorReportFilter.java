/*
 * Name filter for listing error report files; digits must be present and nothing may follow .json,
 * so error_log_5.json passes.
 */
package com.facebook.internal.errorreport.upload;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the stored error reports: error_log_<timestamp>.json.
 */
public final class ErrorReportFilter implements FilenameFilter {
  @Override
  public boolean accept(File dir, String name) {
    return name.matches("^error_log_[0-9]+\\.json$");
  }
}

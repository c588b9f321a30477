/*
 * Parses one error_log file into a timestamp and a message for ErrorReportUploader. The uploader
 * filters with isValid, orders with ErrorReportComparator, builds the upload body with toString
 * and uses fileName to delete the file after success.
 */
package com.facebook.internal.f0.e;

import c.u.ReportFiles;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An error report read from a report file.
 */
public final class ErrorReport {
  public String fileName;
  public Long timestamp;
  public String errorMessage;

  public ErrorReport(File file) {
    this.fileName = file.getName();
    // Because deleteOnException is set, an unparsable file is removed and the fields stay null, so
    // isValid fails.
    JSONObject report = ReportFiles.read(this.fileName, true);
    if (report != null) {
      // A missing timestamp becomes 0, so timestamp is non-null whenever the file parsed.
      this.timestamp = report.optLong("timestamp", 0);
      this.errorMessage = report.optString("error_message", null);
    }
  }

  /**
   * True only when the file parsed and contained an error_message.
   */
  public boolean isValid() {
    return (this.errorMessage != null && this.timestamp != null);
  }

  @Override
  public String toString() {
    // Uses the same keys as the file, so a stored report is uploaded as it was read, with
    // timestamp 0 when the file had none.
    JSONObject errorReport;
    try {
      errorReport = new JSONObject();
      if (timestamp != null) {
        errorReport.put("timestamp", this.timestamp);
      }
      errorReport.put("error_message", this.errorMessage);
    } catch (JSONException jsonException) {
      errorReport = null;
    }
    return errorReport == null ? null : errorReport.toString();
  }
}

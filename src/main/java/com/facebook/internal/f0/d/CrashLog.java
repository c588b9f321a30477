/*
 * Rebuilds one crash record from a stored crash_log file, so that CrashHandler.sendCrashLogs can
 * filter, sort, upload and later delete it. The constructor reads the file by name from the report
 * folder, and a file that can't be parsed is deleted by that read. toString turns the fields back
 * into the JSON for the upload.
 */
package com.facebook.internal.f0.d;

import android.os.Build;

import c.u.ReportFiles;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Crash log read back from a file written by the handler. The file name is kept in fileName, later
 * used to delete the file.
 */
public final class CrashLog {
  public String fileName;
  public String appVersion;
  public String reason;
  public String callstack;
  public Long timestamp;

  public CrashLog(File file) {
    this.fileName = file.getName();
    // If the file cannot be read, every field stays null and the log counts as invalid.
    JSONObject report = ReportFiles.read(this.fileName, true);
    if (report != null) {
      // optString with a null fallback keeps absent keys as null, so toString leaves them out
      // instead of writing empty strings.
      this.appVersion = report.optString("app_version", null);
      this.reason = report.optString("reason", null);
      this.callstack = report.optString("callstack", null);
      // optLong returns 0 when the key is absent, so timestamp is non-null once the file parsed.
      this.timestamp = report.optLong("timestamp", 0);
    }
  }

  /**
   * Device OS and model are read when sending, not taken from the file.
   */
  @Override
  public String toString() {
    // Uses the same keys the crash handler writes, so a log that is read back is uploaded in the
    // shape it was stored in.
    JSONObject crashLog = null;
    try {
      crashLog = new JSONObject();
      crashLog.put("device_os_version", Build.VERSION.RELEASE);
      crashLog.put("device_model", Build.MODEL);
      if (appVersion != null) {
        crashLog.put("app_version", appVersion);
      }
      if (timestamp != null) {
        crashLog.put("timestamp", timestamp);
      }
      if (reason != null) {
        crashLog.put("reason", reason);
      }
      if (callstack != null) {
        crashLog.put("callstack", callstack);
      }
    } catch (JSONException jsonException) {
      crashLog = null;
    }
    return crashLog == null ? null : crashLog.toString();
  }

}

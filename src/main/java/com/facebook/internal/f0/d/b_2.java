package com.facebook.internal.f0.d;

import android.os.Build;

import c.u.y;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Crash log read back from a file written by the handler. Field a is the file name, later used to
 * delete the file.
 */
public final class b_2 {
  public String a;
  public String b;
  public String c_4;
  public String d;
  public Long e;

  public b_2(File file) {
    this.a = file.getName();
    // If the file cannot be read, every field stays null and the log counts as invalid.
    JSONObject report = y.b(this.a, true);
    if (report != null) {
      this.b = report.optString("app_version", null);
      this.c_4 = report.optString("reason", null);
      this.d = report.optString("callstack", null);
      // optLong returns 0 when the key is absent, so e is non-null whenever the file parsed.
      this.e = report.optLong("timestamp", 0);
    }
  }

  /**
   * Device OS and model are read when sending, not taken from the file.
   */
  @Override
  public String toString() {
    JSONObject crashLog = null;
    try {
      crashLog = new JSONObject();
      crashLog.put("device_os_version", Build.VERSION.RELEASE);
      crashLog.put("device_model", Build.MODEL);
      if (b != null) {
        crashLog.put("app_version", b);
      }
      if (e != null) {
        crashLog.put("timestamp", e);
      }
      if (c_4 != null) {
        crashLog.put("reason", c_4);
      }
      if (d != null) {
        crashLog.put("callstack", d);
      }
    } catch (JSONException jsonException) {
      crashLog = null;
    }
    return crashLog == null ? null : crashLog.toString();
  }

}

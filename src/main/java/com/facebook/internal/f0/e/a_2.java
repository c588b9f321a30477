package com.facebook.internal.f0.e;

import c.u.y;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An error report read from a report file.
 */
public final class a_2 {
  public String a;
  public Long c_4;
  public String b;

  public a_2(File file) {
    this.a = file.getName();
    JSONObject report = y.b(this.a, true);
    if (report != null) {
      // A missing timestamp becomes 0, so c_4 is non-null whenever the file parsed.
      this.c_4 = report.optLong("timestamp", 0);
      this.b = report.optString("error_message", null);
    }
  }

  /**
   * True only when the file parsed and contained an error_message.
   */
  public boolean a() {
    return (this.b != null && this.c_4 != null);
  }

  @Override
  public String toString() {
    JSONObject errorReport;
    try {
      errorReport = new JSONObject();
      if (c_4 != null) {
        errorReport.put("timestamp", this.c_4);
      }
      errorReport.put("error_message", this.b);
    } catch (JSONException jsonException) {
      errorReport = null;
    }
    return errorReport == null ? null : errorReport.toString();
  }
}

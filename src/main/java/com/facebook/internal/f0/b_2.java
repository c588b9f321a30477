package com.facebook.internal.f0;

import c.u.y;

import com.facebook.internal.f0.e.a_2;
import com.facebook.internal.f0.e.c_2;
import com.facebook.internal.errorreport.upload.d_2;
import com.facebook.internal.l;

import d.e.k;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

/**
 * Collects stored error report files, sends them in one request and deletes them after a
 * successful upload.
 */
public final class b_2 implements l {
  @Override
  public void a(boolean enabled) {
    // Nothing is read or sent unless the flag passed in is true and k.e() also holds.
    if (enabled && k.e()) {
      File reportDirectory = y.e();
      // A null directory becomes an empty array, so the upload still runs with zero reports.
      File[] listOfFiles = reportDirectory == null ? new File[0] :
          reportDirectory.listFiles(new d_2());
      final ArrayList<a_2> reports = new ArrayList<>();
      for (File file : listOfFiles) {
        a_2 report = new a_2(file);
        if (report.a()) {
          reports.add(report);
        }
      }
      Collections.sort(reports, new com.facebook.internal.f0.e.b_2());
      // build the array of json and send
      JSONArray errorReports = new JSONArray();
      // At most 1000 reports go into one request, but the callback is given the whole list.
      for (int i = 0; reports.size() > i && i < 1000; i++) {
        errorReports.put(reports.get(i));
      }
      y.a("error_reports", errorReports, new c_2(reports));
    }
  }
}

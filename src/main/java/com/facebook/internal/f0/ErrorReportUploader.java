/*
 * Runs one upload pass for error reports when it is told the feature is enabled. It lists the
 * matching files in the report folder, parses each one into an ErrorReport and keeps the valid
 * ones. It sorts them newest first and posts them under error_reports. The callback gets the same
 * list and deletes those files only when the server reports success.
 */
package com.facebook.internal.f0;

import c.u.ReportFiles;

import com.facebook.internal.f0.e.ErrorReport;
import com.facebook.internal.f0.e.ErrorReportComparator;
import com.facebook.internal.f0.e.ErrorReportUploadCallback;
import com.facebook.internal.errorreport.upload.ErrorReportFilter;
import com.facebook.internal.FeatureCallback;

import d.e.Sdk;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

/**
 * Collects stored error report files, sends them in one request and deletes them after a
 * successful upload.
 */
public final class ErrorReportUploader implements FeatureCallback {
  @Override
  public void onCompleted(boolean enabled) {
    // Nothing is read or sent unless the flag passed in is true and the SDK is initialized.
    if (enabled && Sdk.isInitialized()) {
      File reportDirectory = ReportFiles.getDirectory();
      // A null directory becomes an empty array, so the upload still runs with zero reports.
      File[] listOfFiles = reportDirectory == null ? new File[0] :
          reportDirectory.listFiles(new ErrorReportFilter());
      // Invalid reports are skipped here, and the read inside ErrorReport has already deleted any
      // file that could not be parsed.
      final ArrayList<ErrorReport> reports = new ArrayList<>();
      for (File file : listOfFiles) {
        ErrorReport report = new ErrorReport(file);
        if (report.isValid()) {
          reports.add(report);
        }
      }
      Collections.sort(reports, new ErrorReportComparator());
      // build the array of json and send
      JSONArray errorReports = new JSONArray();
      // At most 1000 reports go into one request, but the callback is given the whole list.
      for (int i = 0; reports.size() > i && i < 1000; i++) {
        // Reports go in sorted order, so with 1200 valid files the 1000 newest are sent.
        errorReports.put(reports.get(i));
      }
      ReportFiles.send("error_reports", errorReports, new ErrorReportUploadCallback(reports));
    }
  }
}

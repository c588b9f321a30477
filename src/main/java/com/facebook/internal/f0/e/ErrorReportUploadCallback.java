/*
 * Deletes the files behind an upload once the server confirms it. It holds the list that
 * ErrorReportUploader passed in, and ReportRequest runs it on the main thread.
 */
package com.facebook.internal.f0.e;

import c.u.ReportFiles;

import d.e.ReportRequest;
import d.e.ReportResponse;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Upload callback. It deletes every listed report file only when the server answered success true
 * without an error.
 */
public final class ErrorReportUploadCallback implements ReportRequest.Callback {
  public final ArrayList<ErrorReport> reports;

  public ErrorReportUploadCallback(ArrayList<ErrorReport> reports) {
    this.reports = reports;
  }

  @Override
  public void onCompleted(ReportResponse response) {
    try {
      // The error check comes first, so body, which is null on error, is never read then;
      // getBoolean throws JSONException when success is missing or not a boolean, and the files
      // are kept.
      if (response.error == null && response.body.getBoolean("success")) {
        for (int i = 0; reports.size() > i; i++) {
          ReportFiles.delete(reports.get(i).fileName);
        }
      }
    } catch (JSONException e1) {
    }
  }
}

/*
 * Catches uncaught exceptions whose stack traces touch com.facebook classes and stores each one as
 * a crash_log JSON file in the report folder. enable installs one static instance as the default
 * handler and wraps whatever handler was there before. It also uploads the stored logs whenever
 * the SDK is initialized. uncaughtException writes the file, then hands the crash to the earlier
 * handler. sendCrashLogs reads the files back as CrashLog objects, sorts them and caps the upload,
 * and its callback deletes them on success.
 */
package com.facebook.internal.f0.d;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import c.u.ReportFiles;

import com.facebook.internal.errorreport.CrashLogFilter;

import d.e.ReportRequest;
import d.e.ReportResponse;
import d.e.Sdk;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Default uncaught-exception handler. It writes a JSON crash file only when the crash involves
 * com.facebook code, then passes the crash to the handler it replaced.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
  /**
   * Log tag, the fully qualified class name.
   */
  public static final String TAG = CrashHandler.class.getCanonicalName();

  /**
   * The installed handler; it is non-null after the first enable, which makes later enable calls
   * stop early.
   */
  public static CrashHandler instance;

  /**
   * The handler that was the default before this one; it can be null when none was set, so it is
   * checked before use.
   */
  public final Thread.UncaughtExceptionHandler previousHandler;
  public boolean killProcess;

  public CrashHandler(Thread.UncaughtExceptionHandler handler) {
    previousHandler = handler;
    killProcess = false;
  }

  /**
   * Installs the handler at most once per process, and later calls only log a warning. Pending
   * crash logs are uploaded first whenever the SDK is initialized, even on repeat calls.
   */
  public synchronized static void enable() {
    // Sdk.initialize sets its flag before calling enable, so the first enable made from there
    // already uploads.
    if (Sdk.isInitialized()) {
      CrashHandler.sendCrashLogs();
    }
    if (instance != null) {
      Log.w(TAG, "Already enabled!");
      return;
    }
    // The old default handler is kept so that every crash still reaches it after logging.
    Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    instance = new CrashHandler(previousHandler);
    // The method is synchronized on the class, so two threads can't both see a null instance and
    // install twice.
    Thread.setDefaultUncaughtExceptionHandler(instance);
  }

  /**
   * Sends the existing crash logs up to the server. Logs are only deleted
   * after a successful upload.
   */
  public static void sendCrashLogs() {
    File crashDirectory = ReportFiles.getDirectory();
    // listFiles returns null when the folder can't be listed, so that case and a missing folder
    // both become an empty array.
    File[] listOfFiles = (crashDirectory == null ? null :
        crashDirectory.listFiles(new CrashLogFilter()));
    if (listOfFiles == null) {
      listOfFiles = new File[0];
    }
    final ArrayList<CrashLog> crashLogs = new ArrayList<>();
    for (File file : listOfFiles) {
      // The read inside CrashLog deletes a malformed file from disk straight away.
      CrashLog crashLog = new CrashLog(file);
      // A file that could not be read leaves both fields null and is dropped.
      boolean validCrashLog = crashLog.callstack != null && crashLog.timestamp != null;
      if (validCrashLog) {
        crashLogs.add(crashLog);
      }
    }
    // Newest timestamp first, so the cap of five keeps the most recent crashes.
    Collections.sort(crashLogs, new Comparator<CrashLog>() {
      @Override
      public int compare(CrashLog o1, CrashLog o2) {
        // Null timestamps sort first, though the validity check above lets none reach this point.
        if (o1.timestamp == null) {
          return -1;
        } else if (o2.timestamp == null) {
          return 1;
        }
        // The reversed comparison puts the newest first: timestamps 300, 100, 200 sort to 300,
        // 200, 100.
        return o2.timestamp.compareTo(o1.timestamp);
      }
    });
    JSONArray errorReports = new JSONArray();
    // Only five logs are sent, but the callback deletes every file in crashLogs.
    for (int i = 0; crashLogs.size() > i && i < 5; i++) {
      // With eight valid logs, indexes 0 to 4 are added, which are the five newest.
      errorReports.put(crashLogs.get(i));
    }
    // With no valid logs the array is empty, so send returns without a request and this callback
    // never runs.
    ReportFiles.send("crash_reports", errorReports, new ReportRequest.Callback() {
      @Override
      public void onCompleted(ReportResponse response) {
        try {
          // Files are removed only when the response has no error and its body says success is
          // true. A missing success key throws and leaves the files in place.
          if (response.error == null && response.body.getBoolean("success")) {
            for (int i = 0; crashLogs.size() > i; i++) {
              // Files are deleted by their stored name, and a false result from delete is ignored.
              ReportFiles.delete(crashLogs.get(i).fileName);
            }
          }
        } catch (JSONException e1) {
        }
      }
    });
  }

  @Override
  public void uncaughtException(Thread t, Throwable e) {
    // only crashes with a com.facebook frame anywhere in the cause chain are logged
    boolean sdkRelated = false;
    // A null throwable skips the search and is never logged, but it is still passed to the
    // previous handler.
    if (e != null) {
      Throwable crashSource = e;
      Throwable lastThrowable = null;
      // The cause chain is walked until it ends or a throwable is its own cause, which prevents an
      // endless loop.
      search:
      while (crashSource != null && crashSource != lastThrowable) {
        for (StackTraceElement stackElement : crashSource.getStackTrace()) {
          // The class name is matched by prefix, so frames from any package under com.facebook
          // count.
          if (stackElement.getClassName().startsWith("com.facebook")) {
            sdkRelated = true;
            break search;
          }
        }
        lastThrowable = crashSource;
        crashSource = crashSource.getCause();
      }
    }
    if (sdkRelated) {
      // The version name comes from the package manager when the SDK has a context; without a
      // context, or when the lookup throws, app_version is left out of the file.
      String appVersion = null;
      Context context = Sdk.getApplicationContext();
      if (context != null) {
        String packageName = context.getPackageName();
        try {
          PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
          appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
          appVersion = null;
        }
      } else {
        appVersion = null;
      }
      // Uses the direct cause when there is one, otherwise the throwable itself.
      final String reason =
          (e == null ? null :
              (e.getCause() == null ? e.toString() : e.getCause().toString()));
      String callstack = null;
      if (e != null) {
        // JSON array of all stack trace elements in the cause chain
        JSONArray array = new JSONArray();
        Throwable throwable = e;
        Throwable lastThrowable = null;
        while (throwable != null && throwable != lastThrowable) {
          for (StackTraceElement stackElement : throwable.getStackTrace()) {
            // The frames of each cause are appended after those of the throwable that wraps it, so
            // the outermost frames come first.
            array.put(stackElement.toString());
          }
          lastThrowable = throwable;
          throwable = throwable.getCause();
        }
        // The callstack is stored as a JSON array encoded into a string, not as a nested array.
        callstack = array.toString();
      }
      // Seconds, not milliseconds, so two crashes in the same second share one file name. For
      // example, 1700000000123 ms gives crash_log_1700000000.json.
      final Long timestamp = System.currentTimeMillis() / 1000L;
      final String crashFileName = "crash_log_" + timestamp.toString() + ".json";
      // timestamp is always set here, so the test turns on callstack, which is non-null because
      // only a non-null e can be SDK-related.
      boolean validCrashLog = callstack != null && timestamp != null;
      if (validCrashLog) {
        JSONObject crashLog = null;
        try {
          crashLog = new JSONObject();
          // The OS release and device model are recorded at crash time, though CrashLog.toString
          // puts in the values current at upload time.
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
        // If building the JSON fails, null is passed as the file content.
        ReportFiles.write(crashFileName, crashLog == null ? null : crashLog.toString());
      }
    }
    // The previous handler runs only after the crash file has been written.
    if (previousHandler != null) {
      // The original thread and throwable are passed on unchanged, so the earlier handler sees the
      // same crash.
      previousHandler.uncaughtException(t, e);
    }
    // The constructor sets killProcess to false and nothing here changes it. When it is true, the
    // process is killed after the handler chain has run.
    if (killProcess) {
      try {
        // System.exit is the fallback in case killProcess returns, and any throwable from either
        // call is swallowed.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
      } catch (Throwable t2) {
      }
    }
  }
}

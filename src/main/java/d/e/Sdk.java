/*
 * Static SDK state shared by the report classes. ReportFiles reads the context from here, and
 * CrashHandler and ErrorReportUploader check the initialized flag before they send.
 */
package d.e;

import android.content.Context;

import com.facebook.internal.FeatureCallback;
import com.facebook.internal.f0.ErrorReportUploader;
import com.facebook.internal.f0.d.CrashHandler;

/**
 * The SDK's state. initialize(Context) runs once: it keeps the application context, installs the
 * crash handler and uploads the stored error reports.
 */
public final class Sdk {
  /** The application context, null until initialize(Context) runs. */
  public static Context applicationContext;
  /** True once the SDK is initialized, when reports may be sent. */
  public static boolean initialized;

  public static synchronized void initialize(Context context) {
    if (initialized) {
      return;
    }
    applicationContext = context;
    // The flag is set before CrashHandler.enable runs, so enable already sees an initialized SDK
    // and uploads the stored crash logs.
    initialized = true;
    CrashHandler.enable();
    FeatureCallback errorReportUpload = new ErrorReportUploader();
    // True is passed directly, so the error report upload always runs on the first initialize.
    errorReportUpload.onCompleted(true);
  }

  public static Context getApplicationContext() {
    return applicationContext;
  }

  public static boolean isInitialized() {
    return initialized;
  }
}

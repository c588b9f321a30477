package d.e;

import android.content.Context;

import com.facebook.internal.f0.b_2;
import com.facebook.internal.l;

/**
 * The SDK's state. a(Context) initializes it once: it keeps the application context, installs
 * the crash handler and uploads the stored error reports.
 */
public final class k {
  /** The application context, null until a(Context) runs. */
  public static Context c_4;
  /** True once the SDK is initialized, when reports may be sent. */
  public static boolean d_4;

  public static synchronized void a(Context applicationContext) {
    if (d_4) {
      return;
    }
    c_4 = applicationContext;
    d_4 = true;
    com.facebook.internal.f0.d.a_2.a();
    l errorReportUpload = new b_2();
    errorReportUpload.a(true);
  }

  public static Context b() {
    return c_4;
  }

  public static boolean e() {
    return d_4;
  }
}

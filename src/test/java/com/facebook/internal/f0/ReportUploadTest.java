/*
 * Tests, under Robolectric, how the SDK's start installs a crash handler, writes crash logs only
 * for crashes that reach SDK frames, and uploads stored crash and error logs to a local
 * ReportServer. setUp clears the SDK's static state, installs a recording default handler for the
 * SDK's handler to chain to, and points report.server.url at the server. The upload's answer is
 * posted to the main looper, so each upload test calls deliverResponse before checking what the
 * server received and which files remain. tearDown stops the server and restores the JVM's handler
 * and property.
 */
package com.facebook.internal.f0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.helper.config.AdSdkInitializer;

import c.u.ReportFiles;

import com.facebook.internal.f0.d.CrashHandler;

import d.e.Sdk;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import reportserver.ReportServer;

@RunWith(RobolectricTestRunner.class)
public class ReportUploadTest {
  /**
   * Captured when the test object is built, before setUp replaces it, so tearDown can put the
   * JVM's own handler back.
   */
  private final Thread.UncaughtExceptionHandler systemHandler = Thread.getDefaultUncaughtExceptionHandler();
  /**
   * Every crash the SDK's handler passes on, in order; test one expects both the app crash and the
   * SDK crash here.
   */
  private final List<Throwable> reachedPrevious = new ArrayList<>();
  private ReportServer server;

  @Before
  public void setUp() throws Exception {
    // Static fields outlive a single test in the same JVM, so they are cleared to make startSdk
    // initialize and install the handler afresh.
    Sdk.applicationContext = null;
    Sdk.initialized = false;
    CrashHandler.instance = null;
    // Set before startSdk so that the SDK's handler finds this one as the handler to pass crashes
    // on to.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> reachedPrevious.add(e));
    // Port 0 lets the system pick a free port; url() then reports the port actually bound.
    server = new ReportServer(0);
    System.setProperty("report.server.url", server.url());
  }

  @After
  public void tearDown() {
    server.stop();
    System.clearProperty("report.server.url");
    Thread.setDefaultUncaughtExceptionHandler(systemHandler);
  }

  /** The app's start of the SDK: an ad screen's call, which installs the crash handler and uploads. */
  private static void startSdk() {
    AdSdkInitializer.initialize(RuntimeEnvironment.getApplication());
  }

  private static List<String> reportFiles() {
    // File.list gives no fixed order, so the names are sorted before tests compare them.
    String[] names = ReportFiles.getDirectory().list();
    Arrays.sort(names);
    return Arrays.asList(names);
  }

  /** Waits for the upload's response to be posted to the main thread, then delivers it. */
  private static void deliverResponse() throws InterruptedException {
    // Polls every 10 ms while the main looper has nothing queued, for at most 10 s, because the
    // upload runs off the main thread and posts its result later.
    for (long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end; ) {
      Thread.sleep(10);
    }
    // Runs the posted tasks, including the response handling that deletes the sent files.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static Throwable crashWithFrame(String className) {
    Throwable crash = new IllegalStateException("boom");
    crash.setStackTrace(new StackTraceElement[] {new StackTraceElement(className, "run", "X.java", 7)});
    return crash;
  }

  @Test
  public void crashHandlerLogsOnlySdkCrashesAndPassesEveryCrashOn() throws JSONException {
    startSdk();
    Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
    // Its only frame is an app class, so no crash log may be written, yet it must still be passed
    // on.
    Throwable appCrash = crashWithFrame("com.belleTor.saxvideocall.Anumati_MainActivity_AA");
    installed.uncaughtException(Thread.currentThread(), appCrash);
    assertEquals(List.of(), reportFiles());

    // The SDK frame sits only on the cause, so detection has to look through causes; the logged
    // reason below is the cause's text, not the wrapper's.
    Throwable sdkCrash = new RuntimeException(crashWithFrame("com.facebook.ads.AdView"));
    installed.uncaughtException(Thread.currentThread(), sdkCrash);
    assertEquals(List.of(appCrash, sdkCrash), reachedPrevious);
    List<String> files = reportFiles();
    assertEquals(1, files.size());
    assertTrue(files.get(0).matches("crash_log_[0-9]+\\.json"));
    JSONObject log = ReportFiles.read(files.get(0), false);
    assertEquals("java.lang.IllegalStateException: boom", log.getString("reason"));
    assertTrue(log.getString("callstack").contains("com.facebook.ads.AdView.run(X.java:7)"));

    // A second enable must keep the installed handler and log a warning instead of wrapping it
    // again.
    CrashHandler.enable();
    assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
    assertEquals("Already enabled!", ShadowLog.getLogsForTag(CrashHandler.TAG).get(0).msg);
  }

  private static void storeCrashLogs() {
    Sdk.applicationContext = RuntimeEnvironment.getApplication();
    for (int i = 1; i <= 7; i++) {
      // Seven logs with timestamps 1001 to 1007, more than the five that one upload sends.
      ReportFiles.write("crash_log_" + (1000 + i) + ".json",
          "{\"timestamp\":" + (1000 + i) + ",\"reason\":\"r" + i + "\",\"callstack\":\"[]\"}");
    }
  }

  @Test
  public void fiveNewestCrashLogsAreSentAndAllDeletedOnSuccess() throws Exception {
    storeCrashLogs();
    startSdk();
    deliverResponse();
    assertEquals(1, server.received.size());
    JSONArray sent = server.received.get(0).getJSONArray("crash_reports");
    assertEquals(5, sent.length());
    for (int i = 0; i < 5; i++) {
      // Newest first: i = 0 expects 1007 and i = 4 expects 1003, so 1001 and 1002 are not sent,
      // yet the next line shows they are deleted too.
      assertEquals(1007 - i, new JSONObject(sent.getString(i)).getLong("timestamp"));
    }
    assertEquals(List.of(), reportFiles());
  }

  @Test
  public void crashLogsStayWhenTheServerAnswersAnError() throws Exception {
    // The server only handles /instruments, so a request under /missing gets an error status and
    // all seven logs must stay.
    System.setProperty("report.server.url", server.url() + "/missing");
    storeCrashLogs();
    startSdk();
    deliverResponse();
    assertEquals(7, reportFiles().size());
  }

  @Test
  public void validErrorReportsAreSentNewestFirstAndDeletedOnSuccess() throws Exception {
    Sdk.applicationContext = RuntimeEnvironment.getApplication();
    ReportFiles.write("error_log_1.json", "{\"timestamp\":1,\"error_message\":\"first\"}");
    ReportFiles.write("error_log_3.json", "{\"timestamp\":3,\"error_message\":\"third\"}");
    // This log lacks error_message, so it is not sent and is the only file left after the upload.
    ReportFiles.write("error_log_2.json", "{\"timestamp\":2}");
    // Unparsable text is neither sent nor kept: it is absent from the files left afterward.
    ReportFiles.write("error_log_4.json", "not json");
    startSdk();
    deliverResponse();
    JSONArray sent = server.received.get(0).getJSONArray("error_reports");
    assertEquals(2, sent.length());
    assertEquals("third", new JSONObject(sent.getString(0)).getString("error_message"));
    assertEquals("first", new JSONObject(sent.getString(1)).getString("error_message"));
    assertEquals(List.of("error_log_2.json"), reportFiles());
    // With no crash logs stored, the body must carry no crash_reports key at all.
    assertFalse(server.received.get(0).has("crash_reports"));
  }
}

/*
 * Posts a JSON body to the report server's /instruments path and returns a ReportResponse.
 * executeAsync runs execute on a new thread and posts the result to the main looper, so the
 * callback runs on the main thread and must not be null. execute never throws: I/O and JSON
 * failures become a response with error set. ReportFiles also uses read to load report files.
 */
package d.e;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A POST of reports to the report server, made off the main thread. The server's base URL is the
 * system property report.server.url, by default the real host; the callback gets the response
 * on the main thread.
 */
public final class ReportRequest {
  /** Called with the server's response. */
  public interface Callback {
    void onCompleted(ReportResponse response);
  }

  /**
   * Setting this system property sends every request to another base URL; the property is read
   * again on each execute.
   */
  public static final String SERVER_URL_PROPERTY = "report.server.url";
  public static final String DEFAULT_SERVER_URL = "https://graph.facebook.com";

  public final JSONObject body;
  public final Callback callback;

  public ReportRequest(JSONObject body, Callback callback) {
    this.body = body;
    this.callback = callback;
  }

  /**
   * Sends the request on a thread of its own and posts the response to the main thread.
   */
  public void executeAsync() {
    // The Handler is made on the calling thread but bound to the main looper, so the calling
    // thread needs no looper of its own.
    final Handler mainThread = new Handler(Looper.getMainLooper());
    new Thread(new Runnable() {
      @Override
      public void run() {
        final ReportResponse response = execute();
        mainThread.post(new Runnable() {
          @Override
          public void run() {
            callback.onCompleted(response);
          }
        });
      }
    }).start();
  }

  /**
   * Makes the request: a response with an error status, or one that is no JSON object, gives an
   * error.
   */
  public ReportResponse execute() {
    HttpURLConnection connection = null;
    try {
      URL url =
          new URL(System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL) + "/instruments");
      connection = (HttpURLConnection) url.openConnection();
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = connection.getOutputStream()) {
        // The output stream is closed before getResponseCode, which sends the request and waits
        // for the reply.
        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
      }
      int status = connection.getResponseCode();
      // Any status of 400 or more is an error, and its text joins the code and the error body, for
      // example HTTP 500: followed by whatever the server sent.
      if (status >= HttpURLConnection.HTTP_BAD_REQUEST) {
        return new ReportResponse(
            null, "HTTP " + status + ": " + read(connection.getErrorStream()));
      }
      // A body below status 400 that is not a JSON object throws JSONException, which is caught
      // below and becomes an error response.
      return new ReportResponse(new JSONObject(read(connection.getInputStream())), null);
    } catch (IOException | JSONException exception) {
      return new ReportResponse(null, exception.toString());
    } finally {
      if (connection != null) {
        // disconnect runs on every path, including the early return and the caught exceptions.
        connection.disconnect();
      }
    }
  }

  /**
   * Reads a stream to its end as UTF-8 text and closes it; "" for no stream.
   */
  public static String read(InputStream in) throws IOException {
    if (in == null) {
      return "";
    }
    try (InputStream stream = in) {
      ByteArrayOutputStream content = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      // Reads up to 4096 bytes at a time until read returns -1 at the end of the stream.
      for (int n; (n = stream.read(buffer)) > 0; ) {
        content.write(buffer, 0, n);
      }
      return content.toString("UTF-8");
    }
  }
}

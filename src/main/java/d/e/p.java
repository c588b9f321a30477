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
public final class p {
  /** Called with the server's response. */
  public interface e {
    void a(s response);
  }

  public static final String a = "report.server.url";
  public static final String b = "https://graph.facebook.com";

  public final JSONObject c_4;
  public final e d_4;

  public p(JSONObject body, e callback) {
    this.c_4 = body;
    this.d_4 = callback;
  }

  /**
   * Sends the request on a thread of its own and posts the response to the main thread.
   */
  public void c() {
    final Handler mainThread = new Handler(Looper.getMainLooper());
    new Thread(new Runnable() {
      @Override
      public void run() {
        final s response = d();
        mainThread.post(new Runnable() {
          @Override
          public void run() {
            d_4.a(response);
          }
        });
      }
    }).start();
  }

  /**
   * Makes the request: a response with an error status, or one that is no JSON object, gives an
   * error.
   */
  public s d() {
    HttpURLConnection connection = null;
    try {
      URL url = new URL(System.getProperty(a, b) + "/instruments");
      connection = (HttpURLConnection) url.openConnection();
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(c_4.toString().getBytes(StandardCharsets.UTF_8));
      }
      int status = connection.getResponseCode();
      if (status >= 400) {
        return new s(null, "HTTP " + status + ": " + read(connection.getErrorStream()));
      }
      return new s(new JSONObject(read(connection.getInputStream())), null);
    } catch (IOException | JSONException exception) {
      return new s(null, exception.toString());
    } finally {
      if (connection != null) {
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
      for (int n; (n = stream.read(buffer)) > 0; ) {
        content.write(buffer, 0, n);
      }
      return content.toString("UTF-8");
    }
  }
}

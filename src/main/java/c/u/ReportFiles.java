/*
 * Stores report JSON files in an instrument folder under the app cache, reads them back and
 * uploads them. Every file method first resolves the folder through getDirectory, which needs Sdk
 * to have a context. When the context is missing or a name is null, the method does nothing or
 * returns null or false. Uploads wrap the array under a single type key and go out through
 * ReportRequest on another thread.
 */
package c.u;

import android.content.Context;

import d.e.ReportRequest;
import d.e.Sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The report files, kept in the app's own storage, and their sending to the report server.
 */
public final class ReportFiles {
  /**
   * The report folder, made when missing; null while the SDK has no context.
   */
  public static File getDirectory() {
    Context context = Sdk.getApplicationContext();
    if (context == null) {
      return null;
    }
    File directory = new File(context.getCacheDir(), "instrument");
    // When mkdirs fails the folder can't be used, so null is returned, the same as for a missing
    // context.
    if (!directory.exists() && !directory.mkdirs()) {
      return null;
    }
    return directory;
  }

  /**
   * Reads a report file as JSON: null when it is missing or unreadable. With deleteOnException
   * an unreadable file is deleted.
   */
  public static JSONObject read(String name, boolean deleteOnException) {
    File directory = getDirectory();
    if (directory == null || name == null) {
      return null;
    }
    try {
      // ReportRequest.read closes the stream, and a missing file throws FileNotFoundException, an
      // IOException, so missing and malformed files take the same path.
      return new JSONObject(ReportRequest.read(new FileInputStream(new File(directory, name))));
    } catch (IOException | JSONException e) {
      if (deleteOnException) {
        delete(name);
      }
      return null;
    }
  }

  /**
   * Deletes a report file.
   */
  public static boolean delete(String name) {
    File directory = getDirectory();
    return directory != null && name != null && new File(directory, name).delete();
  }

  /**
   * Writes a report file.
   */
  public static void write(String name, String content) {
    File directory = getDirectory();
    if (directory == null || name == null || content == null) {
      return;
    }
    // The file is overwritten rather than appended to, and write errors are dropped, so callers
    // can't tell whether it was stored.
    try (OutputStream out = new FileOutputStream(new File(directory, name))) {
      out.write(content.getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
    }
  }

  /**
   * Sends the reports in one request of the given type; the callback gets the server's response.
   * Nothing is sent for an empty array.
   */
  public static void send(String type, JSONArray reports, ReportRequest.Callback callback) {
    if (reports.length() == 0) {
      return;
    }
    JSONObject body = new JSONObject();
    try {
      // For example, type error_reports gives a body of the form {"error_reports": [...]}.
      body.put(type, reports);
    } catch (JSONException e) {
      return;
    }
    new ReportRequest(body, callback).executeAsync();
  }
}

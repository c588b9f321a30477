package c.u;

import android.content.Context;

import d.e.k;
import d.e.p;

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
public final class y {
  /**
   * The report folder, made when missing; null while the SDK has no context.
   */
  public static File e() {
    Context context = k.b();
    if (context == null) {
      return null;
    }
    File directory = new File(context.getCacheDir(), "instrument");
    if (!directory.exists() && !directory.mkdirs()) {
      return null;
    }
    return directory;
  }

  /**
   * Reads a report file as JSON: null when it is missing or unreadable. With deleteOnException
   * an unreadable file is deleted.
   */
  public static JSONObject b(String name, boolean deleteOnException) {
    File directory = e();
    if (directory == null || name == null) {
      return null;
    }
    try {
      return new JSONObject(p.read(new FileInputStream(new File(directory, name))));
    } catch (IOException | JSONException e) {
      if (deleteOnException) {
        b(name);
      }
      return null;
    }
  }

  /**
   * Deletes a report file.
   */
  public static boolean b(String name) {
    File directory = e();
    return directory != null && name != null && new File(directory, name).delete();
  }

  /**
   * Writes a report file.
   */
  public static void d(String name, String content) {
    File directory = e();
    if (directory == null || name == null || content == null) {
      return;
    }
    try (OutputStream out = new FileOutputStream(new File(directory, name))) {
      out.write(content.getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
    }
  }

  /**
   * Sends the reports in one request of the given type; the callback gets the server's response.
   * Nothing is sent for an empty array.
   */
  public static void a(String type, JSONArray reports, p.e callback) {
    if (reports.length() == 0) {
      return;
    }
    JSONObject body = new JSONObject();
    try {
      body.put(type, reports);
    } catch (JSONException e) {
      return;
    }
    new p(body, callback).c();
  }
}

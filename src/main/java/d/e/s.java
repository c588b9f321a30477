package d.e;

import org.json.JSONObject;

/**
 * The report server's response: b is its JSON body, c the error, null on success.
 */
public final class s {
  public final JSONObject b;
  public final String c;

  public s(JSONObject body, String error) {
    this.b = body;
    this.c = error;
  }
}

/*
 * Immutable result of ReportRequest.execute: exactly one of body and error is set, because execute
 * always passes null for the other.
 */
package d.e;

import org.json.JSONObject;

/**
 * The report server's response: body is its JSON body, error the error, null on success.
 */
public final class ReportResponse {
  public final JSONObject body;
  public final String error;

  public ReportResponse(JSONObject body, String error) {
    this.body = body;
    this.error = error;
  }
}

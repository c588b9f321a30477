/*
 * Single-method callback; ErrorReportUploader implements it, and Sdk calls it with true.
 */
package com.facebook.internal;

/**
 * Told whether a feature is enabled, and does its work when it is.
 */
public interface FeatureCallback {
  void onCompleted(boolean enabled);
}

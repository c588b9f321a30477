// Stand-in for the Facebook Audience Network SDK (no ad network is reached here): only what the app calls.
package com.facebook.ads;

/** An ad, as its listener is told of it. */
public interface Ad {
}

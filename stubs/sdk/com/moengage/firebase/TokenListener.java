package com.moengage.firebase;

/**
 * Stand-in for the MoEngage Firebase module's push token listener (MoEngage is not served from a
 * registry): what the module tells when a token arrives, named by its tag.
 */
public interface TokenListener {
    String getTag();

    void onTokenAvailable(String token);
}

package com.moengage.core.internal.rest;

import android.net.Uri;

import org.json.JSONObject;

import java.util.Map;

import unnamed.RequestBuilder;

/**
 * Stand-in for the MoEngage SDK's network request (MoEngage is not served from a registry): what
 * the app's copy of the request builder has checked and built.
 */
public class NetworkRequest {
    public final Uri uri;
    public final RequestBuilder.HttpMethod method;
    public final Map<String, String> headers;
    public final JSONObject body;
    public final String contentType;
    public final int timeout;
    public final String encryptionKey;
    public final boolean encrypt;
    public final boolean shouldRetry;

    public NetworkRequest(Uri uri, RequestBuilder.HttpMethod method, Map<String, String> headers,
            JSONObject body, String contentType, int timeout, String encryptionKey, boolean encrypt,
            boolean shouldRetry) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
        this.timeout = timeout;
        this.encryptionKey = encryptionKey;
        this.encrypt = encrypt;
        this.shouldRetry = shouldRetry;
    }
}

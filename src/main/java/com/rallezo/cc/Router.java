/*
 * Forwards every routed Uri, unchanged, to the listener supplied at construction, whether or not
 * it has path segments.
 */
package com.rallezo.cc;

import android.net.Uri;

public class Router {

    public interface OnRouteListener {
        void onRoute(Uri path);
    }

    private OnRouteListener listener;

    public Router(OnRouteListener listener) {
        this.listener = listener;
    }

    public void route(Uri uri) {
        if (uri.getPathSegments().isEmpty()) {
            listener.onRoute(uri);
        } else {
            listener.onRoute(uri);
        }
    }
}

// Stand-in for Google Play services' games client (com.google.android.gms.common.api.GoogleApiClient),
// with the members the game calls. There is no sign-in service: it never connects.
package com.google.android.gms.common.api;

import android.content.Context;
import android.util.Log;

public class GoogleApiClient {
    public GoogleApiClient(Context context) {
    }

    /** A sign-in attempt, which is logged and never succeeds. */
    public void connect() {
        Log.i("GoogleApiClient", "sign-in attempt: no games service, staying signed out");
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }
}

// Stand-in for Google Play services' games client (com.google.android.gms.common.api.GoogleApiClient),
// with the obfuscated members the game calls. There is no sign-in service: it never connects.
package com.google.android.gms.common.api;

import android.content.Context;
import android.util.Log;

public class GoogleApiClient {
    public GoogleApiClient(Context context) {
    }

    /** Connect: a sign-in attempt, which is logged and never succeeds. */
    public void c() {
        Log.i("GoogleApiClient", "sign-in attempt: no games service, staying signed out");
    }

    /** Is connected. */
    public boolean e() {
        return false;
    }

    /** Is connecting. */
    public boolean f() {
        return false;
    }
}

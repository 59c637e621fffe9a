// Stand-in for the binder stub of the store's in-app billing service interface (com.a.a.a.a), under
// its obfuscated names. Only an in-process service is reached here, so a binder that does not hold
// the interface itself gives no service.
package com.a.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class b extends Binder implements a {
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    public b() {
        attachInterface(this, DESCRIPTOR);
    }

    // As-interface: null for no binder.
    public static a a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof a ? (a) local : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

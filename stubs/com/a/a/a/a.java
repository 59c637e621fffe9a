// Stand-in for the store's in-app billing service interface (API version 3) under the obfuscated
// names its callers use. Only the three calls that are made: is billing supported, get buy intent,
// get purchases.
package com.a.a.a;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface a extends IInterface {
    // Is billing supported: 0 when items of this type can be bought.
    int a(int apiVersion, String packageName, String type) throws RemoteException;

    // Get buy intent: RESPONSE_CODE, and BUY_INTENT (a PendingIntent of the purchase screen) when it is 0.
    Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    // Get purchases: RESPONSE_CODE, INAPP_PURCHASE_ITEM_LIST (skus), INAPP_PURCHASE_DATA_LIST (purchase-data
    // JSON), INAPP_DATA_SIGNATURE, and INAPP_CONTINUATION_TOKEN when more pages follow.
    Bundle a(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;
}

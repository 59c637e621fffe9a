/*
 * Handles the connection to the Play in-app billing service. Once connected it stores the service
 * interface on the activity and asks the service for owned in-app items. If the item "ads_off" is
 * among them, it turns ads off and saves preferences. On disconnect the stored service reference
 * is set back to null.
 */
package com.privanex.colorjump;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

final class BillingServiceConnection implements ServiceConnection {
    private MainActivity activity;

    BillingServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Bundle ownedItems = null;
        // Stored on the activity so other code can reach the billing service while it is
        // connected.
        this.activity.billingService = com.a.a.a.b.a(service);
        Log.d("MYLOG", "mService connected");
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        this.activity.bindService(intent, this.activity.billingConnection, 1);

        try {
            // Arguments are API version 3, this package, item type "inapp" and a null continuation
            // token, so only the first page of owned items is requested.
            ownedItems = this.activity.billingService.a(3, this.activity.getPackageName(), "inapp", (String) null);
            Log.d("MYLOG", "GetPurchases");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }

        // If the query threw, ownedItems is still null. The getInt below then throws, and the
        // empty catch leaves the ad setting unchanged.
        try {
            Log.d("MYLOG", "getownedItems");
            int responseCode = ownedItems.getInt("RESPONSE_CODE");
            Log.d("MYLOG", Integer.toString(responseCode));
            // A response code of 0 means success; any other code skips the purchase scan.
            if (responseCode == 0) {
                ArrayList<String> ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE");
                ownedItems.getString("INAPP_CONTINUATION_TOKEN");

                // The three lists are index-aligned: entry i of the SKU, data and signature lists
                // describes the same purchase.
                for (int i = 0; i < purchaseDataList.size(); ++i) {
                    Log.d("MYLOG", signatureList.get(i));
                    String sku = ownedSkus.get(i);
                    Log.d("MYLOG", sku);
                    // Matching is by SKU string alone. Each match turns ads off and saves
                    // preferences again.
                    if (sku.equals("ads_off")) {
                        Log.d("MYLOG", "You alredy bought the " + sku + ". THANKS!");
                        this.activity.showAds = false;
                        this.activity.savePreferences();
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.activity.billingService = null;
    }
}

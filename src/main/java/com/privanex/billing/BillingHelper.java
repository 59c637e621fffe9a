/*
 * Wraps the store's billing binder for one application context. startSetup binds the service and,
 * once it is connected, keeps its interface in service and reports through the listener; until
 * then queryInventory and launchPurchaseFlow answer BILLING_UNAVAILABLE. launchPurchaseFlow
 * remembers its request code and listener, and handleActivityResult matches a later result against
 * them and clears them, so each purchase is reported once. dispose unbinds and drops all of this
 * state.
 */
package com.privanex.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import org.json.JSONException;

import java.util.List;

/**
 * Talks to the store's in-app billing service (API version 3): set-up, the owned items, the
 * purchase flow and its activity result. Purchases are taken as the store reports them; the
 * caller checks the developer payload.
 */
public class BillingHelper {
    // The store's response codes used here.
    static final int OK = 0;
    static final int USER_CANCELED = 1;
    static final int BILLING_UNAVAILABLE = 3;
    static final int ERROR = 6;

    private static final int API_VERSION = 3;
    private static final String INAPP = "inapp";

    /**
     * The application context, so the helper holds no activity; binding and unbinding both go
     * through it.
     */
    private final Context context;
    private ServiceConnection connection;
    /**
     * Null until onServiceConnected gets an interface, and null again after a disconnect or
     * dispose; every query checks it first.
     */
    private com.a.a.a.a service;
    private int purchaseRequestCode;
    /**
     * Non-null only while a launched purchase awaits its result; together with purchaseRequestCode
     * it identifies that result.
     */
    private OnPurchaseFinishedListener purchaseListener;

    public BillingHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Binds the store's billing service and reports whether it supports in-app items. */
    public void startSetup(final OnSetupFinishedListener listener) {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // The bind of startSetup stays until dispose(): nothing binds again from here.
                service = com.a.a.a.b.a(binder);
                // A binder that yields no interface is reported as BILLING_UNAVAILABLE and leaves
                // service null.
                if (service == null) {
                    listener.onSetupFinished(new BillingResult(BILLING_UNAVAILABLE, "No billing service"));
                    return;
                }
                try {
                    // The returned int is handled as a store response code: OK completes set-up,
                    // any other code is passed on as the result, and a RemoteException becomes
                    // ERROR.
                    int response = service.a(API_VERSION, context.getPackageName(), INAPP);
                    listener.onSetupFinished(new BillingResult(response,
                            response == OK ? "Billing set up" : "In-app billing not supported"));
                } catch (RemoteException e) {
                    listener.onSetupFinished(new BillingResult(ERROR, "Billing service failed: " + e));
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Queries after a disconnect report not set up until the service connects again.
                service = null;
            }
        };
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // A failed bind is still released by dispose(), as the framework asks.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            listener.onSetupFinished(new BillingResult(BILLING_UNAVAILABLE, "Billing service unavailable"));
        }
    }

    /**
     * Reads the owned in-app items, page by page. No caller reads item details, so
     * querySkuDetails and moreSkus ask for nothing more.
     */
    public void queryInventory(boolean querySkuDetails, List<String> moreSkus,
            OnQueryInventoryFinishedListener listener) {
        if (service == null) {
            listener.onQueryInventoryFinished(notSetUp(), null);
            return;
        }
        Inventory inventory = new Inventory();
        String continuationToken = null;
        try {
            // Pages are read while the store returns a continuation token, starting with a null
            // token. A bundle without RESPONSE_CODE counts as ERROR, and any failing page discards
            // the earlier pages and returns no inventory.
            do {
                Bundle owned = service.a(API_VERSION, context.getPackageName(), INAPP, continuationToken);
                int response = owned.getInt("RESPONSE_CODE", ERROR);
                if (response != OK) {
                    listener.onQueryInventoryFinished(new BillingResult(response, "Owned items not read"), null);
                    return;
                }
                for (String purchaseData : owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST")) {
                    // A repeated sku replaces the earlier purchase in the inventory.
                    inventory.addPurchase(new Purchase(purchaseData));
                }
                continuationToken = owned.getString("INAPP_CONTINUATION_TOKEN");
            } while (continuationToken != null);
        } catch (RemoteException | JSONException e) {
            // Unparsable purchase JSON fails the whole read, just like a remote failure.
            listener.onQueryInventoryFinished(new BillingResult(ERROR, "Owned items not read: " + e), null);
            return;
        }
        listener.onQueryInventoryFinished(new BillingResult(OK, "Owned items read"), inventory);
    }

    /**
     * Starts the store's purchase screen for sku; its result comes back through
     * handleActivityResult with the same request code.
     */
    @SuppressWarnings("deprecation")
    public void launchPurchaseFlow(Activity activity, String sku, String itemType, int requestCode,
            OnPurchaseFinishedListener listener, String developerPayload) {
        if (service == null) {
            listener.onPurchaseFinished(notSetUp(), null);
            return;
        }
        try {
            Bundle buy = service.a(API_VERSION, context.getPackageName(), sku, itemType, developerPayload);
            // As in queryInventory, a bundle without RESPONSE_CODE counts as ERROR.
            int response = buy.getInt("RESPONSE_CODE", ERROR);
            if (response != OK) {
                listener.onPurchaseFinished(new BillingResult(response, "Purchase refused"), null);
                return;
            }
            PendingIntent buyIntent = buy.getParcelable("BUY_INTENT");
            // Stored only after the store accepts the request and before the screen starts, so the
            // result can find them. A second launch replaces a pending first one.
            purchaseRequestCode = requestCode;
            purchaseListener = listener;
            activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (RemoteException | IntentSender.SendIntentException e) {
            // Cleared so that a result for a flow that never started is not reported.
            purchaseListener = null;
            listener.onPurchaseFinished(new BillingResult(ERROR, "Purchase not started: " + e), null);
        }
    }

    /** Reports the purchase screen's result; returns false for a request that is not the pending purchase. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false lets MainActivity pass other results on to the framework.
        if (purchaseListener == null || requestCode != purchaseRequestCode) {
            return false;
        }
        OnPurchaseFinishedListener listener = purchaseListener;
        // Cleared before reporting, so a repeated result with the same code returns false.
        purchaseListener = null;
        // Any result other than RESULT_OK, including a cancel, is reported as USER_CANCELED.
        if (resultCode != Activity.RESULT_OK) {
            listener.onPurchaseFinished(new BillingResult(USER_CANCELED, "Purchase cancelled"), null);
            return true;
        }
        // Missing data or a missing code gives ERROR. OK without purchase data is also reported as
        // ERROR, while other codes pass through: a code of 7 gives a result of 7.
        int response = data == null ? ERROR : data.getIntExtra("RESPONSE_CODE", ERROR);
        String purchaseData = data == null ? null : data.getStringExtra("INAPP_PURCHASE_DATA");
        if (response != OK || purchaseData == null) {
            listener.onPurchaseFinished(new BillingResult(response == OK ? ERROR : response, "Purchase failed"), null);
            return true;
        }
        Purchase purchase;
        try {
            purchase = new Purchase(purchaseData);
        } catch (JSONException e) {
            listener.onPurchaseFinished(new BillingResult(ERROR, "Purchase data unreadable: " + e), null);
            return true;
        }
        listener.onPurchaseFinished(new BillingResult(OK, "Purchase finished"), purchase);
        return true;
    }

    /** Unbinds the billing service. */
    public void dispose() {
        if (connection != null) {
            // connection becomes null after unbinding, so a second dispose does not unbind again.
            context.unbindService(connection);
            connection = null;
        }
        service = null;
        purchaseListener = null;
    }

    private static BillingResult notSetUp() {
        return new BillingResult(BILLING_UNAVAILABLE, "Billing not set up");
    }
}

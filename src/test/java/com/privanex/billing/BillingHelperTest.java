/*
 * Tests BillingHelper against StandInBillingService, which Robolectric hands out in place of the
 * store's billing service when the helper binds. setUpWith registers a service for the billing
 * bind intent, starts setup and idles the main looper so the connection callback delivers its
 * result. The result, inventory and purchase fields keep the last values passed to the listeners.
 * The tests cover setup, inventory queries, the purchase flow's activity results and unbinding.
 */
package com.privanex.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.android.vending.billing.StandInBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingHelperTest {
    /**
     * Action of the intent the helper binds with; declareActionUnbindable uses it to make binding
     * fail.
     */
    private static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";

    private final Application app = RuntimeEnvironment.getApplication();
    private final StandInBillingService store = new StandInBillingService(app);
    private final BillingHelper helper = new BillingHelper(app);
    private BillingResult result;
    private Inventory inventory;
    private Purchase purchase;

    private void setUpWith(com.a.a.a.b service) {
        // The given service is returned only for an intent that matches both this action and the
        // package.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(BIND).setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "BillingService"), service);
        helper.startSetup(r -> result = r);
        // The setup listener fires only once the main looper runs the connection callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void query() {
        helper.queryInventory(true, null, (r, i) -> {
            result = r;
            inventory = i;
        });
    }

    private Activity launchPurchase() {
        setUpWith(store);
        // Cleared after setup so that the assertNull below checks the purchase listener alone.
        result = null;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper.launchPurchaseFlow(activity, "ads_off", "inapp", 7, (r, p) -> {
            result = r;
            purchase = p;
        }, "payload");
        // The flow is launched as an IntentSender request carrying the caller's request code 7,
        // and handleActivityResult must later match that code.
        assertEquals(7, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        // No result is reported until the activity result comes back.
        assertNull(result);
        return activity;
    }

    @Test
    public void setupSucceedsWithTheStore() {
        setUpWith(store);
        assertTrue(result.isSuccess());
    }

    @Test
    public void setupFailsWithoutAService() {
        shadowOf(app).declareActionUnbindable(BIND);
        helper.startSetup(r -> result = r);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isFailure());
    }

    @Test
    public void queryUnpaidOwnsNothing() {
        setUpWith(store);
        query();
        assertTrue(result.isSuccess());
        assertNull(inventory.getPurchase("ads_off"));
    }

    @Test
    public void queryFindsAnOwnedItem() {
        store.addOwnedItem("ads_off", "payload");
        setUpWith(store);
        query();
        assertEquals("payload", inventory.getPurchase("ads_off").getDeveloperPayload());
    }

    @Test
    public void queryFailureIsReported() {
        setUpWith(new StandInBillingService(app) {
            @Override
            public Bundle a(int apiVersion, String packageName, String type, String continuationToken) {
                Bundle answer = new Bundle();
                answer.putInt("RESPONSE_CODE", 6);
                return answer;
            }
        });
        query();
        assertTrue(result.isFailure());
        assertNull(inventory);
    }

    @Test
    public void cancelledPurchaseFails() {
        launchPurchase();
        // A cancelled result with the matching code is handled, and it is reported as a failure
        // with no purchase.
        assertTrue(helper.handleActivityResult(7, Activity.RESULT_CANCELED, null));
        assertTrue(result.isFailure());
        assertNull(purchase);
    }

    @Test
    public void completedPurchaseIsReported() {
        launchPurchase();
        Intent data = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"ads_off\",\"developerPayload\":\"payload\"}");
        // Code 8 does not match the launch's 7, so the result is not handled and the listener is
        // not called.
        assertFalse(helper.handleActivityResult(8, Activity.RESULT_OK, data));
        assertTrue(helper.handleActivityResult(7, Activity.RESULT_OK, data));
        assertTrue(result.isSuccess());
        assertEquals("ads_off", purchase.getSku());
        assertEquals("payload", purchase.getDeveloperPayload());
    }

    @Test
    public void disposeUnbinds() {
        setUpWith(store);
        helper.dispose();
        // Dispose unbinds exactly the one connection that setup made.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}

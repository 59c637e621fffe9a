/*
 * Handles the result of an inventory query. If the billing helper is still set and the query
 * succeeded, it checks for a valid "ads_off" purchase and, if there is one, calls resetLevel on
 * the activity.
 */
package com.privanex.colorjump;

import com.privanex.billing.BillingResult;
import com.privanex.billing.Inventory;
import com.privanex.billing.OnQueryInventoryFinishedListener;
import com.privanex.billing.Purchase;

final class InventoryListener implements OnQueryInventoryFinishedListener {
    private MainActivity activity;

    InventoryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
        // Results that arrive after billingHelper has been cleared are ignored.
        if (this.activity.billingHelper != null) {
            if (result.isFailure()) {
                return;
            }

            Purchase adsOffPurchase = inventory.getPurchase("ads_off");
            boolean purchased = false;
            if (adsOffPurchase != null) {
                // A missing purchase leaves purchased false without any validation call.
                purchased = MainActivity.isValidPurchase(adsOffPurchase);
            }

            if (purchased) {
                this.activity.resetLevel();
            }

        }
    }
}

/*
 * Handles a finished purchase flow. If the billing helper is still set, the result succeeded and
 * the purchase is a valid "ads_off" purchase, resetLevel is called on the activity.
 */
package com.privanex.colorjump;

import com.privanex.billing.BillingResult;
import com.privanex.billing.OnPurchaseFinishedListener;
import com.privanex.billing.Purchase;

final class PurchaseCheckListener implements OnPurchaseFinishedListener {
    private MainActivity activity;

    PurchaseCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPurchaseFinished(BillingResult result, Purchase purchase) {
        if (this.activity.billingHelper != null) {
            if (result.isFailure()) {
                return;
            }

            // Validity is checked before the SKU; a failed result has already returned above.
            if (MainActivity.isValidPurchase(purchase) && purchase.getSku().equals("ads_off")) {
                this.activity.resetLevel();
            }

        }
    }
}

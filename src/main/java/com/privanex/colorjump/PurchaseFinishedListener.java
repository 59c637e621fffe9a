/*
 * Runs after billing setup. On success, and only while the helper is still set, it queries the
 * inventory and sends the result to the activity's purchaseListener. A failed setup does nothing.
 */
package com.privanex.colorjump;

import com.privanex.billing.BillingResult;
import com.privanex.billing.OnSetupFinishedListener;

final class PurchaseFinishedListener implements OnSetupFinishedListener {
    private MainActivity activity;

    PurchaseFinishedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSetupFinished(BillingResult result) {
        if (result.isSuccess() && this.activity.billingHelper != null) {
            this.activity.billingHelper.queryInventory(true, null, this.activity.purchaseListener);
        }

    }
}

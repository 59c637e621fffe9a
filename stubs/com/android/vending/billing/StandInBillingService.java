// Stand-in for the store app's in-app billing service, the binder that the intent
// "com.android.vending.billing.InAppBillingService.BIND" reaches (register it for that intent with
// Robolectric's setComponentNameAndServiceForBindServiceForIntent). It answers unpaid: it owns no
// item until a test's own call to addOwnedItem puts one in, and its buy intent leads to no screen
// that returns a purchase. It holds no key and signs nothing.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;

public class StandInBillingService extends com.a.a.a.b {
    private final Context context;
    private final ArrayList<String> ownedSkus = new ArrayList<>();
    private final ArrayList<String> purchaseData = new ArrayList<>();

    public StandInBillingService(Context context) {
        this.context = context;
    }

    // A test's own call: the store now reports sku as bought with this developer payload.
    public void addOwnedItem(String sku, String developerPayload) {
        JSONObject data = new JSONObject();
        try {
            data.put("packageName", context.getPackageName());
            data.put("productId", sku);
            data.put("purchaseState", 0);
            data.put("developerPayload", developerPayload);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        ownedSkus.add(sku);
        purchaseData.add(data.toString());
    }

    @Override
    public int a(int apiVersion, String packageName, String type) {
        return "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        // The store's purchase screen is not here: this intent reaches no activity.
        Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending");
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }

    @Override
    public Bundle a(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(ownedSkus));
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(purchaseData));
        // Unsigned: there is no key.
        answer.putStringArrayList("INAPP_DATA_SIGNATURE", new ArrayList<>(Collections.nCopies(ownedSkus.size(), "")));
        return answer;
    }
}

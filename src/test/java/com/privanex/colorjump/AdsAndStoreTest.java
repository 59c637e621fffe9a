package com.privanex.colorjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.android.vending.billing.StandInBillingService;
import com.appbrain.internal.SdkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import java.util.function.BooleanSupplier;

/** Ads after games, the home ad, the exit dialog's promo and the remove-ads purchase. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.BindOnce.class)
public class AdsAndStoreTest {
    /**
     * Developer payload that a purchase must carry: a completed purchase with any other payload
     * leaves ads on.
     */
    static final String PAYLOAD = "j85746578690p76g47yfdt53fwvybunyio65i4u35y4tc";
    StandInBillingService store;
    MainActivity activity;

    MainActivity start() {
        // Written before the activity is built, so the activity sees it from its first frame.
        GameTest.prefs().edit().putBoolean("studyMode", false).commit();
        store = Phone.setUp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The app's threads run in real time: waits for them, 5 s at most. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Fifty polls 0.1 s apart give the 5 s cap, and the final assert fails the test if the
        // condition never came true.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Phone.waitFor(0.1);
        }
        assertTrue(done.getAsBoolean());
    }

    boolean tracked(String event) {
        // An event counts as tracked when any message under the "Tracker" tag contains its text.
        for (LogItem item : ShadowLog.getLogsForTag("Tracker")) {
            if (item.msg.contains(event)) {
                return true;
            }
        }
        return false;
    }

    /** Starts at the menu with an interstitial due after the next game. */
    void startWithAnAdDue() {
        start();
        GameTest.frames(2.1);
        // With the counter at 2 and the last ad 60 s back, the next game's end makes an ad due.
        // Showing the home ad resets the counter to 0, and without a network it rises to 3
        // instead.
        activity.adCounter = 2;
        activity.lastAdTime = -60000;
    }

    void playToGameOver() throws InterruptedException {
        Phone.tap(activity, 240, 450);
        // Placing the player one unit past the camera's maximum Y ends the game, and the 0.3 s
        // wait lets the game-over handling run.
        activity.player.setY(activity.camera.getYMax() + 1);
        Phone.waitFor(0.3);
    }

    @Test
    public void afterGamesTheFallbacksReachTheHomeAdWhoseStoreButtonIsTracked() throws Exception {
        startWithAnAdDue();
        playToGameOver();
        assertEquals("loadingInGameScene", activity.currentScene);
        assertTrue(activity.gameLayer.loadingIndicator.isVisible());
        // While the ad loads, the HUD holds three touch areas; after the menu returns it holds
        // more than two.
        assertEquals(3, activity.hud.getTouchAreas().size());
        waitUntil(() -> activity.currentScene.equals("homeAdsScene"));
        assertEquals(activity.homeAdsScene, activity.getEngine().getScene());
        assertEquals(0, activity.adCounter);
        assertTrue(tracked("Home ad showed"));
        // The ad slides in for half a second.
        Phone.waitFor(0.6);
        // The tap at (60, 740) hits the home ad's store button, which opens a market intent and is
        // tracked.
        Phone.tap(activity, 60, 740);
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());
        assertTrue(tracked("Home ad clicked"));
        Phone.waitFor(0.6);
        assertEquals("mainMenuScene", activity.currentScene);
        assertEquals(activity.gameLayer, activity.getEngine().getScene());
        assertTrue(activity.hud.getTouchAreas().size() > 2);
    }

    @Test
    public void withoutNetworkAGameEndsInTheMenuWithNoAdWait() throws Exception {
        startWithAnAdDue();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, so the game ends straight at the menu: no
        // loading indicator, and the counter goes from 2 to 3 with no ad shown.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        playToGameOver();
        assertEquals("mainMenuScene", activity.currentScene);
        assertFalse(activity.gameLayer.loadingIndicator.isVisible());
        assertEquals(3, activity.adCounter);
    }

    /** Starts with one promo in the ad SDK's settings, served on this machine. */
    MainActivity startWithPromo() throws Exception {
        start();
        // One promo is stored in the ad SDK's preferences under index 0, before the frames that
        // read it run.
        SdkManager.getInstance().getSdkPrefs().edit().putString("appLink0", "com.privanex.balloon")
                .putString("appImg0", "https://localhost/promo.png").commit();
        // A fixed seed makes the app's random choices the same on each run.
        activity.random.setSeed(0);
        GameTest.frames(2.1);
        waitUntil(() -> activity.rateShown);
        return activity;
    }

    @Test
    public void theExitDialogShowsThePromoAndRateOpensItsStorePage() throws Exception {
        startWithPromo();
        assertTrue(activity.rateShown);
        Phone.back(activity);
        assertEquals("promoScene", activity.currentScene);
        assertTrue(activity.exitDialog.background instanceof PromoSprite);
        Phone.tap(activity, 60, 740);
        // The rate tap opens the promo's store page, sets alertShown and finishes the activity.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString()
                .startsWith("market://details?id=com.privanex.balloon&"));
        assertTrue(activity.isFinishing());
        assertTrue(GameTest.prefs().getBoolean("alertShown", false));
    }

    @Test
    public void theExitDialogClosesAndAfterRatingBackLeavesAtOnce() throws Exception {
        start();
        GameTest.frames(2.1);
        Phone.back(activity);
        // The tap at (420, 740) closes the dialog: the activity finishes and nothing is started.
        Phone.tap(activity, 420, 740);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        GameTest.prefs().edit().putBoolean("alertShown", true).commit();
        start();
        GameTest.frames(2.1);
        // With alertShown set and rateShown cleared, back leaves from the menu at once without
        // showing the dialog.
        activity.rateShown = false;
        Phone.back(activity);
        assertEquals("mainMenuScene", activity.currentScene);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unpaidRemoveAdsChangesNothingUntilAPurchaseWithThePayloadCompletes() throws Exception {
        start();
        GameTest.frames(2.1);
        assertTrue(activity.showAds);
        // The tap at (240, 690) hits the remove-ads button, which launches the purchase; ads stay
        // on until a result comes back.
        Phone.tap(activity, 240, 690);
        assertNotNull(shadowOf(activity).getLastIntentSenderRequest());
        assertTrue(activity.showAds);
        // 184211 is the request code the activity checks. This result carries another payload, so
        // ads stay on.
        activity.onActivityResult(184211, Activity.RESULT_OK, purchase("someone else's"));
        assertTrue(activity.showAds);
        Phone.tap(activity, 240, 690);
        // With the matching payload, ads turn off and the choice is saved to preferences.
        activity.onActivityResult(184211, Activity.RESULT_OK, purchase(PAYLOAD));
        assertFalse(activity.showAds);
        assertFalse(GameTest.prefs().getBoolean("showAds", true));
    }

    static Intent purchase(String payload) {
        return new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_DATA_SIGNATURE", "")
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"ads_off\",\"purchaseState\":0,"
                        + "\"developerPayload\":\"" + payload + "\"}");
    }

    @Test
    public void anOwnedAdsOffItemTurnsAdsOffAtStart() {
        GameTest.prefs().edit().putBoolean("studyMode", false).commit();
        store = Phone.setUp();
        // The item is owned before the activity is built, so the startup query finds it, turns ads
        // off and hides the remove-ads button.
        store.addOwnedItem("ads_off", PAYLOAD);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameTest.frames(2.1);
        assertFalse(activity.showAds);
        assertFalse(GameTest.prefs().getBoolean("showAds", true));
        assertFalse(activity.gameLayer.removeAdsButton.isVisible());
    }
}

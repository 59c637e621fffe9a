/*
 * Robolectric tests that drive MainActivity through a simulated phone, asserting on its public
 * fields, scenes, preferences and started intents. Each test first commits values to the
 * "colorjump" preferences, then builds the activity, usually through start. It then moves time
 * with frames and taps or tilts through Phone. The controller and activity fields are shared by
 * the helpers, so start, or a direct build, must run before buttons, tap, started or
 * visibleParticles. Preferences are written before the build so the values are already stored when
 * the activity comes up.
 */
package com.privanex.colorjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The game's jobs, from the start as the phone runs it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.BindOnce.class)
public class GameTest {
    /**
     * Kept so a test can drive the lifecycle, as preferencesSurviveARestart does with pause, stop
     * and destroy; only start sets it.
     */
    ActivityController<MainActivity> controller;
    /**
     * The activity under test; start sets it, and the splash test sets it directly so it can look
     * before any time passes.
     */
    MainActivity activity;

    /**
     * The private file "colorjump" that the tests expect the game to read at launch and write on
     * changes, under keys such as "highScore", "stars" and "studyMode".
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("colorjump", Context.MODE_PRIVATE);
    }

    static void frames(double seconds) {
        // Advances the main looper's clock, running the posted work and frames due in that span;
        // seconds are cut to whole milliseconds, so 2.1 gives 2100 ms and 0.05 gives 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** Starts the app past its splash, the tutorial already done unless study is set. */
    MainActivity start(boolean study) {
        // Committed before the build, so the flag is stored when the activity starts.
        prefs().edit().putBoolean("studyMode", study).commit();
        Phone.setUp();
        // setup() runs create, start and resume, leaving the activity on its splash.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // 2.1 s carries the splash through to the main menu, as startShowsTheSplashThenTheMenu
        // checks.
        frames(2.1);
        return activity;
    }

    List<String> buttons() {
        List<String> names = new ArrayList<String>();
        for (ITouchArea area : activity.hud.getTouchAreas()) {
            names.add(area.getClass().getSimpleName() + "@" + ((IEntity) area).getX() + "," + ((IEntity) area).getY());
        }
        return names;
    }

    void tap(float x, float y) throws InterruptedException {
        Phone.tap(activity, x, y);
    }

    Intent started() {
        // Pops the oldest intent the activity started, or null when none is left, so each call
        // sees each intent once.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsTheSplashThenTheMenu() {
        prefs().edit().putBoolean("studyMode", false).commit();
        Phone.setUp();
        // Built here without start, so the first scene can be checked before the clock moves.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getEngine().getScene() instanceof PromoScene);
        frames(2.1);
        assertEquals("mainMenuScene", activity.currentScene);
        assertEquals(activity.gameLayer, activity.getEngine().getScene());
        assertEquals(9, buttons().size());
        assertTrue(buttons().contains("PlayButton@190.0,400.0"));
    }

    @Test
    public void playClimbsScoresAndEndsInGameOver() throws Exception {
        start(false);
        tap(240, 450);
        assertTrue(activity.gameRunning);
        assertTrue(buttons().isEmpty());
        // Rows keep spawning up to 400 px above the camera, which the spawner sees one frame late
        // (at most 900 px/s * 16 ms of climb).
        assertTrue(activity.spawnY <= activity.camera.getYMin() - 400 + 15);
        // The score is expected to follow the climb: raising the player from y 100 to -100 should
        // move it from about 300 to about 500, 20 either way.
        activity.player.setY(100);
        frames(0.05);
        assertEquals(300, activity.score, 20);
        // Checked again after the camera has followed the climb.
        assertTrue(activity.spawnY <= activity.camera.getYMin() - 400 + 15);
        activity.player.setY(-100);
        frames(0.05);
        assertEquals(500, activity.score, 20);
        // One pixel below the camera's bottom edge counts as a fall and is expected to end the
        // game.
        activity.player.setY(activity.camera.getYMax() + 1);
        frames(0.05);
        assertFalse(activity.gameRunning);
        assertEquals("mainMenuScene", activity.currentScene);
        assertEquals(activity.score, activity.highScore, 0);
        // The new best is expected both in memory and stored under "highScore".
        assertEquals(activity.highScore, prefs().getFloat("highScore", 0), 0);
        assertTrue(activity.platforms.isEmpty());
        // After a game over 400 up, the next game starts at the bottom with the player in view.
        float highScore = activity.highScore;
        tap(240, 450);
        assertTrue(activity.player.isVisible());
        // Half a second near the bottom keeps the second score below the first game's best, so the
        // high score must stay as it was.
        frames(0.5);
        assertTrue(activity.gameRunning);
        activity.player.setY(activity.camera.getYMax() + 1);
        frames(0.05);
        assertEquals("mainMenuScene", activity.currentScene);
        assertEquals(highScore, activity.highScore, 0);
    }

    @Test
    public void tiltSteersAndThePlayerWrapsAtTheSides() throws Exception {
        start(false);
        tap(240, 450);
        // A tilt of 5 is expected to give a sideways speed of -300 px/s.
        Phone.tilt(activity, 5);
        frames(0.02);
        assertEquals(-300, activity.player.velocityX, 0.1);
        // Five pixels past the left edge, the player is expected to reappear at the right side,
        // within 10 px of the camera's right edge.
        activity.player.setX(-activity.playerWidth - 5);
        frames(0.02);
        assertEquals(activity.camera.getXMax(), activity.player.getX(), 10);
    }

    @Test
    public void greyBlocksBounceAndBallsOnlyInThePlayersColour() throws Exception {
        start(false);
        tap(240, 450);
        activity.resetObjects();
        activity.spawnObjects();
        ColorBlockSprite block = activity.platforms.get(0);
        // Spawning is random, so objects are respawned until the first platform is a ColorBlock.
        while (!(block instanceof ColorBlock)) {
            activity.resetObjects();
            activity.spawnObjects();
            block = activity.platforms.get(0);
        }
        // Removing both slide modifiers keeps the block where it is placed below.
        block.unregisterEntityModifier(block.slideOutModifier);
        block.unregisterEntityModifier(block.slideBackModifier);
        frames(0.7);
        // Past the top of the jump the player falls.
        PlayerSprite player = activity.player;
        // 20 px below the falling player, so the next frame lands the player on it.
        block.setPosition(player.getX(), player.getY() + 20);
        // With this seed the bounce is one of the third that recolour, here to the fourth colour.
        activity.random.setSeed(0);
        frames(0.02);
        // A negative vertical speed is upward, since y grows downward here.
        assertTrue(player.velocityY < 0);
        assertEquals(activity.color4, player.getColor());
        // A bounce is expected to show ten particles, all hidden again within 0.5 s.
        assertEquals(10, visibleParticles());
        frames(0.5);
        assertEquals(0, visibleParticles());
        activity.resetObjects();
        frames(0.7);
        ColorBallSprite ball = activity.obtainBall();
        player.setColor(activity.color1);
        ball.setColor(activity.color2);
        ball.setPosition(player.getX(), player.getY() + 20);
        frames(0.02);
        // With the ball in another colour the player passes through and keeps a positive, downward
        // speed.
        assertTrue(player.velocityY > 0);
        ball.setColor(activity.color1);
        ball.setPosition(player.getX(), player.getY() + 20);
        frames(0.02);
        assertTrue(player.velocityY < 0);
    }

    @Test
    public void aSlidingBlockTakesItsTimeToTheEdgeAndBack() throws Exception {
        // Study mode leaves the game on its tutorial, not running, while the first platform
        // slides.
        start(true);
        tap(240, 450);
        ColorBlockSprite block = activity.platforms.get(0);
        block.moveToSide(1);
        frames(1);
        // A crossing of 384 px is expected to take 4.2 s, about 91.4 px/s. After 1 s the block is
        // near 91.4. After 5.2 s in all it has reached 384 at 4.2 s and come back for 1 s, near
        // 292.6. Both checks allow 8 px either way.
        assertEquals(384 / 4.2f, block.getX(), 8);
        frames(4.2);
        assertEquals(384 - 384 / 4.2f, block.getX(), 8);
    }

    int visibleParticles() {
        int count = 0;
        for (int i = 0; i < activity.player.getChildCount(); i++) {
            IEntity child = activity.player.getChildByIndex(i);
            // Hidden particles are not counted.
            count += child instanceof ParticleSprite && child.isVisible() ? 1 : 0;
        }
        return count;
    }

    @Test
    public void aTapCyclesTheBallsAndAStarCountsOnce() throws Exception {
        start(false);
        tap(240, 450);
        ColorBallSprite ball = activity.obtainBall();
        ball.setColorIndex(1);
        // After the ball is set to index 1, a tap on the field is expected to leave it in color2.
        tap(240, 300);
        assertEquals(activity.color2, ball.getColor());
        // Only the star below is left near the player.
        activity.resetObjects();
        // Drops appear only on some spawns, so spawning repeats until there is one.
        while (activity.drops.isEmpty()) {
            activity.spawnObjects();
        }
        CollectibleSprite star = activity.drops.get(0);
        int stars = activity.stars;
        star.setPosition(activity.player.getX(), activity.player.getY());
        frames(0.05);
        assertEquals(stars + 1, activity.stars);
        // After 0.3 s more of overlap the count is still only one higher, so a star is counted
        // once.
        frames(0.3);
        assertEquals(stars + 1, activity.stars);
    }

    @Test
    public void theTutorialShowsFivePanelsThenStartsTheGame() throws Exception {
        start(true);
        tap(240, 450);
        assertTrue(activity.gameLayer.helpPanel.isVisible());
        assertFalse(activity.gameRunning);
        // Each tap near the top is expected to move the tutorial one panel on, and the fifth ends
        // it.
        tap(240, 90);
        tap(240, 90);
        assertTrue(activity.gameLayer.colorsPanel.isVisible());
        // Seven platforms are expected while the colours panel shows, two more than five.
        assertEquals(2, activity.platforms.size() - 5);
        tap(240, 90);
        tap(240, 90);
        assertTrue(activity.gameLayer.backgroundPanel.isVisible());
        tap(240, 90);
        assertFalse(activity.gameLayer.backgroundPanel.isVisible());
        assertTrue(activity.gameRunning);
        // Finishing the tutorial is expected to store studyMode as false.
        assertFalse(prefs().getBoolean("studyMode", true));
    }

    @Test
    public void theThemeScreenSetsBackgroundAndStylesAndUnlocksForStars() throws Exception {
        // Sixty stars, enough for the third style but not, after buying it, for the fourth.
        prefs().edit().putInt("stars", 60).commit();
        start(false);
        tap(90, 590);
        assertEquals("themeScene", activity.currentScene);
        tap(340, 250);
        // The right swatch is expected to give black, the left one white.
        assertEquals(new Color(0, 0, 0), activity.background.getColor());
        tap(140, 250);
        assertEquals(new Color(1, 1, 1), activity.background.getColor());
        // Buying the third style is expected to cost 50 of the 60 stars and select it;
        // platformMode and the tile index count from zero, so 2 is the third.
        tap(280, 400);
        assertEquals(10, activity.stars);
        assertEquals(2, activity.platformMode);
        assertEquals(2, activity.player.getCurrentTileIndex());
        assertTrue(prefs().getBoolean("style3Unlocked", false));
        assertEquals("10", activity.gameLayer.coinCountLabel.getText().toString());
        // Ten stars are not enough for the fourth style.
        tap(360, 400);
        assertEquals(2, activity.platformMode);
        tap(120, 400);
        assertEquals(0, activity.platformMode);
        Phone.back(activity);
        assertEquals("mainMenuScene", activity.currentScene);
        assertTrue(buttons().contains("PlayButton@190.0,400.0"));
    }

    @Test
    public void shareRateMoreAndThePagesOpenTheirApps() throws Exception {
        // 123.6 should show as " 124 ", rounded rather than cut to 123.
        prefs().edit().putFloat("highScore", 123.6f).commit();
        start(false);
        tap(90, 690);
        Intent share = started();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(" 124 "));
        tap(240, 590);
        assertEquals("market://details?id=com.example.colorjump", started().getDataString());
        tap(390, 590);
        assertEquals("market://search?q=pub:ExampleStudio", started().getDataString());
        tap(90, 90);
        assertTrue(started().getDataString().startsWith("https://www.facebook.com/"));
        tap(390, 90);
        assertEquals("http://vk.com/examplestudio", started().getDataString());
    }

    @Test
    public void withoutAStoreAppRateAndMoreStartNothing() throws Exception {
        start(false);
        // With the store's component gone, neither the rate nor the more link is expected to start
        // anything; started pops one intent, so null means none was queued.
        shadowOf(activity.getPackageManager()).removeActivity(new ComponentName("com.android.vending", "Store"));
        tap(240, 590);
        tap(390, 590);
        assertNull(started());
    }

    @Test
    public void theLeaderboardNeedsNetworkAndSignIn() throws Exception {
        start(false);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, a leaderboard tap is expected to give only a toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(390, 690);
        assertEquals("Check internet connection", ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        tap(390, 690);
        assertEquals(activity.getString(R.string.gamehelper_not_loged_in), ShadowToast.getTextOfLatestToast());
        // The sign-in attempt shows as a log line of the games client stub, which never connects,
        // so no leaderboard screen starts.
        assertFalse(ShadowLog.getLogsForTag("GoogleApiClient").isEmpty());
        assertNull(started());
    }

    @Test
    public void preferencesSurviveARestart() throws Exception {
        prefs().edit().putInt("stars", 60).commit();
        start(false);
        tap(90, 590);
        tap(340, 250);
        tap(280, 400);
        // Set directly rather than by play, so the restart must bring back values the game saved.
        activity.highScore = 321;
        activity.alertShown = true;
        controller.pause().stop().destroy();
        // A fresh activity on the same preferences stands in for a relaunch.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(321, again.highScore, 0);
        assertEquals(10, again.stars);
        assertEquals(2, again.platformMode);
        assertEquals(2, again.backgroundMode);
        assertTrue(again.style3Unlocked);
        assertTrue(again.alertShown);
        assertFalse(again.studyMode);
        // Ads are expected to be on by default, as nothing here turns them off.
        assertTrue(again.showAds);
    }
}

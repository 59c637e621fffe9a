/*
 * Drives MainActivity through Robolectric from a script of text commands and prints what is
 * visible after each one. main runs the single test, run, under JUnit. run calls setUp first, so
 * the billing bind, the ACTION_VIEW targets, the accelerometer and the https images exist before
 * the activity is built. It then turns each command into a call to tap, tilt, waitFor or back,
 * followed by print. BindOnce is installed through @Config, so contexts in the test answer a
 * repeated bind of the same connection without a second callback. The main looper advances only
 * through waitFor and back.
 */
package com.privanex.colorjump;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.vending.billing.StandInBillingService;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * The start: runs MainActivity under Robolectric as a phone would and reads commands, one a line,
 * from the file named by -Dscript (else standard input): tap X Y, tilt X, wait SECONDS, back, show.
 * After each it prints what the screen holds. It plays the phone's part and no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.BindOnce.class)
public class Phone {
    /** The image the phone's network answers for every https address (the ad images). */
    static final String IMAGE = "src/main/assets/gfx/promo.png";

    /**
     * Runs Phone's test under JUnit and prints every failure's stack trace. It exits with 0 only
     * when the run succeeded, so a script that throws ends with status 1.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Phone.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * A device answers a second bind of a connection that is already bound without a second
     * callback.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    public static class BindOnce extends ShadowContextImpl {
        /**
         * Connections currently bound through this shadow; bindService adds to it and
         * unbindService removes from it.
         */
        private final Set<ServiceConnection> bound = new HashSet<ServiceConnection>();

        @Implementation
        @Override
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            // add returns false when the connection is already in the set, so a second bind
            // returns true without reaching super and no new onServiceConnected arrives. A first
            // bind goes on to the normal Robolectric bind.
            return !bound.add(connection) || super.bindService(intent, connection, flags);
        }

        @Implementation
        @Override
        protected void unbindService(ServiceConnection connection) {
            // Removing the connection before unbinding lets a later bind of it reach super again
            // and get a fresh callback.
            bound.remove(connection);
            super.unbindService(connection);
        }
    }

    /**
     * Sets up what a phone holds: the store's billing service, a store app and a browser, an
     * accelerometer, the ad SDK's promo settings and a network that answers the ad images here.
     */
    static StandInBillingService setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The engine keeps its sound files open for the life of the process.
        dalvik.system.CloseGuard.setEnabled(false);
        StandInBillingService store = new StandInBillingService(app);
        // The action and the package must match the intent that BillingHelper and MainActivity
        // build, or the shadow finds no service for it.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        bind.setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "InAppBillingService"), store);
        // The Store activity takes market URIs and the Browser takes http and https, so
        // ACTION_VIEW intents with those schemes resolve to an activity.
        addApp(app, new ComponentName("com.android.vending", "Store"), "market");
        addApp(app, new ComponentName("com.android.browser", "Browser"), "http", "https");
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor(TYPE_ACCELEROMETER) returns this sensor, which both registerSensors and
        // tilt need.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // commit writes at once, so these values are stored before the activity is built.
        app.getSharedPreferences("ab_sdk_pref", 0).edit()
                .putString("appLink0", "com.privanex.balloon")
                .putString("appImg0", "https://localhost/promo.png").commit();
        try {
            // Only https is replaced: returning null for other protocols leaves the JVM's default
            // handlers in place. Each https URL, whatever its host or path, opens IMAGE, and
            // connect does nothing because no socket is used.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) {
                    return new URLConnection(url) {
                        @Override
                        public void connect() {
                        }

                        @Override
                        public InputStream getInputStream() throws IOException {
                            return new FileInputStream(IMAGE);
                        }
                    };
                }
            });
        } catch (Error alreadySet) {
            // One factory serves the whole process.
        }
        return store;
    }

    /**
     * The filter carries CATEGORY_DEFAULT because implicit activity intents match only filters in
     * that category.
     */
    private static void addApp(Application app, ComponentName component, String... schemes) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** Taps the game's view at camera coordinates of the 480x800 screen; a tap takes 0.2 s. */
    static void tap(MainActivity activity, float x, float y) throws InterruptedException {
        // The engine's view is the first child of the content frame, and touches are dispatched to
        // it directly.
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Camera coordinates are scaled to view pixels. On a 960 by 1600 view, sx and sy are 2, so
        // tap 240 400 lands at pixel 480, 800. Before layout the size is 0 and the scale falls
        // back to 1.
        float sx = view.getWidth() == 0 ? 1 : view.getWidth() / 480f;
        float sy = view.getHeight() == 0 ? 1 : view.getHeight() / 800f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
            // Down and up share one timestamp and position. Each event is recycled after dispatch
            // and followed by 0.1 s of waitFor, so the engine can handle it.
            MotionEvent event = MotionEvent.obtain(now, now, action, x * sx, y * sy, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
            waitFor(0.1);
        }
    }

    static void tilt(MainActivity activity, float x) {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] { x, 0, 9.8f }).build());
    }

    /** Lets the game's clock run in frames, at the pace of real time for the app's threads. */
    static void waitFor(double seconds) throws InterruptedException {
        // Advances in 16 ms frames and rounds up: 0.1 s runs ms 0, 16, …, 96, which is seven
        // frames or 112 ms, and zero or a negative time runs none. Each frame idles the main
        // looper by 16 ms of Robolectric time and then sleeps 16 ms of wall time.
        for (long ms = 0; ms < seconds * 1000; ms += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(16);
        }
    }

    static void back(MainActivity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Idling the main looper runs anything the key handling posted before print reads the
        // state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Count of toasts already reported. print reports only a toast shown since its last call, and
     * then only the latest text.
     */
    private int toasts;

    private void print(MainActivity activity) {
        // score, high and stars are printed only once player exists, which is after the game
        // objects are set up.
        StringBuilder out = new StringBuilder("  scene=" + activity.currentScene);
        if (activity.player != null) {
            out.append(String.format(" score=%.0f high=%.0f stars=%d", activity.score, activity.highScore, activity.stars));
        }
        HUD hud = activity.camera.getHUD();
        Scene scene = activity.getEngine().getScene();
        out.append("\n  buttons:");
        // The touch areas of both layers are listed, HUD first. Each area is cast to IEntity for
        // its position, so every registered area must be an entity.
        for (Scene layer : new Scene[] { hud, scene }) {
            if (layer != null) {
                for (ITouchArea area : layer.getTouchAreas()) {
                    IEntity entity = (IEntity) area;
                    out.append(String.format(" %s(%.0f,%.0f)", area.getClass().getSimpleName(), entity.getX(), entity.getY()));
                }
            }
        }
        Intent intent;
        // Draining getNextStartedActivity reports each started activity once. A chooser carries
        // its target in EXTRA_INTENT, so the target's shared text is printed; other intents print
        // their data URI.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            out.append("\n  intent: " + intent.getAction() + " " + (inner != null
                    ? inner.getStringExtra(Intent.EXTRA_TEXT) : intent.getDataString()));
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.append("\n  toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (activity.isFinishing()) {
            out.append("\n  finished");
        }
        System.out.println(out);
    }

    @Test
    public void run() throws Exception {
        // setUp runs before the activity is built, so the billing bind in onCreate already finds
        // the service.
        setUp();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String script = System.getProperty("script");
        // -Dscript names a command file; without it, commands are read from standard input until
        // it ends.
        BufferedReader in = new BufferedReader(script == null
                ? new InputStreamReader(System.in) : new FileReader(script));
        System.out.println("> start");
        print(activity);
        for (String line; (line = in.readLine()) != null;) {
            // Splitting the trimmed line on runs of whitespace gives the command word and its
            // arguments. An empty line yields one empty word and is skipped, as are # lines. tap
            // needs two numbers, and tilt and wait need one each; a missing or malformed number
            // throws and ends the run as a failure.
            String[] word = line.trim().split("\\s+");
            if (word[0].isEmpty() || word[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            if (word[0].equals("tap")) {
                tap(activity, Float.parseFloat(word[1]), Float.parseFloat(word[2]));
            } else if (word[0].equals("tilt")) {
                tilt(activity, Float.parseFloat(word[1]));
            } else if (word[0].equals("wait")) {
                waitFor(Double.parseDouble(word[1]));
            } else if (word[0].equals("back")) {
                back(activity);
            } else if (!word[0].equals("show")) {
                System.out.println("  unknown command");
                continue;
            }
            print(activity);
        }
    }
}

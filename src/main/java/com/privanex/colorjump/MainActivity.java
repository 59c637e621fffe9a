/*
 * Runs the whole game in one activity and keeps all game state in package-private fields that the
 * sprite, scene and listener classes read and change. onCreate restores the saved preferences
 * before the engine starts, then sets up the ad SDK, billing and the first AdMob load. The engine
 * shows PromoScene as a splash while a 2 s timer takes over. loadTextures and initGameObjects
 * build the assets and objects that startGame, spawnObjects and the pools rely on, so they must
 * run first. currentScene records what is showing and decides what the back key and
 * InterstitialThread do, and savePreferences writes back the keys that onCreate reads.
 */
package com.privanex.colorjump;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.appbrain.b_2;
import com.appbrain.internal.NestedScrollHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.common.api.GoogleApiClient;
import com.privanex.billing.BillingHelper;
import com.privanex.billing.Purchase;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * The game's activity: splash, then the menu and the game in one scene (gameLayer) with the
 * buttons on the camera's HUD, plus the exit dialog, the home ad, ads, billing and preferences.
 */
public class MainActivity extends SimpleBaseGameActivity implements SensorEventListener {
    /**
     * The developer payload that RemoveAdsButton sends with the purchase.
     */
    private static final String PURCHASE_PAYLOAD = "j85746578690p76g47yfdt53fwvybunyio65i4u35y4tc";

    Camera camera;
    HUD hud;
    MenuScene gameLayer;
    ExitDialogScene exitDialog;
    HomeAdsScene homeAdsScene;
    /**
     * Compared as exact strings: onKeyDown checks for homeAdsScene and mainMenuScene,
     * InterstitialThread for loadingInGameScene, and promoScene marks the exit dialog.
     */
    String currentScene = "splashScene";

    // Play state
    PlayerSprite player;
    /**
     * The camera chases this entity rather than the player, and startGame puts it back at
     * playerStartY.
     */
    Entity shadow;
    float score, highScore;
    float playerStartY = 400;
    AnimatedText scoreLabel;
    int stars;
    /**
     * While true, startGame shows the help panel and leaves gameRunning false; it is saved with
     * the other preferences.
     */
    boolean studyMode = true;
    boolean gameRunning;
    /**
     * Y of the next row to spawn. It falls as rows are added, since y grows downward on the 480 by
     * 800 camera.
     */
    float spawnY;
    /**
     * The accelerometer's x value negated, as set by onSensorChanged.
     */
    float tilt;
    final Random random = new Random();
    /**
     * Live platforms and drops taken from the pools; resetObjects sends them all back.
     */
    final ArrayList<ColorBlockSprite> platforms = new ArrayList<ColorBlockSprite>();
    final ArrayList<CollectibleSprite> drops = new ArrayList<CollectibleSprite>();
    private ColorBlockPool blockPool;
    private BallPool ballPool;
    private CollectiblePool collectiblePool;
    private ParticlePool particlePool;

    // Sizes and looks
    float platformWidth = 96, platformHeight = 24;
    float playerWidth = 50, playerHeight = 50;
    float particleWidth = 10, particleHeight = 10;
    float particleDistance = 60, particleDuration = 0.4f;
    /**
     * Upward speed in px/s at the start of a jump. With a gravity of 1.5 px/s per ms the jump
     * rises 900 * 900 / 3000 = 270 px, more than the widest gap between rows (200 px).
     */
    float jumpSpeed = 900;
    float tiltSpeed = 60;
    float buttonWidth = 100, buttonHeight = 100;
    int playerZIndex = 10, particleZIndex = 11;
    /**
     * platformMode is the tile column used by the player, platforms and drops. A backgroundMode of
     * 2 makes the background black.
     */
    int platformMode, backgroundMode = 1;
    boolean style3Unlocked, style4Unlocked;
    Background background;
    final Color defaultColor = new Color(0.6f, 0.6f, 0.6f);
    final Color color1 = new Color(0.9f, 0.2f, 0.2f);
    final Color color2 = new Color(0.2f, 0.8f, 0.2f);
    final Color color3 = new Color(0.2f, 0.4f, 0.9f);
    final Color color4 = new Color(0.95f, 0.85f, 0.1f);
    final Color color5 = new Color(0.7f, 0.3f, 0.9f);
    final IEaseFunction easeFunction = EaseLinear.getInstance();
    Font font;
    VertexBufferObjectManager vertexBufferManager;
    ITiledTextureRegion platformTiles, playerTiles, collectibleTiles, styleTiles;
    ITextureRegion particleRegion, exitDialogRegion, rateButtonRegion, closeButtonRegion,
            cornerRegion, backgroundRegion, marketRegion, promoRegion;
    ITextureRegion playRegion, themeRegion, moreRegion, rateRegion, shareRegion, leadersRegion,
            fbRegion, vkRegion, infoRegion, noAdsRegion, whiteRegion, blackRegion, loadingRegion,
            blankRegion;
    final ITextureRegion[] infoRegions = new ITextureRegion[5];
    Sound uiSound, gameOverSound, jumpSound, colorChangeSound, swapSound;
    final PromoRotator promoRotator = new PromoRotator();

    // Ads, promo, store
    boolean showAds = true;
    /**
     * Finished games counted by onGameOver. Together with lastAdTime, which starts at 0, it
     * decides when an interstitial is due.
     */
    int adCounter;
    long lastAdTime;
    private InterstitialAd interstitialAd;
    com.facebook.ads.InterstitialAd facebookAd;
    GoogleApiClient playClient;
    String appPackage = "com.privanex.colorjump";
    String shareText;
    /**
     * With alertShown set and rateShown clear, back on the menu ends the activity instead of
     * showing the exit dialog.
     */
    boolean rateShown, alertShown;
    BillingHelper billingHelper;
    com.a.a.a.a billingService;
    BillingServiceConnection billingConnection;
    InventoryListener purchaseListener;
    PurchaseCheckListener setupListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Preferences are read before super.onCreate, so every saved value is in place before the
        // engine's set-up can use it; on a first run the defaults apply.
        SharedPreferences prefs = getSharedPreferences("colorjump", Context.MODE_PRIVATE);
        highScore = prefs.getFloat("highScore", 0);
        stars = prefs.getInt("stars", 0);
        platformMode = prefs.getInt("platformMode", 0);
        backgroundMode = prefs.getInt("backgroundMode", 1);
        style3Unlocked = prefs.getBoolean("style3Unlocked", false);
        style4Unlocked = prefs.getBoolean("style4Unlocked", false);
        showAds = prefs.getBoolean("showAds", true);
        studyMode = prefs.getBoolean("studyMode", true);
        alertShown = prefs.getBoolean("alertShown", false);
        super.onCreate(savedInstanceState);
        NestedScrollHelper.initialize(this);

        // A second bind of the billing service, with its own connection and separate from the one
        // BillingHelper.startSetup makes; onDestroy releases both.
        billingConnection = new BillingServiceConnection(this);
        Intent billingIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        billingIntent.setPackage("com.android.vending");
        bindService(billingIntent, billingConnection, Context.BIND_AUTO_CREATE);
        purchaseListener = new InventoryListener(this);
        setupListener = new PurchaseCheckListener(this);
        billingHelper = new BillingHelper(this);
        billingHelper.startSetup(new PurchaseFinishedListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdMobListener(this));
        // The first AdMob load starts here, so an ad may be ready by the first game over that
        // makes one due.
        loadAdRequest();
        playClient = new GoogleApiClient(this);
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        // The game is laid out on a fixed 480 by 800 camera, and RatioResolutionPolicy keeps that
        // aspect ratio on any screen.
        camera = new Camera(0, 0, 480, 800);
        return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
                new RatioResolutionPolicy(480, 800), camera);
    }

    @Override
    protected void onCreateResources() throws IOException {
        vertexBufferManager = getVertexBufferObjectManager();
        // Only the splash image is loaded here; loadTextures loads everything else later, while
        // the splash shows.
        promoRegion = loadRegion(new PromoImageOpener(this));
    }

    @Override
    protected Scene onCreateScene() {
        // The splash stays until the timer loads everything else and shows the menu.
        mEngine.registerUpdateHandler(new TimerHandler(2.0f, new MainMenuTimerCallback(this)));
        return new PromoScene(this);
    }

    /**
     * Loads one whole image through opener as a single texture, with one region covering it.
     */
    private ITextureRegion loadRegion(IInputStreamOpener opener) throws IOException {
        BitmapTexture texture = new BitmapTexture(getTextureManager(), opener);
        texture.load();
        return TextureRegionFactory.extractFromTexture(texture);
    }

    /**
     * Cuts the image into a single row of equal tiles, one per column. With 4 columns, tile
     * indexes 0 to 3 are the styles that platformMode selects.
     */
    private ITiledTextureRegion loadTiles(IInputStreamOpener opener, int columns) throws IOException {
        BitmapTexture texture = new BitmapTexture(getTextureManager(), opener);
        texture.load();
        return TextureRegionFactory.extractTiledFromTexture(texture, columns, 1);
    }

    /**
     * Places one asset at 0,0 of its own 256 by 256 atlas, so the image must fit that size. The
     * path is relative to gfx/.
     */
    private ITextureRegion assetRegion(String name) {
        BitmapTextureAtlas atlas = new BitmapTextureAtlas(getTextureManager(), 256, 256);
        ITextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this, name, 0, 0);
        atlas.load();
        return region;
    }

    void loadTextures() {
        try {
            // The base path applies to every createFromAsset call below, so it has to be set
            // first; mfx/ is set the same way before the sounds.
            BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
            backgroundRegion = loadRegion(new BackgroundImageOpener(this));
            platformTiles = loadTiles(new PlatformImageOpener(this), 4);
            playerTiles = loadTiles(new PlayerImageOpener(this), 4);
            playRegion = loadRegion(new PlayStreamOpener(this));
            themeRegion = loadRegion(new ThemeStreamOpener(this));
            moreRegion = loadRegion(new MoreStreamOpener(this));
            rateRegion = loadRegion(new RateStreamOpener(this));
            shareRegion = loadRegion(new ShareImageOpener(this));
            leadersRegion = loadRegion(new LeadersImageOpener(this));
            fbRegion = loadRegion(new FbLogoStreamOpener(this));
            vkRegion = loadRegion(new VkLogoStreamOpener(this));
            infoRegion = loadRegion(new InfoImageOpener(this));
            infoRegions[0] = loadRegion(new Info1ImageOpener(this));
            infoRegions[1] = loadRegion(new Info2ImageOpener(this));
            infoRegions[2] = loadRegion(new Info3ImageOpener(this));
            infoRegions[3] = loadRegion(new Info4ImageOpener(this));
            infoRegions[4] = loadRegion(new Info5ImageOpener(this));
            rateButtonRegion = loadRegion(new YesImageOpener(this));
            closeButtonRegion = loadRegion(new NoImageOpener(this));
            marketRegion = loadRegion(new OkImageOpener(this));
            blankRegion = loadRegion(new SoundImageOpener(this));
            // A 128 by 32 atlas cut into 4 by 1 tiles gives 32 by 32 stars. styles.png on a 320 by
            // 240 atlas cut into 4 by 3 tiles gives 80 by 80 tiles, the size FreeTileButton draws.
            collectibleTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
                    new BitmapTextureAtlas(getTextureManager(), 128, 32), this, "star.png", 0, 0, 4, 1);
            styleTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
                    new BitmapTextureAtlas(getTextureManager(), 320, 240), this, "styles.png", 0, 0, 4, 3);
            particleRegion = assetRegion("particle.png");
            exitDialogRegion = assetRegion("exitdialog.png");
            cornerRegion = assetRegion("corner.png");
            noAdsRegion = assetRegion("noads.png");
            whiteRegion = assetRegion("white.png");
            blackRegion = assetRegion("black.png");
            loadingRegion = assetRegion("loading.png");
            font = FontFactory.create(getFontManager(), getTextureManager(), 256, 256,
                    Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 40, Color.WHITE_ABGR_PACKED_INT);
            font.load();
            SoundFactory.setAssetBasePath("mfx/");
            uiSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "click.wav");
            gameOverSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "gameover.wav");
            jumpSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "jump.wav");
            colorChangeSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "color.wav");
            swapSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "swap.wav");
        } catch (IOException e) {
            // A missing asset stops start-up here instead of leaving null regions for later code.
            throw new IllegalStateException("Missing asset", e);
        }
    }

    /**
     * Needs loadTextures to have run, since it uses the tiles, the particle region and the font.
     * The player is made before applyPlatformMode, and the pools before any startGame.
     */
    void initGameObjects() {
        background = new Background(1, 1, 1);
        if (backgroundMode == 2) {
            background.setColor(0, 0, 0);
        }
        hud = new HUD();
        gameLayer = new MenuScene(this);
        gameLayer.setBackground(background);
        shadow = new Entity(240, playerStartY);
        gameLayer.attachChild(shadow);
        player = new PlayerSprite(this);
        player.setHidden(true);
        gameLayer.attachChild(player);
        scoreLabel = new AnimatedText(this, 240, 20, font, "0");
        hud.attachChild(scoreLabel);
        blockPool = new ColorBlockPool(this, platformTiles);
        ballPool = new BallPool(this, platformTiles);
        collectiblePool = new CollectiblePool(this, collectibleTiles);
        particlePool = new ParticlePool(this, particleRegion);
        exitDialog = new ExitDialogScene(this);
        homeAdsScene = new HomeAdsScene(this);
        homeAdsScene.loadAdInfo();
        camera.setHUD(hud);
        camera.setChaseEntity(shadow);
        gameLayer.setMenuVisible(true);
        // Platforms and drops are still empty at this point, so only the player's tile is set.
        applyPlatformMode();
        // The promo needs the exit dialog, so it is loaded once the dialog exists.
        new DelayedPostThread(this).start();
    }

    void registerSensors() {
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Tilting the left side down gives a positive x, which steers to the left.
        tilt = -event.values[0];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Starts play from the menu: the tutorial first while it is not done, else a game.
     */
    void startGame() {
        resetObjects();
        gameLayer.setMenuVisible(false);
        shadow.setY(playerStartY);
        camera.setCenterDirect(240, playerStartY);
        score = 0;
        scoreLabel.setText("0");
        // Fills the floor: with 96 px blocks, i runs from 0 to 4, and five blocks cover x 0 to 480
        // at y 776.
        for (int i = 0; i * platformWidth < 480; i++) {
            ColorBlock block = (ColorBlock) blockPool.obtainPoolItem();
            block.setPosition(i * platformWidth, 800 - platformHeight);
            platforms.add(block);
        }
        // The first spawned row sits 150 px above the floor, at y 626.
        spawnY = 800 - platformHeight - 150;
        // Centres the 50 px player: 240 - 25 = 215.
        player.setPosition(240 - playerWidth / 2, playerStartY);
        player.setColor(color1);
        player.setHidden(false);
        // A zero-length update reads the clock, so the jump starts from now.
        player.onUpdate(0);
        player.launch();
        currentScene = "gameScene";
        // In study mode the player is launched, but gameRunning is not set here.
        if (studyMode) {
            gameLayer.helpPanel.show();
            gameLayer.infoButton.show();
        } else {
            gameRunning = true;
        }
    }

    void spawnObjects() {
        ColorBlockSprite platform;
        // One row in three is a ball and the rest are blocks; both are handled as
        // ColorBlockSprite.
        if (random.nextInt(3) == 0) {
            platform = (ColorBallSprite) ballPool.obtainPoolItem();
        } else {
            platform = (ColorBlock) blockPool.obtainPoolItem();
        }
        // x is drawn from 0 to 383, so a 96 px platform always ends by x 479.
        platform.setPosition(random.nextInt((int) (480 - platformWidth)), spawnY);
        platforms.add(platform);
        // A quarter of the platforms move to side 1 or 2. Only non-moving platforms may carry a
        // star, one in three of them, so a quarter of all rows get one, centred and 60 px above
        // the platform.
        if (random.nextInt(4) == 0) {
            platform.moveToSide(random.nextInt(2) + 1);
        } else if (random.nextInt(3) == 0) {
            CollectibleSprite star = (CollectibleSprite) collectiblePool.obtainPoolItem();
            star.setPosition(platform.getX() + (platformWidth - star.getWidth()) / 2, spawnY - 60);
            drops.add(star);
        }
        // Gaps of 130 to 200 px stay below the 270 px that a jump rises.
        spawnY -= 130 + random.nextInt(71);
    }

    void recycleBlock(ColorBlock block) {
        blockPool.recyclePoolItem(block);
    }

    void recycleBall(ColorBallSprite ball) {
        ballPool.recyclePoolItem(ball);
    }

    void pushDrop(CollectibleSprite drop) {
        collectiblePool.recyclePoolItem(drop);
    }

    void pushParticle(ParticleSprite item) {
        particlePool.recyclePoolItem(item);
    }

    ParticleSprite obtainParticle() {
        return (ParticleSprite) particlePool.obtainPoolItem();
    }

    /**
     * Adds the ball to platforms itself, so callers must not add it again; resetObjects later
     * recycles it.
     */
    ColorBallSprite obtainBall() {
        ColorBallSprite ball = (ColorBallSprite) ballPool.obtainPoolItem();
        platforms.add(ball);
        return ball;
    }

    void resetObjects() {
        // Copies are iterated so the loop stays valid if recycling changes the lists. A
        // ColorBallSprite goes to ballPool and every other platform to blockPool, matching the
        // pool it came from.
        for (ColorBlockSprite platform : new ArrayList<ColorBlockSprite>(platforms)) {
            if (platform instanceof ColorBallSprite) {
                ballPool.recyclePoolItem(platform);
            } else {
                blockPool.recyclePoolItem(platform);
            }
        }
        for (CollectibleSprite drop : new ArrayList<CollectibleSprite>(drops)) {
            drop.recycle();
        }
    }

    void onGameOver() {
        gameRunning = false;
        if (score > highScore) {
            highScore = score;
        }
        adCounter++;
        // Saves before any ad, so the new high score and the counter survive if the app is left
        // during the ad.
        savePreferences();
        long now = System.currentTimeMillis();
        // An interstitial is due after three games and at least a minute after the last one.
        if (showAds && adCounter >= 3 && now - lastAdTime >= 60000) {
            // With adCounter at 3 and now 70000 ms past lastAdTime, an interstitial starts. The
            // blank touch areas stay on the HUD until showMainMenu removes them.
            hud.registerTouchArea(gameLayer.blankTouchAreaOne);
            hud.registerTouchArea(gameLayer.blankTouchAreaTwo);
            new InterstitialThread(this, now).start();
        } else {
            showMainMenu();
        }
    }

    /**
     * Undoes what the exit dialog and the interstitial path change: it restores the HUD and the
     * chase, removes the blank touch areas, hides the loading indicator and the theme panel, and
     * sets the scene to the menu.
     */
    void showMainMenu() {
        gameRunning = false;
        camera.setHUD(hud);
        camera.setChaseEntity(shadow);
        mEngine.setScene(gameLayer);
        hud.unregisterTouchArea(gameLayer.blankTouchAreaOne);
        hud.unregisterTouchArea(gameLayer.blankTouchAreaTwo);
        gameLayer.loadingIndicator.hide();
        gameLayer.setThemeVisible(false);
        gameLayer.setMenuVisible(true);
        currentScene = "mainMenuScene";
    }

    /**
     * Shows the first interstitial that is ready. When none is, a new load starts; its "no fill"
     * falls back to Facebook and then to the game's own home ad through the listeners.
     */
    void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else if (facebookAd != null && facebookAd.isAdLoaded()) {
            facebookAd.show();
        } else if (!b_2.a(this, new AppBrainAdListener(this))) {
            if (homeAdsScene.adReady) {
                homeAdsScene.showAd();
            } else {
                loadAdRequest();
            }
        }
    }

    void loadAdRequest() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Makes a new ad object on each call; FacebookAdListener receives its load events.
     */
    void loadFacebookAd() {
        facebookAd = new com.facebook.ads.InterstitialAd(this, "000000000000000_000000000000000");
        facebookAd.setAdListener(new FacebookAdListener(this));
        facebookAd.loadAd();
    }

    /**
     * Uses player, so it can run only after initGameObjects; FreeTileButton calls it after
     * changing platformMode.
     */
    void applyPlatformMode() {
        player.setCurrentTileIndex(platformMode);
        for (ColorBlockSprite platform : platforms) {
            platform.setCurrentTileIndex(platformMode);
        }
        for (CollectibleSprite drop : drops) {
            drop.setCurrentTileIndex(platformMode);
        }
    }

    void resetLevel() {
        // Turns ads off for good through the saved showAds. The menu button is hidden only if the
        // menu exists, and the toast is posted with runOnUiThread, so the method works from any
        // thread.
        showAds = false;
        savePreferences();
        if (gameLayer != null) {
            gameLayer.removeAdsButton.hide();
        }
        runOnUiThread(new ShowToastRunnable(this, "Ads removed"));
    }

    void savePreferences() {
        // apply writes in the background, and the keys and types must match those read in
        // onCreate.
        getSharedPreferences("colorjump", Context.MODE_PRIVATE).edit()
                .putFloat("highScore", highScore)
                .putInt("stars", stars)
                .putInt("platformMode", platformMode)
                .putInt("backgroundMode", backgroundMode)
                .putBoolean("style3Unlocked", style3Unlocked)
                .putBoolean("style4Unlocked", style4Unlocked)
                .putBoolean("showAds", showAds)
                .putBoolean("studyMode", studyMode)
                .putBoolean("alertShown", alertShown)
                .apply();
    }

    boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable.
        return info != null && info.isConnected();
    }

    void showLeaderboard() {
        logDebug("games client connected " + playClient.isConnected()
                + ", connecting " + playClient.isConnecting());
        runOnUiThread(new ShowLeaderboardRunnable(this));
    }

    /**
     * The category also serves as the action.
     */
    void trackEvent(String category, String label) {
        ((MyApplication) getApplication()).getTracker(TrackerType.APP_TRACKER).send(
                new HitBuilders.EventBuilder().setCategory(category).setAction(category)
                        .setLabel(label).build());
    }

    /**
     * Only an exact match of the developer payload makes the purchase valid.
     */
    static boolean isValidPurchase(Purchase purchase) {
        return PURCHASE_PAYLOAD.equals(purchase.getDeveloperPayload());
    }

    static void logDebug(String message) {
        Log.d("MYLOG", message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys, and back pressed before initGameObjects has built the menu, get the default
        // handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || gameLayer == null) {
            return super.onKeyDown(keyCode, event);
        }
        if (currentScene.equals("homeAdsScene")) {
            homeAdsScene.hideAd();
        } else if (currentScene.equals("mainMenuScene")) {
            // From the menu, back either finishes at once or shows the exit dialog. The dialog is
            // shown with the HUD and the chase off and the camera centred on 240, 400.
            if (alertShown && !rateShown) {
                savePreferences();
                finish();
            } else {
                camera.setHUD(null);
                camera.setChaseEntity(null);
                camera.setCenterDirect(240, 400);
                mEngine.setScene(exitDialog);
                currentScene = "promoScene";
            }
        } else {
            // Any other scene, the exit dialog included, clears the board and returns to the menu.
            resetObjects();
            player.setHidden(true);
            showMainMenu();
        }
        // Once the menu exists, back is always consumed.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing helper sees each result first, and only results it does not claim reach the
        // framework.
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPause() {
        // Saving on pause keeps progress if the process is later ended.
        savePreferences();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases both billing binds: the helper's connection and the activity's own.
        billingHelper.dispose();
        unbindService(billingConnection);
        super.onDestroy();
    }
}

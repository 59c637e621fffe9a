/*
 * Builds every menu, theme and info control once, attaches each to the activity's HUD and hides
 * it, so screens are later switched by showing or hiding rather than by creating entities. The
 * constructor also registers the spawn update handler and the scene touch listener, each given
 * this scene and the activity. setMenuVisible and setThemeVisible then toggle the grouped arrays
 * and the star label, reading activity.showAds and activity.stars at call time.
 */
package com.privanex.colorjump;

import org.andengine.entity.scene.Scene;

/**
 * The game scene, which also holds the main menu, the theme screen and the tutorial. Its buttons
 * live on the camera's HUD; a hidden button is not a touch area.
 */
public final class MenuScene extends Scene {
    /**
     * Shared with the buttons, which reach the activity through the scene they are given.
     */
    final MainActivity activity;
    ScalableButton helpPanel, creditsPanel, colorsPanel, stylePanel, backgroundPanel;
    MenuNavigationButton infoButton;
    AnimatedText coinCountLabel;
    ScalableButton loadingIndicator;
    ScalableButton blankTouchAreaOne, blankTouchAreaTwo;
    /**
     * Kept as a field so setMenuVisible can leave it hidden while activity.showAds is false.
     */
    ScalableButton removeAdsButton;
    private ScalableButton[] menuButtons;
    private ScalableButton[] themeButtons;
    private PulsingButtonSprite[] styleButtons;

    public MenuScene(MainActivity activity) {
        this.activity = activity;
        registerUpdateHandler(new SpawnUpdateHandler(this, activity));
        setOnSceneTouchListener(new SceneTouchListener(this, activity));

        // These four are built at (0, 0) and placed with setPosition, while the other menu buttons
        // get their place in the constructor.
        ScalableButton rate = new RateAppButton(this, 0, 0, activity.rateRegion, activity);
        rate.setPosition(190, 540);
        removeAdsButton = new RemoveAdsButton(this, 0, 0, activity.noAdsRegion, activity);
        removeAdsButton.setPosition(190, 640);
        ScalableButton facebook = new FacebookPageButton(this, 0, 0, activity.fbRegion, activity);
        facebook.setPosition(40, 40);
        ScalableButton vk = new VkPageButton(this, 0, 0, activity.vkRegion, activity);
        vk.setPosition(340, 40);
        // Every main menu button is listed here, so setMenuVisible shows and hides them as one
        // group.
        menuButtons = new ScalableButton[] {
                new PlayButton(this, 190, 400, activity.playRegion),
                new ThemeSceneButton(this, 40, 0, activity.themeRegion),
                new PublisherSearchButton(this, 340, 0, activity.moreRegion),
                rate,
                new ShareButton(this, 40, 0, activity.shareRegion),
                new GameServicesButton(this, 340, 0, activity.leadersRegion),
                removeAdsButton, facebook, vk };

        ScalableButton white = new WhiteThemeButton(this, 0, 0, activity.whiteRegion, activity);
        white.setPosition(90, 200);
        ScalableButton black = new BlackThemeButton(this, 0, 0, activity.blackRegion, activity);
        black.setPosition(290, 200);
        themeButtons = new ScalableButton[] { white, black };
        PulsingButtonSprite unlockOne = new UnlockTileOneButton(this, 0, 0, 0, 0, activity.styleTiles, activity);
        // The tile index is picked once from the unlock flag: 10 when style 3 is unlocked, else 8;
        // the second button uses 11 or 9 the same way.
        unlockOne.setCurrentTileIndex(activity.style3Unlocked ? 10 : 8);
        PulsingButtonSprite unlockTwo = new UnlockTileTwoButton(this, 0, 0, 0, 0, activity.styleTiles, activity);
        unlockTwo.setCurrentTileIndex(activity.style4Unlocked ? 11 : 9);
        // The two free style buttons come first, then the two unlock buttons, in the order
        // setThemeVisible shows them.
        styleButtons = new PulsingButtonSprite[] { new FreeTileButton(this, 80, 0, activity.styleTiles),
                new FreeTileButton(this, 160, 1, activity.styleTiles), unlockOne, unlockTwo };
        // Starts as "0"; setThemeVisible replaces the text with activity.stars each time it is
        // called.
        coinCountLabel = new AnimatedText(activity, 240, 480, activity.font, "0");

        ScalableButton[] panels = new ScalableButton[5];
        for (int i = 0; i < 5; i++) {
            // Each panel is placed at (40, 150) and sized 400 by 480, so all five cover the same
            // area.
            panels[i] = new ScalableButton(activity, 40, 150, activity.infoRegions[i]);
            panels[i].setSize(400, 480);
            activity.hud.attachChild(panels[i]);
            panels[i].setHidden(true);
        }
        helpPanel = panels[0];
        creditsPanel = panels[1];
        colorsPanel = panels[2];
        stylePanel = panels[3];
        backgroundPanel = panels[4];
        infoButton = new MenuNavigationButton(this, 190, 0, activity.infoRegion);
        loadingIndicator = new ScalableButton(activity, 190, 350, activity.loadingRegion);
        // Invisible areas over the whole screen; they are touch areas only while an
        // interstitial loads.
        blankTouchAreaOne = new BlankTouchAreaOne(this, 0, 0, activity.blankRegion);
        // The two areas are 480 by 400 each, at y 0 and y 400, so together they span 480 by 800.
        blankTouchAreaOne.setSize(480, 400);
        blankTouchAreaTwo = new BlankTouchAreaTwo(this, 0, 0, activity.blankRegion);
        blankTouchAreaTwo.setSize(480, 400);
        blankTouchAreaTwo.setY(400);
        // White and black are attached here rather than through themeButtons, so each is attached
        // to the HUD once.
        for (ScalableButton button : new ScalableButton[] { infoButton, loadingIndicator,
                blankTouchAreaOne, blankTouchAreaTwo, white, black }) {
            activity.hud.attachChild(button);
            button.setHidden(true);
        }
        for (ScalableButton button : menuButtons) {
            activity.hud.attachChild(button);
            button.setHidden(true);
        }
        for (PulsingButtonSprite button : styleButtons) {
            activity.hud.attachChild(button);
            button.setHidden(true);
        }
        activity.hud.attachChild(coinCountLabel);
        coinCountLabel.setHidden(true);
    }

    /**
     * The main menu's buttons; remove ads only while ads are shown. Showing the menu also closes
     * the tutorial.
     */
    void setMenuVisible(boolean visible) {
        // When showing, remove ads is skipped while activity.showAds is false and falls to the
        // hide branch; hide is only called on a button that is visible.
        for (ScalableButton button : menuButtons) {
            if (visible && (button != removeAdsButton || activity.showAds)) {
                button.show();
            } else if (button.isVisible()) {
                button.hide();
            }
        }
        // Hiding the menu leaves the panels and info button as they are; only showing it closes
        // them.
        if (visible) {
            for (ScalableButton button : new ScalableButton[] { helpPanel, creditsPanel,
                    colorsPanel, stylePanel, backgroundPanel, infoButton }) {
                if (button.isVisible()) {
                    button.hide();
                }
            }
        }
    }

    /**
     * The theme screen: white and black theme, the four styles and the stars.
     */
    void setThemeVisible(boolean visible) {
        // Both themeButtons and styleButtons follow one rule: show all when visible, else hide
        // only those now visible.
        for (ScalableButton button : themeButtons) {
            if (visible) {
                button.show();
            } else if (button.isVisible()) {
                button.hide();
            }
        }
        for (PulsingButtonSprite button : styleButtons) {
            if (visible) {
                button.show();
            } else if (button.isVisible()) {
                button.hide();
            }
        }
        // The label text is refreshed on both show and hide; for example 12 stars gives "12".
        coinCountLabel.setCenteredText(Integer.toString(activity.stars));
        coinCountLabel.setHidden(!visible);
    }
}

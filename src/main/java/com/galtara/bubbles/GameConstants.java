/*
 * Holds mutable public static settings as booleans, floats, ints, strings, string arrays and
 * libGDX Color objects, with no methods. None of the fields is final, so any class can reassign
 * them at run time and every reader sees the change. That makes the class shared global state
 * rather than a set of compile-time constants. The block from menuLabelY down computes starting
 * values from earlier fields once, while the class initializes, and later writes to a source field
 * do not reach the values derived from it.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.graphics.Color;

public final class GameConstants {
    public static boolean musicEnabled=true;
    public static float screenOffsetX=0f;
    public static float screenOffsetY=0f;
    public static float overlayAlpha=0.2509804f;
    public static boolean debugMode=false;
    public static float bottomLineY=590.0f;
    public static boolean isTablet=false;
    public static boolean isPaused=false;
    public static boolean vibrationEnabled=true;
    public static boolean showBannerAds=true;
    public static boolean showInterstitialAds=true;
    public static boolean isRated=false;
    public static boolean isFirstLaunch=false;
    public static boolean showTutorial=true;
    public static boolean isGameOver=false;
    public static boolean soundEnabled=true;
    public static boolean rewardedAdsEnabled=true;
    public static boolean isLevelComplete=false;
    /**
     * Read once at class initialization by menuLabelY (85 + 18 = 103) and menuLabelX (85 + 35 =
     * 120); reassigning it afterwards leaves both at those numbers.
     */
    public static float topBarHeight=85f;
    public static float bottomBarHeight=110f;
    /**
     * Feeds menuLabelW = 230 + 100 = 330, which in turn feeds menuLabelK (330 + 180 = 510) and
     * menuLabelM (330 + 95 = 425).
     */
    public static float gunBaseY=230f;
    public static float gunTopY=280f;
    public static String levelPrefix="Cats_";
    /**
     * The small and large radius and speed pairs start identical, 34 and 2.0 each, so they only
     * differ once other code assigns one of them.
     */
    public static int smallBubbleRadius=34;
    public static float smallBubbleSpeed=2.0f;
    public static float bubbleSpawnY=375.0f;
    public static int largeBubbleRadius=34;
    public static float largeBubbleSpeed=2.0f;
    public static boolean isBossActive=false;
    public static float difficultyScale=1.0f;
    /**
     * The Easy, Medium, Hard and Extra triples all start as count 30, step 30.0 and size 35.0; the
     * tiers diverge only through reassignment.
     */
    public static int rowCountEasy=30;
    public static float rowStepEasy=30.0f;
    public static float rowSizeEasy=35.0f;
    public static int rowCountMedium=30;
    public static float rowStepMedium=30.0f;
    public static float rowSizeMedium=35.0f;
    public static int rowCountHard=30;
    public static float rowStepHard=30.0f;
    public static float rowSizeHard=35.0f;
    public static int rowCountExtra=30;
    public static float rowStepExtra=30.0f;
    public static float rowSizeExtra=35.0f;
    public static boolean useCustomLayout=true;
    public static float playAreaWidth=360f;
    public static float ceilingY=410f;
    public static float dangerLineOffset=80f;
    public static float deathLineY=530f;
    public static float leftBoundX=180f;
    public static float rightBoundX=600f;
    public static float dropDistance=400f;
    /**
     * Copied into menuLabelH, which starts at 5.
     */
    public static float dropSpeed=5f;
    public static float dropDelay=20f;
    public static boolean useHighQuality=true;
    public static float lineSpacing=20f;
    /**
     * Copied into menuLabelN, which starts at 500.
     */
    public static float panelHeight=500f;
    public static float panelY=345f;
    public static float panelOffset=120f;
    public static float panelSize=280f;
    public static int hintCount=30;
    public static float hintScale=2f;
    public static float hintY=320f;
    public static String lastLevelKey="";
    public static boolean showRateDialog=true;
    public static boolean rateDialogShown=true;
    public static boolean rateDialogReady=false;
    public static boolean rateDialogPending=false;
    public static int hudLeft=230;
    public static int hudRight=100;
    public static int hudBottom=100;
    public static int hudLevel=1;
    public static int hudScore=20;
    public static int hudCombo=0;
    public static boolean hudVisible=false;
    public static String hudTextA="";
    public static String hudTextB="";
    public static boolean hudEnabled=true;
    public static boolean hudActive=false;
    public static int hudCounter=0;
    public static int hudMinX=100;
    public static int hudMaxX=180;
    /**
     * Copied into the int menuBaseCount, which therefore starts at 0.
     */
    public static int hudOffsetTop=0;
    public static int hudWidth=385;
    public static int hudHeight=190;
    public static int hudDepth=290;
    public static int hudIndex=0;
    /**
     * Copied into menuBaseX, which starts at 560.
     */
    public static float gameTopY=560f;
    public static float bannerHeight=190f;
    public static boolean bannerReady=false;
    public static float bannerScale=0.7f;
    public static float bannerOffsetY=285f;
    public static String abTestGroup="test_new_classic";
    public static String cpmProbabilityKey="cpm_probability";
    public static String wadUrlKey="wad_url";
    public static int promoChanceA=70;
    public static int promoChanceB=6;
    public static int promoChanceC=5;
    public static int promoChanceD=40;
    public static int promoChanceE=90;
    public static int promoChanceF=12;
    public static int promoChanceG=12;
    public static int promoChanceH=3;
    public static int promoCounter=0;
    public static int promoDelay=18;
    public static float promoRatio=0f;
    public static boolean promoEnabled=true;
    public static int promoMaxShows=600;
    public static int promoMinGap=200;
    public static boolean promoAllowed=true;
    public static String newPrefixA="new_";
    /**
     * menuButtonHeight, menuButtonWidth and menuButtonY seed shooterMarginA (20), then
     * shooterMarginB, shooterMarginD and menuDangerY (595 each), and shooterMarginC (335).
     */
    public static float menuButtonHeight=20.0f;
    public static float menuButtonWidth=595.0f;
    public static float menuButtonY=335.0f;
    public static float menuButtonScaleA=0.7f;
    public static float menuButtonSpacing=135.0f;
    public static boolean menuButtonPressed=false;
    public static int menuLevelA=1;
    public static int menuLevelB=50;
    /**
     * Used as the divisor for shooterMarginF and shooterMarginJ; the dividend is already a float,
     * so 440 / 8 is done in float arithmetic and gives about 55.
     */
    public static int gridColumns=8;
    public static float screenRatio=0.9166667f;
    public static float gridScale=0.97f;
    public static float gridSpacing=0.9f;
    public static float gridRowHeight=1200.0f;
    public static float gridPaddingX=0.2f;
    public static float gridPaddingY=0.9f;
    public static float gridCellSize=30.0f;
    public static float gridCellGap=37.0f;
    public static float gridOffsetA=60.0f;
    public static float gridOffsetB=605.0f;
    public static int gridCountA=30;
    public static boolean gridReady=false;
    public static int gridMaxA=1000;
    public static int gridMaxB=130;
    public static boolean gridActive=false;
    public static int gridMaxC=1000;
    public static int gridMaxD=130;
    public static int gridCounter=0;
    public static int buttonMarginA=18;
    /**
     * buttonCount, buttonScaleBase and buttonScale drive menuCenterA and menuCenterB; buttonCount
     * and buttonScaleBase start equal to gridColumns and screenRatio, so both formula families
     * begin from the same 440 base.
     */
    public static int buttonCount=8;
    public static float buttonScaleBase=0.9166667f;
    public static float buttonScale=0.95f;
    public static float buttonScaleAlt=0.85f;
    public static float buttonMarginTop=30f;
    /**
     * Seeds five derived values: menuBottomY and shooterLimitY (620), menuCenterC and
     * shooterMarginH (620 - 110 = 510), and shooterMarginG (620 - 140 = 480).
     */
    public static float buttonBaseY=620f;
    public static float buttonGap=50f;
    public static float buttonHeight=100f;
    public static float buttonSpeed=0.9f;
    public static float buttonFade=0.2f;
    public static float buttonTravel=1200.0f;
    /**
     * shooterX0, menuMarginY and shooterOffsetX are copied into shooterX, shooterY and shooterX1,
     * which start at 0, 0 and -40.
     */
    public static float shooterX0=0f;
    public static float shooterY0=0f;
    public static float shooterOffsetX=-40f;
    public static float menuMarginY=0f;
    public static boolean menuVisible=false;
    public static String newPrefixB="new_";
    public static float menuMarginA=5.0f;
    public static float menuMarginB=585.0f;
    public static float menuFadeC=0.2f;
    public static float menuMarginC=1.12f;
    public static float menuMarginD=30.0f;
    public static float menuZeroA=0f;
    public static float menuZeroB=0f;
    public static float menuTravel=1200.0f;
    public static float menuSpeed=0.9f;
    public static float menuAngle=6.0f;
    public static float menuRadius=575.0f;
    public static float menuRadiusB=610.0f;
    public static float menuSpacing=30.0f;
    public static float menuFadeA=0.2f;
    public static float menuPadding=10.0f;
    public static float menuLimitY=610.0f;
    public static float menuLimitX=135.0f;
    public static float menuScale=0.7f;
    public static boolean menuFlagA=false;
    public static boolean menuFlagB=true;
    public static float menuOffsetX=282f;
    public static float menuOffsetY=20f;
    public static float menuZeroC=0f;
    public static boolean menuFlagC=false;
    public static float menuBaseY=390f;
    public static float menuZeroD=0f;
    public static int menuMaxA=10000;
    public static float menuFadeB=0.8f;
    public static float menuWidth=170f;
    public static boolean menuFlagD=true;
    public static int menuMaxB=10000;
    public static int menuCountA=2;
    public static int menuMaxC=10000;
    public static float menuRangeA=1400.0f;
    public static float menuRangeB=0.1f;
    public static boolean menuFlagE=false;
    public static float menuStartX=-80f;
    public static boolean menuFlagF=true;
    public static boolean menuFlagG=true;
    public static float menuSpeedX=1.0f;
    public static float menuSpeedY=1200.0f;
    public static float menuSpeedZ=0.9f;
    public static String primaryAdNetwork="admob";
    public static float menuRangeC=700f;
    public static float menuRangeD=600f;
    public static float menuRatioA=0.6f;
    public static float menuDistA=200f;
    public static float menuDistB=300f;
    public static float menuRatioB=0.03f;
    public static float menuRangeE=1100f;
    public static float menuRatioC=0.5f;
    public static float menuRatioD=0.9f;
    public static float menuSizeA=30f;
    public static float menuLimitA=565f;
    public static float menuSizeB=40f;
    public static float menuSizeC=100f;
    public static float menuRatioE=0.08f;
    public static float menuRatioF=0.2f;
    public static float menuZeroE=0f;
    public static float menuZeroF=0f;
    public static float menuZeroG=0f;
    public static float menuAngleA=6f;
    public static float menuRangeF=800f;
    public static float menuAngleB=-6f;
    public static float menuZeroH=0f;
    public static float menuAngleC=6f;
    public static float menuRangeG=800f;
    public static boolean menuFlagH=true;
    public static float menuRangeH=450f;
    public static float menuPaddingA=10f;
    public static float menuZeroI=0f;
    public static float menuHeightA=410f;
    public static float menuPaddingB=10f;
    /**
     * Declared mid-list but still above shooterMarginK, which reads it as 525 - 5 = 520.
     */
    public static float adBannerLimit=525f;
    public static float menuHeightB=210f;
    public static float menuGapA=20f;
    public static float menuPaddingC=10f;
    public static float menuPaddingD=20f;
    public static float menuWidthA=400f;
    public static float menuGapB=20f;
    public static int menuStepA=1;
    public static int menuMaxD=10000;
    public static float menuHeightC=265f;
    public static float menuWidthB=600f;
    /**
     * Starts at the same 0.9166667 as screenRatio and buttonScaleBase, but no initializer here
     * reads it, so changing it leaves the computed margins alone.
     */
    public static float menuRatioG=0.9166667f;
    public static float menuHeightD=300f;
    public static float menuHeightE=600f;
    public static boolean menuFlagI=true;
    public static boolean menuFlagJ=true;
    public static int menuCounterA=0;
    public static int menuCountB=3;
    public static int menuCountC=15;
    public static int menuCountD=9;
    public static int menuCountE=10;
    public static int menuHeightF=40;
    public static boolean menuFlagK=false;
    public static boolean menuFlagL=false;
    public static boolean menuFlagM=true;
    public static float menuScaleA=2.0f;
    /**
     * GameActivity sets up analytics only when an install's stored draw from [0, 1) is strictly
     * below this, so 0 or less admits no install and anything of 1 or more admits all.
     */
    public static float analyticsSampleRate=1.0f;
    public static boolean menuFlagN=false;
    public static float menuHeightG=480f;
    public static float menuHeightH=800f;
    public static float menuHeightI=300f;
    public static float menuRatioH=0.5f;
    public static float menuRangeI=1000f;
    public static float menuTop=85f;
    public static float menuPaddingE=20f;
    public static int menuStepB=2;
    public static int menuStepC=3;
    public static float menuScaleC=1.0f;
    public static int menuCountF=15;
    public static String analyticsBaseUrl="http://analytics.example";
    /**
     * The arrays are shared by reference, so writing an element changes it for every reader, and
     * replacing a field swaps the whole list.
     */
    public static String[] defaultNetworks={"admob"};
    public static String[] interstitialNetworks={"admob_int_video","admob"};
    public static String[] fontFiles={"font.ttf","localized/locolizeFont.ttf"};
    /**
     * Java runs these static initializers in textual order, and each source below is declared
     * above its user; a qualified reference such as GameConstants.x to a field declared further
     * down still compiles but reads its default 0, false or null.
     */
    public static float menuLabelY=GameConstants.topBarHeight+18f;
    public static float menuLabelX=GameConstants.topBarHeight+35f;
    public static float menuLabelW=GameConstants.gunBaseY+100f;
    public static float menuLabelH=GameConstants.dropSpeed;
    /**
     * Chains on menuLabelX after it is set: 120 + 22 = 142; menuLabelL likewise gives 120 + 10 =
     * 130.
     */
    public static float menuLabelJ=GameConstants.menuLabelX+22f;
    public static float menuLabelK=GameConstants.menuLabelW+180f;
    public static float menuLabelL=GameConstants.menuLabelX+10f;
    public static float menuLabelM=GameConstants.menuLabelW+95f;
    public static float menuLabelN=GameConstants.panelHeight;
    /**
     * Each new Color is a separate object: menuColorA and menuColorC, like B and D, hold equal
     * components, but mutating one leaves the other unchanged.
     */
    public static Color menuColorA=new Color(0.38431373f,0.7764706f,0.827451f,1.0f);
    public static Color menuColorB=new Color(0.0627451f,0.30980393f,0.39607844f,1.0f);
    public static Color menuColorC=new Color(0.38431373f,0.7764706f,0.827451f,1.0f);
    public static Color menuColorD=new Color(0.0627451f,0.30980393f,0.39607844f,1.0f);
    public static Color menuColorE=new Color(1.0f,0.5568628f,0.12941177f,1.0f);
    public static Color menuColorF=new Color(0.81960785f,0.7882353f,0.7058824f,1.0f);
    /**
     * menuColorG and menuColorH point at libGDX's own Color.GRAY, and Color is mutable, so calling
     * set or mul on either changes GRAY for the whole program and for both fields.
     */
    public static Color menuColorG=Color.GRAY;
    public static Color menuColorH=Color.GRAY;
    public static float menuBaseX=GameConstants.gameTopY;
    /**
     * menuColorI, menuColorK and menuColorL likewise all alias Color.LIGHT_GRAY.
     */
    public static Color menuColorI=Color.LIGHT_GRAY;
    public static Color menuColorJ=new Color(0.5019608f,0.47058824f,0.73333335f,1.0f);
    public static Color menuColorK=Color.LIGHT_GRAY;
    public static Color menuColorL=Color.LIGHT_GRAY;
    public static int menuBaseCount=GameConstants.hudOffsetTop;
    public static float menuBottomY=GameConstants.buttonBaseY;
    public static float menuDangerY=GameConstants.menuButtonWidth;
    /**
     * With the starting values: 480 × 0.9166667 is about 440, halved to 220, minus 30 gives about
     * 190.
     */
    public static float menuCenterA=(GameConstants.menuHeightG*GameConstants.buttonScaleBase)/2f-30f;
    /**
     * Evaluated left to right: 440 / 8 = 55, then × 0.95 = 52.25, then + 5 = 57.25.
     */
    public static float menuCenterB=(GameConstants.menuHeightG*GameConstants.buttonScaleBase)/GameConstants.buttonCount*GameConstants.buttonScale+5f;
    public static float menuCenterC=GameConstants.buttonBaseY-110f;
    public static float shooterX=GameConstants.shooterX0;
    public static float shooterY=GameConstants.menuMarginY;
    public static float shooterX1=GameConstants.shooterOffsetX;
    public static float shooterMarginA=GameConstants.menuButtonHeight;
    public static float shooterMarginB=GameConstants.menuButtonWidth;
    public static float shooterMarginC=GameConstants.menuButtonY;
    /**
     * Reads shooterMarginB, set one line above, so it also starts at 595.
     */
    public static float shooterMarginD=GameConstants.shooterMarginB;
    /**
     * 440 / 2 - 20 = 200; shooterMarginI subtracts 10 instead and starts at 210.
     */
    public static float shooterMarginE=(GameConstants.menuHeightG*GameConstants.screenRatio)/2f-20f;
    /**
     * 440 / 8 = 55, × 0.97 = 53.35, + 15 = 68.35; shooterMarginJ adds 10 instead for 63.35.
     */
    public static float shooterMarginF=(GameConstants.menuHeightG*GameConstants.screenRatio)/GameConstants.gridColumns*GameConstants.gridScale+15f;
    public static float shooterMarginG=GameConstants.buttonBaseY-140f;
    public static float shooterMarginH=GameConstants.buttonBaseY-110f;
    public static float shooterMarginI=(GameConstants.menuHeightG*GameConstants.screenRatio)/2f-10f;
    public static float shooterMarginJ=(GameConstants.menuHeightG*GameConstants.screenRatio)/GameConstants.gridColumns*GameConstants.gridScale+10f;
    public static float shooterMarginK=GameConstants.adBannerLimit-5f;
    /**
     * Six separately allocated colors, each with alpha 1.0.
     */
    public static Color shooterColorA=new Color(0.8f,0.0f,0.0f,1.0f);
    public static Color shooterColorB=new Color(0.0f,0.8f,0.0f,1.0f);
    public static Color shooterColorC=new Color(0.14509805f,0.14509805f,0.70980394f,1.0f);
    public static Color shooterColorD=new Color(0.8117647f,0.105882354f,0.58431375f,1.0f);
    public static Color shooterColorE=new Color(0.50980395f,0.14901961f,0.89411765f,1.0f);
    public static Color shooterColorF=new Color(1.0f,0.8666667f,0.0f,1.0f);
    public static float shooterLimitY=GameConstants.buttonBaseY;
}

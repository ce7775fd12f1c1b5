package org.valdarix.common;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int dialog_enter = 2130772013;
    public static final int dialog_out = 2130772015;
    public static final int my_anim_left_in = 2130772025;
    public static final int my_anim_left_out = 2130772026;
    public static final int my_anim_right_in = 2130772027;
    public static final int my_anim_right_out = 2130772028;

    private anim() {
    }
  }

  public static final class array {
    public static final int home_index = 2130903041;

    private array() {
    }
  }

  public static final class attr {
    public static final int SwipeBackLayoutStyle = 2130968578;
    public static final int active = 2130968615;
    public static final int autoBindContextLifeCircle = 2130968638;
    public static final int bgImageRes = 2130968706;
    public static final int boldText = 2130968709;
    public static final int circleColor = 2130968803;
    public static final int circleColors = 2130968804;
    public static final int circleDegree = 2130968805;
    public static final int circleDegrees = 2130968806;
    public static final int circleScale = 2130968808;
    public static final int circleScales = 2130968809;
    public static final int circleWidth = 2130968810;
    public static final int clearIconRes = 2130968819;
    public static final int curvedText = 2130968978;
    public static final int distanceEffect = 2130969006;
    public static final int dividerColor = 2130969008;
    public static final int drawBottomLine = 2130969024;
    public static final int drawInput = 2130969025;
    public static final int edge_flag = 2130969043;
    public static final int edge_size = 2130969044;
    public static final int fixSize = 2130969108;
    public static final int gradientEnd = 2130969168;
    public static final int gradientEnds = 2130969169;
    public static final int gradientStart = 2130969170;
    public static final int gradientStarts = 2130969171;
    public static final int initEditable = 2130969222;
    public static final int inputFixedPosition = 2130969224;
    public static final int inputHeight = 2130969225;
    public static final int inputHint = 2130969226;
    public static final int items = 2130969262;
    public static final int leftImgRes = 2130969358;
    public static final int maxTitleBtnWidth = 2130969444;
    public static final int moonColor = 2130969469;
    public static final int moonColors = 2130969470;
    public static final int moonDegree = 2130969471;
    public static final int moonDegrees = 2130969472;
    public static final int planetColor = 2130969560;
    public static final int planetColors = 2130969561;
    public static final int planetFocusX = 2130969562;
    public static final int planetFocusXs = 2130969563;
    public static final int planetFocusY = 2130969564;
    public static final int planetFocusYs = 2130969565;
    public static final int rightImgRes = 2130969624;
    public static final int rightText = 2130969627;
    public static final int searchIconRes = 2130969661;
    public static final int secondRightImgRes = 2130969663;
    public static final int secondRightText = 2130969664;
    public static final int selectedColor = 2130969668;
    public static final int shadow_bottom = 2130969677;
    public static final int shadow_left = 2130969678;
    public static final int shadow_right = 2130969679;
    public static final int showBack = 2130969688;
    public static final int text = 2130969868;
    public static final int textColor = 2130969912;
    public static final int textSize = 2130969930;
    public static final int title = 2130969957;
    public static final int titleBackground = 2130969958;
    public static final int titleBarHeight = 2130969959;
    public static final int titleBarStyle = 2130969960;
    public static final int titleBtnColor = 2130969961;
    public static final int titleBtnSize = 2130969962;
    public static final int titleColor = 2130969965;
    public static final int titleDrawableBottom = 2130969966;
    public static final int titleDrawableLeft = 2130969967;
    public static final int titleDrawablePadding = 2130969968;
    public static final int titleDrawableRight = 2130969969;
    public static final int titleDrawableTop = 2130969970;
    public static final int titleLeftMargin = 2130969972;
    public static final int titleSize = 2130969980;
    public static final int titleSymmetry = 2130969981;
    public static final int titleTextGravity = 2130969984;

    private attr() {
    }
  }

  public static final class color {
    public static final int colorAccent = 2131099718;
    public static final int colorPrimary = 2131099719;
    public static final int colorPrimaryDark = 2131099720;
    public static final int white = 2131100376;
    public static final int windowBackgroundColor = 2131100388;

    private color() {
    }
  }

  public static final class dimen {
    public static final int dp_44 = 2131165348;
    public static final int dp_50 = 2131165349;
    public static final int indicator_margin = 2131165402;
    public static final int indicator_size = 2131165403;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int ic_back = 2131230976;
    public static final int icon_loading = 2131231035;
    public static final int radius_selector_indicator = 2131231177;
    public static final int selector_indicator = 2131231202;
    public static final int shadow_bottom = 2131231211;
    public static final int shadow_left = 2131231212;
    public static final int shadow_right = 2131231213;

    private drawable() {
    }
  }

  public static final class id {
    public static final int all = 2131361887;
    public static final int bottom = 2131361942;
    public static final int center = 2131361987;
    public static final int left = 2131362407;
    public static final int right = 2131362664;
    public static final int titleBar = 2131362832;
    public static final int tv = 2131362851;

    private id() {
    }
  }

  public static final class layout {
    public static final int dialog_progress = 2131558496;

    private layout() {
    }
  }

  public static final class string {
    public static final int app_not_install = 2131886133;
    public static final int loading = 2131886414;

    private string() {
    }
  }

  public static final class style {
    public static final int AnimationActivity = 2131951624;
    public static final int AppBaseCommonTheme = 2131951625;
    public static final int AppCommonTheme = 2131951626;
    public static final int SwipeBackLayout = 2131952035;
    public static final int commonTitleBarStyle = 2131952730;
    public static final int progress_dialog_style = 2131952734;

    private style() {
    }
  }

  public static final class styleable {
    public static final int GalaxyLayout_active = 0;
    public static final int GalaxyLayout_autoBindContextLifeCircle = 1;
    public static final int GalaxyLayout_boldText = 2;
    public static final int GalaxyLayout_circleColor = 3;
    public static final int GalaxyLayout_circleColors = 4;
    public static final int GalaxyLayout_circleDegree = 5;
    public static final int GalaxyLayout_circleDegrees = 6;
    public static final int GalaxyLayout_circleScale = 7;
    public static final int GalaxyLayout_circleScales = 8;
    public static final int GalaxyLayout_circleWidth = 9;
    public static final int GalaxyLayout_curvedText = 10;
    public static final int GalaxyLayout_distanceEffect = 11;
    public static final int GalaxyLayout_fixSize = 12;
    public static final int GalaxyLayout_gradientEnd = 13;
    public static final int GalaxyLayout_gradientEnds = 14;
    public static final int GalaxyLayout_gradientStart = 15;
    public static final int GalaxyLayout_gradientStarts = 16;
    public static final int GalaxyLayout_items = 17;
    public static final int GalaxyLayout_moonColor = 18;
    public static final int GalaxyLayout_moonColors = 19;
    public static final int GalaxyLayout_moonDegree = 20;
    public static final int GalaxyLayout_moonDegrees = 21;
    public static final int GalaxyLayout_planetColor = 22;
    public static final int GalaxyLayout_planetColors = 23;
    public static final int GalaxyLayout_planetFocusX = 24;
    public static final int GalaxyLayout_planetFocusXs = 25;
    public static final int GalaxyLayout_planetFocusY = 26;
    public static final int GalaxyLayout_planetFocusYs = 27;
    public static final int GalaxyLayout_selectedColor = 28;
    public static final int GalaxyLayout_textColor = 29;
    public static final int GalaxyLayout_textSize = 30;
    public static final int PlanetView_boldText = 0;
    public static final int PlanetView_circleColor = 1;
    public static final int PlanetView_circleDegree = 2;
    public static final int PlanetView_circleScale = 3;
    public static final int PlanetView_circleWidth = 4;
    public static final int PlanetView_curvedText = 5;
    public static final int PlanetView_distanceEffect = 6;
    public static final int PlanetView_fixSize = 7;
    public static final int PlanetView_gradientEnd = 8;
    public static final int PlanetView_gradientStart = 9;
    public static final int PlanetView_moonColor = 10;
    public static final int PlanetView_moonDegree = 11;
    public static final int PlanetView_planetColor = 12;
    public static final int PlanetView_planetFocusX = 13;
    public static final int PlanetView_planetFocusY = 14;
    public static final int PlanetView_selectedColor = 15;
    public static final int PlanetView_text = 16;
    public static final int PlanetView_textColor = 17;
    public static final int PlanetView_textSize = 18;
    public static final int SwipeBackLayout_edge_flag = 0;
    public static final int SwipeBackLayout_edge_size = 1;
    public static final int SwipeBackLayout_shadow_bottom = 2;
    public static final int SwipeBackLayout_shadow_left = 3;
    public static final int SwipeBackLayout_shadow_right = 4;
    public static final int TitleBars_titleBarStyle = 0;
    public static final int TitleView_bgImageRes = 0;
    public static final int TitleView_clearIconRes = 1;
    public static final int TitleView_dividerColor = 2;
    public static final int TitleView_drawBottomLine = 3;
    public static final int TitleView_drawInput = 4;
    public static final int TitleView_initEditable = 5;
    public static final int TitleView_inputFixedPosition = 6;
    public static final int TitleView_inputHeight = 7;
    public static final int TitleView_inputHint = 8;
    public static final int TitleView_leftImgRes = 9;
    public static final int TitleView_maxTitleBtnWidth = 10;
    public static final int TitleView_rightImgRes = 11;
    public static final int TitleView_rightText = 12;
    public static final int TitleView_searchIconRes = 13;
    public static final int TitleView_secondRightImgRes = 14;
    public static final int TitleView_secondRightText = 15;
    public static final int TitleView_showBack = 16;
    public static final int TitleView_title = 17;
    public static final int TitleView_titleBackground = 18;
    public static final int TitleView_titleBarHeight = 19;
    public static final int TitleView_titleBtnColor = 20;
    public static final int TitleView_titleBtnSize = 21;
    public static final int TitleView_titleColor = 22;
    public static final int TitleView_titleDrawableBottom = 23;
    public static final int TitleView_titleDrawableLeft = 24;
    public static final int TitleView_titleDrawablePadding = 25;
    public static final int TitleView_titleDrawableRight = 26;
    public static final int TitleView_titleDrawableTop = 27;
    public static final int TitleView_titleLeftMargin = 28;
    public static final int TitleView_titleSize = 29;
    public static final int TitleView_titleSymmetry = 30;
    public static final int TitleView_titleTextGravity = 31;
    public static final int[] GalaxyLayout = {R.attr.active, R.attr.autoBindContextLifeCircle, R.attr.boldText,
        R.attr.circleColor, R.attr.circleColors, R.attr.circleDegree, R.attr.circleDegrees, R.attr.circleScale,
        R.attr.circleScales, R.attr.circleWidth, R.attr.curvedText, R.attr.distanceEffect, R.attr.fixSize,
        R.attr.gradientEnd, R.attr.gradientEnds, R.attr.gradientStart, R.attr.gradientStarts, R.attr.items,
        R.attr.moonColor, R.attr.moonColors, R.attr.moonDegree, R.attr.moonDegrees, R.attr.planetColor,
        R.attr.planetColors, R.attr.planetFocusX, R.attr.planetFocusXs, R.attr.planetFocusY, R.attr.planetFocusYs,
        R.attr.selectedColor, R.attr.textColor, R.attr.textSize};
    public static final int[] PlanetView = {R.attr.boldText, R.attr.circleColor, R.attr.circleDegree, R.attr.circleScale,
        R.attr.circleWidth, R.attr.curvedText, R.attr.distanceEffect, R.attr.fixSize, R.attr.gradientEnd,
        R.attr.gradientStart, R.attr.moonColor, R.attr.moonDegree, R.attr.planetColor, R.attr.planetFocusX,
        R.attr.planetFocusY, R.attr.selectedColor, R.attr.text, R.attr.textColor, R.attr.textSize};
    public static final int[] SwipeBackLayout = {R.attr.edge_flag, R.attr.edge_size, R.attr.shadow_bottom, R.attr.shadow_left,
        R.attr.shadow_right};
    public static final int[] TitleBars = {R.attr.titleBarStyle};
    public static final int[] TitleView = {R.attr.bgImageRes, R.attr.clearIconRes, R.attr.dividerColor, R.attr.drawBottomLine,
        R.attr.drawInput, R.attr.initEditable, R.attr.inputFixedPosition, R.attr.inputHeight, R.attr.inputHint,
        R.attr.leftImgRes, R.attr.maxTitleBtnWidth, R.attr.rightImgRes, R.attr.rightText, R.attr.searchIconRes,
        R.attr.secondRightImgRes, R.attr.secondRightText, R.attr.showBack, R.attr.title, R.attr.titleBackground,
        R.attr.titleBarHeight, R.attr.titleBtnColor, R.attr.titleBtnSize, R.attr.titleColor, R.attr.titleDrawableBottom,
        R.attr.titleDrawableLeft, R.attr.titleDrawablePadding, R.attr.titleDrawableRight, R.attr.titleDrawableTop,
        R.attr.titleLeftMargin, R.attr.titleSize, R.attr.titleSymmetry, R.attr.titleTextGravity};

    private styleable() {
    }
  }
}

package valdarix.org.lib;

public final class R {
    private R() {}
  
    public static final class attr {
        public static final int centered=0x7f0400bf;
        public static final int fillColor=0x7f040212;
        public static final int pageColor=0x7f0403bf;
        public static final int radius=0x7f040402;
        public static final int selectedColor=0x7f040444;
        public static final int snap=0x7f040474;
        public static final int strokeColor=0x7f0404d5;
        public static final int strokeWidth=0x7f0404d6;
        public static final int unselectedColor=0x7f0405a5;
        public static final int vpiCirclePageIndicatorStyle=0x7f0405b6;

        private attr() {}
    }
  
    public static final class bool {
        public static final int default_circle_indicator_centered=0x7f050002;
        public static final int default_circle_indicator_snap=0x7f050003;

        private bool() {}
    }
  
    public static final class color {
        public static final int default_circle_indicator_fill_color=0x7f06004b;
        public static final int default_circle_indicator_page_color=0x7f06004c;
        public static final int default_circle_indicator_stroke_color=0x7f06004d;

        private color() {}
    }
  
    public static final class dimen {
        public static final int default_circle_indicator_radius=0x7f070063;
        public static final int default_circle_indicator_stroke_width=0x7f070064;

        private dimen() {}
    }
  
    public static final class drawable {
        public static final int lib_delete_selector=0x7f080186;
        public static final int lib_download_nomal=0x7f080187;
        public static final int lib_download_press=0x7f080188;
        public static final int lib_icon_delete_nomal=0x7f080189;
        public static final int lib_icon_delete_press=0x7f08018a;
        public static final int red_stock=0x7f0801da;
        public static final int save_image_selector=0x7f0801db;

        private drawable() {}
    }
  
    public static final class id {
        public static final int clTitle=0x7f0a00f7;
        public static final int indicator=0x7f0a01fa;
        public static final int ivCustom=0x7f0a0214;
        public static final int ivDelete=0x7f0a0215;
        public static final int ivDownLoad=0x7f0a0218;
        public static final int iv_thumbnail=0x7f0a024f;
        public static final int pb_img_detail=0x7f0a032a;
        public static final int photo_view=0x7f0a032f;
        public static final int shadow=0x7f0a03aa;
        public static final int tvCustom=0x7f0a045d;
        public static final int tvDescriptions=0x7f0a0467;
        public static final int tvIndicator=0x7f0a048c;
        public static final int tvTitle=0x7f0a0510;
        public static final int vp_image=0x7f0a057b;

        private id() {}
    }
  
    public static final class integer {
        public static final int default_circle_indicator_orientation=0x7f0b0006;

        private integer() {}
    }
  
    public static final class layout {
        public static final int fragment_iamge_browser=0x7f0d0084;
        public static final int item_image_browser=0x7f0d00b4;

        private layout() {}
    }
  
    public static final class string {
        public static final int app_name=0x7f120034;
        public static final int cancel=0x7f120066;
        public static final int delete_alert=0x7f120096;
        public static final int delete_message=0x7f120097;
        public static final int sure=0x7f120260;

        private string() {}
    }
  
    public static final class styleable {
        public static final int[] CirclePageIndicator = {
            0x7f0400bf, 0x7f040212, 0x7f0403bf, 0x7f040402,
            0x7f040474, 0x7f0404d5, 0x7f0404d6
        };
        // Offsets of each attribute's value within the CirclePageIndicator array.
        public static final int CirclePageIndicator_centered=0;
        public static final int CirclePageIndicator_fillColor=1;
        public static final int CirclePageIndicator_pageColor=2;
        public static final int CirclePageIndicator_radius=3;
        public static final int CirclePageIndicator_snap=4;
        public static final int CirclePageIndicator_strokeColor=5;
        public static final int CirclePageIndicator_strokeWidth=6;
        public static final int[] ViewPagerIndicator = {
            0x7f0405b6
        };
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle=0;

        private styleable() {}
    }
  }

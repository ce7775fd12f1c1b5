package org.talvonia.imagepicker;

public final class R {
  private R() {}

  public static final class string {
    public static final int no_pic_choiced = 2131886525;

    public static final int piece = 2131886571;

    public static final int piece_pic = 2131886572;

    public static final int forder_not_exist = 2131886347;

    public static final int no_extra_storage = 2131886521;

    public static final int request_camera_permission_decline = 2131886611;

    public static final int request_storage_permission_decline = 2131886612;

    public static final int img_picker_all_pic = 2131886379;

    public static final int img_picker_all_video = 2131886380;

    public static final int img_picker_most_choice = 2131886381;

    public static final int img_picker_no_video_choiced = 2131886382;

    public static final int img_picker_picking_video = 2131886384;

    public static final int img_picker_qty_video = 2131886386;

    public static final int img_picker_picking = 2131886383;

    public static final int img_picker_qty = 2131886385;

    public static final int done = 2131886256;

    private string() {}
  }

  public static final class id {
    public static final int img_picker_title_bar_right_text = 2131362293;

    public static final int ivBack = 2131362310;

    public static final int cbOriginalImage = 2131361986;

    public static final int vp = 2131363193;

    public static final int tv_duration = 2131363120;

    public static final int rlTitle = 2131362670;

    public static final int tvOpenPermissionPage = 2131362994;

    public static final int fragment_preview_first_frame = 2131362237;

    public static final int fragment_preview_video = 2131362239;

    public static final int tvTitle = 2131363088;

    public static final int img_picker_pb_load_img = 2131362290;

    public static final int llNoPermission = 2131362434;

    public static final int img_pick_title_text = 2131362286;

    public static final int img_picker_choose_dir = 2131362288;

    public static final int img_picker_title_bar = 2131362291;

    public static final int img_picker_title_bar_left_menu = 2131362292;

    public static final int img_picker_grid = 2131362289;

    public static final int id_list_dir = 2131362275;

    public static final int id_item_image = 2131362273;

    public static final int id_dir_item_name = 2131362272;

    public static final int pv = 2131362647;

    public static final int fragment_preview_play_img = 2131362238;

    public static final int iv_item_choose = 2131362379;

    public static final int id_item_select = 2131362274;

    public static final int id_dir_item_count = 2131362270;

    public static final int id_dir_item_image = 2131362271;

    public static final int img_picker_bottom_ly = 2131362287;

    private id() {}
  }

  public static final class layout {
    public static final int grid_item_select_image = 2131558541;

    public static final int activity_preview = 2131558454;

    public static final int fragment_image = 2131558533;

    public static final int fragment_preview_video = 2131558536;

    public static final int fragment_select_image = 2131558537;

    public static final int list_select_image_pop = 2131558635;

    public static final int grid_item_first_select_image = 2131558540;

    public static final int list_dir_item_select_image = 2131558634;

    private layout() {}
  }

  public static final class dimen {
    public static final int img_picker_text_least_size = 2131165399;

    public static final int img_picker_margin = 2131165396;

    public static final int img_picker_title_text_size = 2131165401;

    public static final int img_picker_design_padding = 2131165395;

    public static final int img_picker_small_padding = 2131165398;

    public static final int img_picker_title_bar_height = 2131165400;

    public static final int img_picker_normal_text_size = 2131165397;

    private dimen() {}
  }

  public static final class drawable {
    public static final int btn_deeper_seletor = 2131230851;

    public static final int check_selector = 2131230860;

    public static final int img_picker_ic_back = 2131231104;

    public static final int img_picker_pic_dir = 2131231108;

    public static final int img_picker_dir_choose = 2131231103;

    public static final int img_picker_ic_selected = 2131231105;

    public static final int img_picker_default_img = 2131231102;

    public static final int img_picker_ic_unselected = 2131231106;

    public static final int img_picker_photo_img = 2131231107;

    public static final int imgpicker_line = 2131231109;

    public static final int cb_uncheck = 2131230859;

    public static final int icon_play = 2131231058;

    public static final int transition = 2131231281;

    public static final int cb_check = 2131230858;

    private drawable() {}
  }

  public static final class color {
    public static final int transparent = 2131100368;

    public static final int img_picker_title_bar_bg_color = 2131099810;

    public static final int light_black = 2131099812;

    public static final int light_white = 2131099813;

    public static final int white = 2131100376;

    private color() {}
  }

  public static final class style {
    public static final int anim_popup_dir = 2131952724;

    private style() {}
  }

  public static final class anim {
    public static final int bottom_out = 2130771996;

    public static final int bottom_in = 2130771995;

    private anim() {}
  }
}

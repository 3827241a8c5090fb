package com.jz.filemanager;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int filemanager_in_bottom = 2130772015;
        public static final int filemanager_out_bottom = 2130772016;

        private anim() {
        }
    }

    public static final class id {
        public static final int dialog_zfile_audio_bar = 2131362762;
        public static final int dialog_zfile_audio_countTime = 2131362763;
        public static final int dialog_zfile_audio_name = 2131362764;
        public static final int dialog_zfile_audio_nowTime = 2131362765;
        public static final int dialog_zfile_audio_play = 2131362766;
        public static final int item_file_path_title = 2131363757;
        public static final int item_zfile_file_box_pic = 2131363774;
        public static final int item_zfile_list_file_box1 = 2131363775;
        public static final int item_zfile_list_file_box2 = 2131363776;
        public static final int item_zfile_list_file_boxLayout = 2131363777;
        public static final int item_zfile_list_file_dateTxt = 2131363778;
        public static final int item_zfile_list_file_line = 2131363779;
        public static final int item_zfile_list_file_nameTxt = 2131363780;
        public static final int item_zfile_list_file_pic = 2131363781;
        public static final int item_zfile_list_file_sizeTxt = 2131363782;
        public static final int item_zfile_list_folderCountTxt = 2131363783;
        public static final int item_zfile_list_folderNameTxt = 2131363784;
        public static final int item_zfile_list_folderPic = 2131363785;
        public static final int item_zfile_list_folder_line = 2131363786;
        public static final int menu_file_down = 2131364739;
        public static final int menu_file_qw_down = 2131364740;
        public static final int videoPlayer_button = 2131368136;
        public static final int video_img = 2131368141;
        public static final int video_player = 2131368144;
        public static final int zfile_2rootLayout = 2131368495;
        public static final int zfile_dialog_info_down = 2131368496;
        public static final int zfile_dialog_info_fileDate = 2131368497;
        public static final int zfile_dialog_info_fileDuration = 2131368498;
        public static final int zfile_dialog_info_fileDurationLayout = 2131368499;
        public static final int zfile_dialog_info_fileFBL = 2131368500;
        public static final int zfile_dialog_info_fileFBLLayout = 2131368501;
        public static final int zfile_dialog_info_fileName = 2131368502;
        public static final int zfile_dialog_info_fileOther = 2131368503;
        public static final int zfile_dialog_info_filePath = 2131368504;
        public static final int zfile_dialog_info_fileSize = 2131368505;
        public static final int zfile_dialog_info_fileType = 2131368506;
        public static final int zfile_dialog_info_moreBox = 2131368507;
        public static final int zfile_dialog_info_moreLayout = 2131368508;
        public static final int zfile_dialog_renameEdit = 2131368509;
        public static final int zfile_dialog_rename_cancel = 2131368510;
        public static final int zfile_dialog_rename_down = 2131368511;
        public static final int zfile_dialog_sort_cancel = 2131368512;
        public static final int zfile_dialog_sort_down = 2131368513;
        public static final int zfile_list_centerTitle = 2131368514;
        public static final int zfile_list_emptyPic = 2131368515;
        public static final int zfile_list_emptyStub = 2131368516;
        public static final int zfile_list_listRecyclerView = 2131368517;
        public static final int zfile_list_noPermissionStub = 2131368518;
        public static final int zfile_list_pathRecyclerView = 2131368519;
        public static final int zfile_list_refreshLayout = 2131368520;
        public static final int zfile_list_toolBar = 2131368521;
        public static final int zfile_permission_againBtn = 2131368522;
        public static final int zfile_pic_show = 2131368523;
        public static final int zfile_qw_bar = 2131368524;
        public static final int zfile_qw_centerTitle = 2131368525;
        public static final int zfile_qw_emptyLayout = 2131368526;
        public static final int zfile_qw_emptyPic = 2131368527;
        public static final int zfile_qw_recyclerView = 2131368528;
        public static final int zfile_qw_tabLayout = 2131368529;
        public static final int zfile_qw_toolBar = 2131368530;
        public static final int zfile_qw_viewPager = 2131368531;
        public static final int zfile_select_folder_closePic = 2131368532;
        public static final int zfile_select_folder_downPic = 2131368533;
        public static final int zfile_select_folder_recyclerView = 2131368534;
        public static final int zfile_select_folder_title = 2131368535;
        public static final int zfile_sequenceGroup = 2131368536;
        public static final int zfile_sequenceLayout = 2131368537;
        public static final int zfile_sequence_asc = 2131368538;
        public static final int zfile_sequence_desc = 2131368539;
        public static final int zfile_sortGroup = 2131368540;
        public static final int zfile_sort_by_date = 2131368541;
        public static final int zfile_sort_by_default = 2131368542;
        public static final int zfile_sort_by_name = 2131368543;
        public static final int zfile_sort_by_size = 2131368544;

        private id() {
        }
    }

    public static final class color {
        public static final int filemanager_2c832e = 2131099932;
        public static final int filemanager_666666 = 2131099933;
        public static final int filemanager_base_color = 2131099934;
        public static final int filemanager_bbbbb9 = 2131099935;
        public static final int filemanager_black = 2131099936;
        public static final int filemanager_e01d07 = 2131099937;
        public static final int filemanager_f2f2f2 = 2131099938;
        public static final int filemanager_no_permissions_color1 = 2131099939;
        public static final int filemanager_no_permissions_color2 = 2131099940;
        public static final int filemanager_white = 2131099941;

        private color() {
        }
    }

    public static final class dimen {
        public static final int filemanager_default_divider_padding = 2131165407;
        public static final int filemanager_diy_divider_height = 2131165408;
        public static final int filemanager_md_bottom_margin = 2131165409;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int filemanager_bg_count = 2131231594;
        public static final int filemanager_bg_dialog = 2131231595;
        public static final int filemanager_bg_ripple = 2131231596;
        public static final int filemanager_checkbox_selector = 2131231597;
        public static final int filemanager_ic_aduio_pause = 2131231598;
        public static final int filemanager_ic_audio = 2131231599;
        public static final int filemanager_ic_audio_play = 2131231600;
        public static final int filemanager_ic_circle_black = 2131231601;
        public static final int filemanager_ic_empty = 2131231602;
        public static final int filemanager_ic_excel = 2131231603;
        public static final int filemanager_ic_folder = 2131231604;
        public static final int filemanager_ic_other = 2131231605;
        public static final int filemanager_ic_pdf = 2131231606;
        public static final int filemanager_ic_ppt = 2131231607;
        public static final int filemanager_ic_right_arrow = 2131231608;
        public static final int filemanager_ic_txt = 2131231609;
        public static final int filemanager_ic_word = 2131231610;
        public static final int filemanager_ic_zip = 2131231611;
        public static final int filemanager_vector_back = 2131231612;
        public static final int filemanager_vector_bg_ripple_music = 2131231613;
        public static final int filemanager_vector_circle = 2131231614;
        public static final int filemanager_vector_circle_gray = 2131231615;
        public static final int filemanager_vector_close = 2131231616;
        public static final int filemanager_vector_down = 2131231617;
        public static final int filemanager_vector_pause = 2131231618;
        public static final int filemanager_vector_play = 2131231619;

        private drawable() {
        }
    }

    public static final class integer {
        public static final int filemanager_zip_max_length = 2131427340;
        public static final int filemanager_zip_max_size = 2131427341;

        private integer() {
        }
    }

    public static final class layout {
        public static final int filemanager_activity_file_list = 2131559062;
        public static final int filemanager_activity_file_pic = 2131559063;
        public static final int filemanager_activity_file_qw = 2131559064;
        public static final int filemanager_activity_file_video_play = 2131559065;
        public static final int filemanager_dialog_file_audio_play = 2131559066;
        public static final int filemanager_dialog_file_info = 2131559067;
        public static final int filemanager_dialog_file_rename = 2131559068;
        public static final int filemanager_dialog_file_select_folder = 2131559069;
        public static final int filemanager_dialog_file_sort = 2131559070;
        public static final int filemanager_fragment_file_list = 2131559071;
        public static final int filemanager_fragment_file_qw = 2131559072;
        public static final int filemanager_item_file_list = 2131559073;
        public static final int filemanager_item_file_list_folder = 2131559074;
        public static final int filemanager_item_file_path = 2131559075;
        public static final int filemanager_layout_file_list_empty = 2131559076;
        public static final int filemanager_layout_file_list_permission = 2131559077;

        private layout() {
        }
    }

    public static final class menu {
        public static final int filemanager_list_menu = 2131623936;
        public static final int filemanager_qw_menu = 2131623937;

        private menu() {
        }
    }

    public static final class string {
        public static final int filemanager_cancel = 2131886781;
        public static final int filemanager_down = 2131886782;
        public static final int filemanager_duplicate = 2131886783;
        public static final int filemanager_info_duration = 2131886784;
        public static final int filemanager_info_loadding = 2131886785;
        public static final int filemanager_info_more = 2131886786;
        public static final int filemanager_info_name = 2131886787;
        public static final int filemanager_info_other = 2131886788;
        public static final int filemanager_info_path = 2131886789;
        public static final int filemanager_info_rename = 2131886790;
        public static final int filemanager_info_size = 2131886791;
        public static final int filemanager_info_time = 2131886792;
        public static final int filemanager_info_time2 = 2131886793;
        public static final int filemanager_info_title = 2131886794;
        public static final int filemanager_info_type = 2131886795;
        public static final int filemanager_info_wh = 2131886796;
        public static final int filemanager_loading = 2131886797;
        public static final int filemanager_menu_down = 2131886798;
        public static final int filemanager_menu_hidden = 2131886799;
        public static final int filemanager_menu_order = 2131886800;
        public static final int filemanager_menu_show = 2131886801;
        public static final int filemanager_other = 2131886802;
        public static final int filemanager_path = 2131886803;
        public static final int filemanager_permission_bad = 2131886804;
        public static final int filemanager_permission_bad2 = 2131886805;
        public static final int filemanager_permission_bad3 = 2131886806;
        public static final int filemanager_pic = 2131886807;
        public static final int filemanager_qw_loading = 2131886808;
        public static final int filemanager_rename_title = 2131886809;
        public static final int filemanager_root_path = 2131886810;
        public static final int filemanager_select_forder = 2131886811;
        public static final int filemanager_sharedElement_pic = 2131886812;
        public static final int filemanager_sharedElement_video = 2131886813;
        public static final int filemanager_sort_by_name = 2131886814;
        public static final int filemanager_sort_by_size = 2131886815;
        public static final int filemanager_sort_by_time = 2131886816;
        public static final int filemanager_sort_default = 2131886817;
        public static final int filemanager_sort_jx = 2131886818;
        public static final int filemanager_sort_ss = 2131886819;
        public static final int filemanager_sort_sx = 2131886820;
        public static final int filemanager_sort_title = 2131886821;
        public static final int filemanager_tips_bad = 2131886822;
        public static final int filemanager_tips_content = 2131886823;
        public static final int filemanager_tips_title = 2131886824;
        public static final int filemanager_title = 2131886825;
        public static final int filemanager_txt = 2131886826;
        public static final int filemanager_video = 2131886827;

        private string() {
        }
    }

    public static final class style {
        public static final int FileManager_AppTheme = 2131951904;
        public static final int FileManager_BaseDialogTheme = 2131951905;
        public static final int FileManager_DialogAnim = 2131951906;
        public static final int FileManager_OverflowMenuStyle = 2131951907;
        public static final int FileManager_SelectFolderDialogTheme = 2131951908;
        public static final int FileManager_ToolbarPopupTheme = 2131951909;
        public static final int FileManager_ToolbarTheme = 2131951910;
        public static final int FileManager_ToolbarTitleTextStyle = 2131951911;

        private style() {
        }
    }
}

package com.selnorix.healthyshoppingcart;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int accentColor = 2131034137;

    public static int dialog_warning = 2131034206;

    public static int primaryColor = 2131034874;

    public static int primaryDarkColor = 2131034875;

    public static int score_a = 2131034886;

    public static int score_b = 2131034887;

    public static int score_c = 2131034888;

    public static int score_d = 2131034889;

    public static int score_e = 2131034890;

    public static int score_none = 2131034891;

    public static int secondaryColor = 2131034892;

    public static int secondaryDarkColor = 2131034893;

    public static int statusBarColor = 2131034898;

    public static int table_odd_row = 2131034905;

    public static int translucentColor = 2131034908;
  }

  public static final class drawable {
    private drawable() {}

    public static int circle = 2131165314;

    public static int eco_score_a = 2131165324;

    public static int eco_score_b = 2131165325;

    public static int eco_score_c = 2131165326;

    public static int eco_score_d = 2131165327;

    public static int eco_score_e = 2131165328;

    public static int eco_score_none = 2131165329;

    public static int ic_allergen_celery = 2131165330;

    public static int ic_allergen_crustaceans = 2131165331;

    public static int ic_allergen_eggs = 2131165332;

    public static int ic_allergen_fish = 2131165333;

    public static int ic_allergen_gluten = 2131165334;

    public static int ic_allergen_lupins = 2131165335;

    public static int ic_allergen_milk = 2131165336;

    public static int ic_allergen_mollusks = 2131165337;

    public static int ic_allergen_mustard = 2131165338;

    public static int ic_allergen_nuts = 2131165339;

    public static int ic_allergen_peanuts = 2131165340;

    public static int ic_allergen_sesame = 2131165341;

    public static int ic_allergen_soy = 2131165342;

    public static int ic_allergen_sulphites = 2131165343;

    public static int ic_barcode = 2131165345;

    public static int ic_create_shopping_cart = 2131165354;

    public static int ic_delete = 2131165355;

    public static int ic_dialog_error = 2131165356;

    public static int ic_dialog_warning = 2131165358;

    public static int ic_edit = 2131165359;

    public static int ic_launcher = 2131165361;

    public static int ic_launcher_background = 2131165362;

    public static int ic_launcher_foreground = 2131165363;

    public static int ic_not_found = 2131165371;

    public static int ic_shopping_cart = 2131165374;

    public static int ic_white_search = 2131165376;

    public static int nova_group_1 = 2131165451;

    public static int nova_group_2 = 2131165452;

    public static int nova_group_3 = 2131165453;

    public static int nova_group_4 = 2131165454;

    public static int nova_group_none = 2131165455;

    public static int nutrition_score_a = 2131165456;

    public static int nutrition_score_b = 2131165457;

    public static int nutrition_score_c = 2131165458;

    public static int nutrition_score_d = 2131165459;

    public static int nutrition_score_e = 2131165460;

    public static int nutrition_score_none = 2131165461;
  }

  public static final class id {
    private id() {}

    public static int action_addProductToCartFragment_to_createCartFragment = 2131230769;

    public static int action_additivesFragment_to_productFragment = 2131230770;

    public static int action_allergensFragment_to_productFragment = 2131230771;

    public static int action_cartFragment_to_barcodeScannerFragment = 2131230779;

    public static int action_cartFragment_to_productFragment = 2131230780;

    public static int action_cartsFragment_to_cartFragment = 2131230781;

    public static int action_cartsFragment_to_createCartFragment = 2131230782;

    public static int action_edit = 2131230786;

    public static int action_mainFragment_to_cartsFragment = 2131230788;

    public static int action_mainFragment_to_productFragment = 2131230789;

    public static int action_mainFragment_to_searchFragment = 2131230790;

    public static int action_mainFragment_to_zxingFragment = 2131230791;

    public static int action_productFragment_to_addProductToCartFragment = 2131230797;

    public static int action_productFragment_to_additivesFragment = 2131230798;

    public static int action_productFragment_to_allergensFragment = 2131230799;

    public static int action_productFragment_to_cartsFragment = 2131230800;

    public static int action_productFragment_to_seePhotoFragment = 2131230801;

    public static int action_productFragment_to_whatIsNovaFragment = 2131230802;

    public static int action_productFragment_to_whatIsNutritionScoreFragment = 2131230803;

    public static int action_search = 2131230804;

    public static int action_searchFragment_to_productFragment = 2131230805;

    public static int action_searchFragment_to_searchNotFoundFragment = 2131230806;

    public static int action_zxingFragment_to_productFragment = 2131230808;

    public static int addProductToCartFragment = 2131230812;

    public static int additivesFragment = 2131230813;

    public static int additives_tags = 2131230814;

    public static int allergensFragment = 2131230818;

    public static int allergens_tags = 2131230819;

    public static int animation_view = 2131230824;

    public static int barcodeScannerFragment = 2131230833;

    public static int barcode_view = 2131230834;

    public static int bottom_navigation_view = 2131230841;

    public static int brand = 2131230843;

    public static int button_add_remove_to_cart = 2131230850;

    public static int button_add_remove_to_favourites = 2131230851;

    public static int button_create_new_cart = 2131230852;

    public static int button_delete_cart = 2131230853;

    public static int button_nova_learn_more = 2131230854;

    public static int button_nutrition_score_learn_more = 2131230855;

    public static int button_scan = 2131230856;

    public static int button_see_photo = 2131230857;

    public static int button_share = 2131230858;

    public static int cartFragment = 2131230861;

    public static int cart_list = 2131230862;

    public static int cartsFragment = 2131230863;

    public static int container = 2131230883;

    public static int createCartFragment = 2131230891;

    public static int eco_score = 2131230929;

    public static int editText_cart_name = 2131230931;

    public static int fats = 2131230947;

    public static int fats_color = 2131230948;

    public static int fats_proportion = 2131230949;

    public static int go_to_product = 2131230967;

    public static int header = 2131230974;

    public static int image = 2131230986;

    public static int image_nova = 2131230987;

    public static int image_nova_score = 2131230988;

    public static int image_nutrition_score = 2131230989;

    public static int list = 2131231006;

    public static int mainFragment = 2131231013;

    public static int name = 2131231073;

    public static int nav_graph = 2131231075;

    public static int nav_host_fragment = 2131231076;

    public static int nova_score = 2131231092;

    public static int number_of_products = 2131231093;

    public static int nutrition_score = 2131231094;

    public static int nutrition_score_a_list = 2131231095;

    public static int owner = 2131231114;

    public static int productFragment = 2131231130;

    public static int progress = 2131231131;

    public static int result_list = 2131231139;

    public static int row_10_1 = 2131231147;

    public static int row_10_2 = 2131231148;

    public static int row_1_1 = 2131231149;

    public static int row_1_2 = 2131231150;

    public static int row_2_1 = 2131231151;

    public static int row_2_2 = 2131231152;

    public static int row_3_1 = 2131231153;

    public static int row_3_2 = 2131231154;

    public static int row_4_1 = 2131231155;

    public static int row_4_2 = 2131231156;

    public static int row_5_1 = 2131231157;

    public static int row_5_2 = 2131231158;

    public static int row_6_1 = 2131231159;

    public static int row_6_2 = 2131231160;

    public static int row_7_1 = 2131231161;

    public static int row_7_2 = 2131231162;

    public static int row_8_1 = 2131231163;

    public static int row_8_2 = 2131231164;

    public static int row_9_1 = 2131231165;

    public static int row_9_2 = 2131231166;

    public static int salt = 2131231169;

    public static int salt_color = 2131231170;

    public static int salt_proportion = 2131231171;

    public static int saturated_fats = 2131231172;

    public static int saturated_fats_color = 2131231173;

    public static int saturated_fats_proportion = 2131231174;

    public static int searchFragment = 2131231185;

    public static int searchNotFoundFragment = 2131231186;

    public static int seePhotoFragment = 2131231197;

    public static int sugar = 2131231237;

    public static int sugar_color = 2131231238;

    public static int sugar_proportion = 2131231239;

    public static int tabLayout = 2131231240;

    public static int tags_container = 2131231255;

    public static int term = 2131231256;

    public static int text_ingredients = 2131231264;

    public static int text_nova = 2131231268;

    public static int text_per_portion = 2131231269;

    public static int text_with_link = 2131231270;

    public static int title_additives = 2131231280;

    public static int title_allergens = 2131231281;

    public static int title_traces = 2131231283;

    public static int traces_tags = 2131231288;

    public static int version = 2131231305;

    public static int viewPager = 2131231306;

    public static int whatIsNovaFragment = 2131231314;

    public static int whatIsNutritionScoreFragment = 2131231315;
  }

  public static final class layout {
    private layout() {}

    public static int additives_fragment = 2131427356;

    public static int allergens_fragment = 2131427357;

    public static int barcode_scanner_fragment = 2131427358;

    public static int cart_fragment = 2131427359;

    public static int cart_row = 2131427360;

    public static int carts_fragment = 2131427361;

    public static int create_cart_fragment = 2131427362;

    public static int ingredients_fragment = 2131427387;

    public static int main_activity = 2131427393;

    public static int main_fragment = 2131427394;

    public static int nutriments_fragment = 2131427456;

    public static int product_cell = 2131427457;

    public static int product_fragment = 2131427458;

    public static int product_row = 2131427459;

    public static int product_summary_fragment = 2131427460;

    public static int scan_preview_dialog = 2131427461;

    public static int search_fragment = 2131427462;

    public static int search_not_found_fragment = 2131427463;

    public static int see_photo_fragment = 2131427464;

    public static int splash_screen_activity = 2131427468;

    public static int what_is_nova_fragment = 2131427470;

    public static int what_is_nutrition_score_fragment = 2131427471;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_navigation_menu = 2131558400;

    public static int edit = 2131558401;

    public static int search = 2131558402;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131623936;

    public static int ic_launcher_round = 2131623937;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 2131689472;
  }

  public static final class plurals {
    private plurals() {}

    public static int number_of_products = 2131755009;
  }

  public static final class raw {
    private raw() {}

    public static int couple_eating = 2131820544;

    public static int salad_cat = 2131820547;
  }

  public static final class string {
    private string() {}

    public static int a_classification_in_4_groups = 2131886080;

    public static int a_classification_in_4_groups_body = 2131886081;

    public static int a_classification_in_4_groups_body_2 = 2131886082;

    public static int add_remove_to_cart = 2131886110;

    public static int add_to_cart = 2131886112;

    public static int add_to_cart_body = 2131886113;

    public static int add_to_favourites = 2131886114;

    public static int additives = 2131886115;

    public static int allergens = 2131886116;

    public static int app_name = 2131886118;

    public static int barcode_scanner = 2131886121;

    public static int cancel = 2131886135;

    public static int carbohydrate = 2131886136;

    public static int cart_created = 2131886137;

    public static int cart_created_body = 2131886138;

    public static int cart_name_requirements = 2131886139;

    public static int cart_not_created_body = 2131886140;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886145;

    public static int create_new_cart = 2131886147;

    public static int data_cannot_be_loaded = 2131886148;

    public static int default_web_client_id = 2131886149;

    public static int delete_cart = 2131886151;

    public static int delete_cart_body = 2131886152;

    public static int delete_product = 2131886153;

    public static int delete_product_body = 2131886154;

    public static int dietary_fiber = 2131886160;

    public static int edit = 2131886161;

    public static int edit_cart_name = 2131886162;

    public static int energy_in_calories_kcal = 2131886163;

    public static int energy_in_joules_kj = 2131886164;

    public static int enter_new_cart_desc = 2131886165;

    public static int fat = 2131886171;

    public static int favourites = 2131886172;

    public static int for_100g = 2131886173;

    public static int gcm_defaultSenderId = 2131886174;

    public static int go_to_product = 2131886175;

    public static int google_api_key = 2131886176;

    public static int google_app_id = 2131886177;

    public static int google_crash_reporting_api_key = 2131886178;

    public static int google_storage_bucket = 2131886179;

    public static int group_1 = 2131886180;

    public static int group_1_body = 2131886181;

    public static int group_2 = 2131886182;

    public static int group_2_body = 2131886183;

    public static int group_3 = 2131886184;

    public static int group_3_body = 2131886185;

    public static int group_4 = 2131886186;

    public static int group_4_body = 2131886187;

    public static int healthy_shopping_cart = 2131886188;

    public static int how_can_i_see_the_nutrition_score_of_food_products = 2131886190;

    public static int how_can_i_see_the_nutrition_score_of_food_products_body = 2131886191;

    public static int how_is_nutrition_score_computed = 2131886192;

    public static int how_is_nutrition_score_computed_body = 2131886193;

    public static int in_high_quantity = 2131886195;

    public static int in_low_quantity = 2131886196;

    public static int in_moderate_quantity = 2131886197;

    public static int ingredients = 2131886198;

    public static int lets_start = 2131886200;

    public static int lets_try_again = 2131886201;

    public static int loading_shared_content = 2131886211;

    public static int my_carts = 2131886312;

    public static int new_cart_name = 2131886315;

    public static int no_stop = 2131886316;

    public static int not_found = 2131886317;

    public static int not_found_text_1 = 2131886318;

    public static int not_found_text_2 = 2131886319;

    public static int nova_group_1 = 2131886320;

    public static int nova_group_2 = 2131886321;

    public static int nova_group_3 = 2131886322;

    public static int nova_group_4 = 2131886323;

    public static int nova_groups_for_food_processing = 2131886324;

    public static int nova_learn_more = 2131886325;

    public static int nutriment_levels_for_100g = 2131886326;

    public static int nutrition = 2131886327;

    public static int nutrition_facts = 2131886328;

    public static int nutrition_score_learn_more = 2131886329;

    public static int nutrition_score_title = 2131886330;

    public static int nutrition_table_data = 2131886331;

    public static int of_fats = 2131886332;

    public static int of_salt = 2131886333;

    public static int of_saturated_fats = 2131886334;

    public static int of_sugar = 2131886335;

    public static int oops = 2131886336;

    public static int our_healthy_selection = 2131886337;

    public static int per_portion = 2131886343;

    public static int per_serving = 2131886344;

    public static int product = 2131886345;

    public static int project_id = 2131886346;

    public static int proteins = 2131886347;

    public static int remove_from_cart = 2131886348;

    public static int remove_from_cart_body = 2131886349;

    public static int remove_to_favourites = 2131886350;

    public static int salt = 2131886351;

    public static int saturated_fat = 2131886352;

    public static int scanner = 2131886353;

    public static int search = 2131886354;

    public static int see_photo = 2131886359;

    public static int share = 2131886360;

    public static int share_body = 2131886361;

    public static int sodium = 2131886364;

    public static int sugars = 2131886366;

    public static int summary = 2131886367;

    public static int traces = 2131886368;

    public static int update = 2131886369;

    public static int version = 2131886370;

    public static int what_is_nova = 2131886371;

    public static int what_is_nutrition_score = 2131886372;

    public static int what_is_nutrition_score_body = 2131886373;

    public static int which_countries_have_adopted_the_nutrition_score = 2131886374;

    public static int which_countries_have_adopted_the_nutrition_score_body = 2131886375;

    public static int who_created_the_nutrition_score = 2131886376;

    public static int who_created_the_nutrition_score_body = 2131886377;

    public static int yes_delete_cart = 2131886378;

    public static int yes_delete_product = 2131886379;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131951628;

    public static int NoActionBar = 2131951928;
  }
}

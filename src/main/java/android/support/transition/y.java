/*
 * Holds one nested class of named integers. It repeats every entry of the a_2 table in
 * android.support.a with identical values and adds further names such as ghost_view, parent_matrix
 * and the save_ and transition_ entries. Because shared names carry the same numbers in both
 * tables, a lookup of title from either package gets 2131296537, and those values must stay in
 * step.
 */
package android.support.transition;

public final class y {
  public static final class a {
    public static final int action_container = 2131296271;
    public static final int action_divider = 2131296273;
    public static final int action_image = 2131296274;
    public static final int action_text = 2131296280;
    public static final int actions = 2131296281;
    public static final int async = 2131296292;
    public static final int blocking = 2131296298;
    public static final int chronometer = 2131296311;
    public static final int forever = 2131296350;
    /**
     * ghost_view, at 2131296352, falls between forever and icon. This keeps the list sorted both
     * by value and by name.
     */
    public static final int ghost_view = 2131296352;
    public static final int icon = 2131296356;
    public static final int icon_group = 2131296357;
    public static final int info = 2131296366;
    public static final int italic = 2131296368;
    public static final int line1 = 2131296404;
    public static final int line3 = 2131296405;
    public static final int normal = 2131296438;
    public static final int notification_background = 2131296439;
    public static final int notification_main_column = 2131296440;
    public static final int notification_main_column_container = 2131296441;
    public static final int parent_matrix = 2131296446;
    public static final int right_icon = 2131296470;
    public static final int right_side = 2131296471;
    /**
     * The three save_ entries take consecutive values 2131296474 to 2131296476, and the five
     * transition_ entries below take 2131296543 to 2131296547. Each is one more than the previous.
     */
    public static final int save_image_matrix = 2131296474;
    public static final int save_non_transition_alpha = 2131296475;
    public static final int save_scale_type = 2131296476;
    public static final int tag_transition_group = 2131296521;
    public static final int text = 2131296522;
    public static final int text2 = 2131296523;
    public static final int time = 2131296536;
    public static final int title = 2131296537;
    public static final int transition_current_scene = 2131296543;
    public static final int transition_layout_save = 2131296544;
    public static final int transition_position = 2131296545;
    public static final int transition_scene_layoutid_cache = 2131296546;
    public static final int transition_transform = 2131296547;
  }

}

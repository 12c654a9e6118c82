/*
 * Holds only integer constants in two nested classes and computes nothing at run time. Class b
 * pairs the FontFamily and FontFamilyFont arrays with index constants that point into them. Class
 * a_2 is a flat set of named values. The scalar ints are compile-time constants, so callers get
 * them inlined, while the arrays are read through their static fields.
 */
package android.support.a;

public final class a {
  public static final class b
  {
    /**
     * Each FontFamilyFont_ constant is a position in the FontFamilyFont array, not a value. For
     * example, FontFamilyFont_font = 3 selects 2130968748. The android_ entries are not in name
     * order: fontWeight is 1 and fontStyle is 2.
     */
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_font = 3;
    public static final int FontFamilyFont_fontStyle = 4;
    public static final int FontFamilyFont_fontWeight = 5;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    /**
     * The FontFamily_ constants 0 to 5 address these six entries in sequence. Reordering an
     * element without renumbering its constant makes every lookup through that constant read the
     * wrong value.
     */
    public static final int[] FontFamily = { 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755 };
    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 2130968748, 2130968756, 2130968757 };
  }

  public static final class a_2
  {
    /**
     * These values have no index relation to the arrays above. They are distinct and rise in the
     * same order as the names sort alphabetically, from action_container at 2131296271 to title at
     * 2131296537.
     */
    public static final int action_container = 2131296271;
    public static final int action_divider = 2131296273;
    public static final int action_image = 2131296274;
    public static final int action_text = 2131296280;
    public static final int actions = 2131296281;
    public static final int async = 2131296292;
    public static final int blocking = 2131296298;
    public static final int chronometer = 2131296311;
    public static final int forever = 2131296350;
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
    public static final int right_icon = 2131296470;
    public static final int right_side = 2131296471;
    public static final int tag_transition_group = 2131296521;
    public static final int text = 2131296522;
    public static final int text2 = 2131296523;
    public static final int time = 2131296536;
    public static final int title = 2131296537;
  }

}

/*
 * Extends the font constant layout with CoordinatorLayout entries. Class c holds the arrays and
 * the index constants into them, a_2 holds the single values those arrays contain, and b holds
 * named style values. The classes agree by value, so a_2.keylines equals
 * CoordinatorLayout[CoordinatorLayout_keylines]. Changing a number in one place without the others
 * breaks that match.
 */
package android.support.b;

public final class a {
  public static final class c
  {
    /**
     * These constants index the seven-element CoordinatorLayout_Layout array. Index 0 holds
     * 16842931, which has no a_2 counterpart. Indices 1 to 6 match a_2.layout_anchor,
     * layout_anchorGravity, layout_behavior, layout_dodgeInsetEdges, layout_insetEdge and
     * layout_keyline, in that order.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
    public static final int CoordinatorLayout_Layout_layout_anchor = 1;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
    public static final int CoordinatorLayout_Layout_layout_behavior = 3;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
    public static final int CoordinatorLayout_Layout_layout_keyline = 6;
    /**
     * These index the two-element CoordinatorLayout array. Index 0 yields 2130968785, which is
     * a_2.keylines, and index 1 yields 2130968922, which is a_2.statusBarBackground.
     */
    public static final int CoordinatorLayout_keylines = 0;
    public static final int CoordinatorLayout_statusBarBackground = 1;
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_font = 3;
    public static final int FontFamilyFont_fontStyle = 4;
    public static final int FontFamilyFont_fontWeight = 5;
    /**
     * Worked example: FontFamily_fontProviderQuery = 5 picks FontFamily[5] = 2130968755, the same
     * number as a_2.fontProviderQuery. The six FontFamily entries equal a_2.fontProviderAuthority
     * through fontProviderQuery in order.
     */
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int[] CoordinatorLayout = { 2130968785, 2130968922 };
    public static final int[] CoordinatorLayout_Layout = { 16842931, 2130968788, 2130968789, 2130968790, 2130968834, 2130968843, 2130968844 };
    public static final int[] FontFamily = { 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755 };
    /**
     * The last three FontFamilyFont entries equal a_2.font, a_2.fontStyle and a_2.fontWeight, at
     * indices 3, 4 and 5. The first three entries have no a_2 counterpart.
     */
    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 2130968748, 2130968756, 2130968757 };
  }

  public static final class b
  {
    /**
     * These values are not contiguous: Line2 is 2131624184 while Info is 2131624182. No code may
     * derive one of them from another by adding an offset.
     */
    public static final int TextAppearance_Compat_Notification = 2131624181;
    public static final int TextAppearance_Compat_Notification_Info = 2131624182;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131624184;
    public static final int TextAppearance_Compat_Notification_Time = 2131624187;
    public static final int TextAppearance_Compat_Notification_Title = 2131624189;
    public static final int Widget_Compat_NotificationActionContainer = 2131624309;
    public static final int Widget_Compat_NotificationActionText = 2131624310;
    public static final int Widget_Support_CoordinatorLayout = 2131624322;
  }

  public static final class a_2
  {
    /**
     * coordinatorLayoutStyle is the only a_2 value that appears in none of the arrays in class c.
     */
    public static final int coordinatorLayoutStyle = 2130968707;
    public static final int font = 2130968748;
    public static final int fontProviderAuthority = 2130968750;
    public static final int fontProviderCerts = 2130968751;
    public static final int fontProviderFetchStrategy = 2130968752;
    public static final int fontProviderFetchTimeout = 2130968753;
    public static final int fontProviderPackage = 2130968754;
    public static final int fontProviderQuery = 2130968755;
    public static final int fontStyle = 2130968756;
    public static final int fontWeight = 2130968757;
    public static final int keylines = 2130968785;
    public static final int layout_anchor = 2130968788;
    public static final int layout_anchorGravity = 2130968789;
    public static final int layout_behavior = 2130968790;
    public static final int layout_dodgeInsetEdges = 2130968834;
    public static final int layout_insetEdge = 2130968843;
    public static final int layout_keyline = 2130968844;
    public static final int statusBarBackground = 2130968922;
  }

}

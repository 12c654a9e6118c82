/*
 * Holds one installed app's icon, display name and package name in plain mutable fields. The
 * adapter shows the first two and uses the package name for uninstalling and for matching
 * removals.
 */
package com.zalvaro.finytry.model;

import android.graphics.drawable.Drawable;

public class AppItem {

    private Drawable icon;
    private String name;
    private String packageName;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}

/*
 * Holds only a label and an icon; no package name is stored.
 */
package com.jallavan.phone.optimizer.models;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the booster lists it.
 */
public class AppItem {
    public String name;
    public Drawable icon;
}

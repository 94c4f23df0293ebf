package com.fenrabex.articles.databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

/**
 * View binding for the main activity layout: a DrawerLayout root with a content frame, a
 * navigation drawer, a logo, a menu button and a title.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull public final DrawerLayout rootView;

  @NonNull public final FrameLayout contentFrame;

  @NonNull public final ImageView logoImage;

  @NonNull public final ImageButton menuButton;

  @NonNull public final NavigationView navigationView;

  @NonNull public final TextView titleText;

  /**
   * The parameter order differs from the field order, so callers must follow this signature rather
   * than the declarations.
   */
  public ActivityMainBinding(
      @NonNull DrawerLayout rootView,
      @NonNull ImageView logoImage,
      @NonNull ImageButton menuButton,
      @NonNull FrameLayout contentFrame,
      @NonNull NavigationView navigationView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.menuButton = menuButton;
    this.contentFrame = contentFrame;
    this.navigationView = navigationView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }
}

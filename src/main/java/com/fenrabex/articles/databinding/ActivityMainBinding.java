/*
 * Binds the activity_main layout, whose root must be a DrawerLayout, to typed fields for its logo,
 * menu button, content frame, navigation view and title. The inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by ID and only then calls the constructor. A
 * caller that already holds the inflated root can call bind directly.
 */
package com.fenrabex.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrabex.articles.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull public final DrawerLayout rootView;

  @NonNull public final DrawerLayout drawerLayout;

  @NonNull public final FrameLayout contentFrame;

  @NonNull public final ImageView logoImage;

  @NonNull public final ImageButton menuButton;

  @NonNull public final NavigationView navigationView;

  @NonNull public final TextView titleText;

  public ActivityMainBinding(
      @NonNull DrawerLayout rootView,
      @NonNull ImageView logoImage,
      @NonNull ImageButton menuButton,
      @NonNull FrameLayout contentFrame,
      @NonNull NavigationView navigationView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    // drawerLayout and rootView hold the same object, because the root view is itself the drawer.
    this.drawerLayout = rootView;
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

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attach set it would return the parent
    // instead of the layout root that bind needs; the parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since this call goes through it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up by ID; a missing one fails, naming its resource ID.
    int id;
    // id keeps the last ID tried, so a break leaves it on the first missing view in lookup order:
    // if menu_button is absent, the logo check passes and the message ends in id/menu_button.
    missingId: {
      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, logoImage, menuButton, contentFrame, navigationView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

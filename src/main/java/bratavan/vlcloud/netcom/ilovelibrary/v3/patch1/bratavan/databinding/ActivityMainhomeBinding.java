/*
 * Turns the activity_mainhome layout into one object with typed fields for its app bar, web view,
 * refresh area, spinner, bottom tabs and side navigation. inflate builds the tree, attaches it
 * only when asked and then calls bind. bind looks up each required view under the root and passes
 * them to the private constructor. Either every field is filled or bind throws, naming the first
 * missing id.
 */
package bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.R;

/**
 * Binding for R.layout.activity_mainhome: a drawer around the home app bar, a web view under
 * pull-to-refresh, a progress spinner and the bottom tabs, with the side navigation view beside
 * them.
 */
public final class ActivityMainhomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppbarMainBinding appbar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Same object as the root; bind fills it by casting the root instead of looking it up.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final NavigationView sideNavView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, where each looked-up argument has passed a null
   * check.
   */
  private ActivityMainhomeBinding(@NonNull DrawerLayout rootView, @NonNull AppbarMainBinding appbar,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull DrawerLayout drawerLayout,
      @NonNull ProgressBar progressCircular, @NonNull NavigationView sideNavView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.progressCircular = progressCircular;
    this.sideNavView = sideNavView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens afterwards and needs a parent.
    View root = inflater.inflate(R.layout.activity_mainhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup throws after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainhomeBinding bind(@NonNull View rootView) {
    // A view that is absent ends the block with its id, which the message then names.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarMainBinding binding_appbar = AppbarMainBinding.bind(appbar);

      // Checked in field-name order, so if both bottomNavigationView and webView are absent, the
      // message names bottomNavigationView.
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The root is the drawer, taken as it is.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.sideNavView;
      NavigationView sideNavView = ViewBindings.findChildViewById(rootView, id);
      if (sideNavView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      // The result is cast to WebView on assignment, so a view with this id but another class
      // throws ClassCastException, not the missing-view error.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout throws ClassCastException.
      return new ActivityMainhomeBinding((DrawerLayout) rootView, binding_appbar,
          bottomNavigationView, drawerLayout, progressCircular, sideNavView, swipeRefreshLayout,
          webView);
    }
    // Reached only through a break; getResourceName turns the last id tried into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

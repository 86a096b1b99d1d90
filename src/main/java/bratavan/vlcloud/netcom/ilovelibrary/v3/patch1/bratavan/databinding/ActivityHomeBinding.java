/*
 * Turns the activity_home layout into one object with a typed field for each view the home screen
 * needs. inflate builds the view tree, adds it to a parent only when asked, and always finishes by
 * calling bind. bind looks up every required view under the root, wraps the app bar include in its
 * own binding, and passes the results to the private constructor. Construction either fills every
 * field or throws, so no instance holds a null view. The drawer root is kept twice, as rootView
 * for getRoot and as the public drawerLayout.
 */
package bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.R;

/**
 * Binding for R.layout.activity_home: a drawer holding the home app bar, a banner pager and six
 * content rows, each with its own "view more" area, plus the side navigation view.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Only getRoot exposes this, and it is the same DrawerLayout object that bind also stores in
   * drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the include's inner views are reached through
   * its fields.
   */
  @NonNull
  public final AppbarMainBinding appbar;

  /**
   * Same object as the root, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutNewEbook;

  @NonNull
  public final LinearLayout layoutNewVideo;

  @NonNull
  public final LinearLayout layoutNews;

  @NonNull
  public final LinearLayout layoutPopularEbook;

  @NonNull
  public final LinearLayout layoutPopularVideo;

  @NonNull
  public final LinearLayout layoutRecEbook;

  /**
   * Each layoutViewMore field is a separate view from the row layout of the same name and has its
   * own id, so a layout that drops either one makes bind throw.
   */
  @NonNull
  public final LinearLayout layoutViewMoreNewEbook;

  @NonNull
  public final LinearLayout layoutViewMoreNewVideo;

  @NonNull
  public final LinearLayout layoutViewMoreNews;

  @NonNull
  public final LinearLayout layoutViewMorePopularEbook;

  @NonNull
  public final LinearLayout layoutViewMorePopularVideo;

  @NonNull
  public final LinearLayout layoutViewMoreRecEbook;

  /**
   * Found under its own id apart from viewPagerBanner, and bind requires both to be present.
   */
  @NonNull
  public final RecyclerView recyclerViewIndicatorBanner;

  @NonNull
  public final RecyclerView recyclerViewNewEbook;

  @NonNull
  public final RecyclerView recyclerViewNewVideo;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final RecyclerView recyclerViewPopularEbook;

  @NonNull
  public final RecyclerView recyclerViewPopularVideo;

  @NonNull
  public final RecyclerView recyclerViewRecEbook;

  @NonNull
  public final NavigationView sideNavView;

  /**
   * Filled from the snake-case id swipe_refresh_layout, so that is the name an error message shows
   * if it is absent.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPager viewPagerBanner;

  /**
   * Private, so bind is the only way to get an instance; every looked-up argument has already
   * passed a null check there.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull AppbarMainBinding appbar,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout layoutBanner,
      @NonNull LinearLayout layoutNewEbook, @NonNull LinearLayout layoutNewVideo,
      @NonNull LinearLayout layoutNews, @NonNull LinearLayout layoutPopularEbook,
      @NonNull LinearLayout layoutPopularVideo, @NonNull LinearLayout layoutRecEbook,
      @NonNull LinearLayout layoutViewMoreNewEbook, @NonNull LinearLayout layoutViewMoreNewVideo,
      @NonNull LinearLayout layoutViewMoreNews, @NonNull LinearLayout layoutViewMorePopularEbook,
      @NonNull LinearLayout layoutViewMorePopularVideo,
      @NonNull LinearLayout layoutViewMoreRecEbook,
      @NonNull RecyclerView recyclerViewIndicatorBanner, @NonNull RecyclerView recyclerViewNewEbook,
      @NonNull RecyclerView recyclerViewNewVideo, @NonNull RecyclerView recyclerViewNews,
      @NonNull RecyclerView recyclerViewPopularEbook,
      @NonNull RecyclerView recyclerViewPopularVideo, @NonNull RecyclerView recyclerViewRecEbook,
      @NonNull NavigationView sideNavView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ViewPager viewPagerBanner) {
    // rootView and drawerLayout receive the same object from bind, so both names refer to one
    // view.
    this.rootView = rootView;
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
    this.layoutBanner = layoutBanner;
    this.layoutNewEbook = layoutNewEbook;
    this.layoutNewVideo = layoutNewVideo;
    this.layoutNews = layoutNews;
    this.layoutPopularEbook = layoutPopularEbook;
    this.layoutPopularVideo = layoutPopularVideo;
    this.layoutRecEbook = layoutRecEbook;
    this.layoutViewMoreNewEbook = layoutViewMoreNewEbook;
    this.layoutViewMoreNewVideo = layoutViewMoreNewVideo;
    this.layoutViewMoreNews = layoutViewMoreNews;
    this.layoutViewMorePopularEbook = layoutViewMorePopularEbook;
    this.layoutViewMorePopularVideo = layoutViewMorePopularVideo;
    this.layoutViewMoreRecEbook = layoutViewMoreRecEbook;
    this.recyclerViewIndicatorBanner = recyclerViewIndicatorBanner;
    this.recyclerViewNewEbook = recyclerViewNewEbook;
    this.recyclerViewNewVideo = recyclerViewNewVideo;
    this.recyclerViewNews = recyclerViewNews;
    this.recyclerViewPopularEbook = recyclerViewPopularEbook;
    this.recyclerViewPopularVideo = recyclerViewPopularVideo;
    this.recyclerViewRecEbook = recyclerViewRecEbook;
    this.sideNavView = sideNavView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewPagerBanner = viewPagerBanner;
  }

  /**
   * Narrows the ViewBinding return type from View to DrawerLayout, so callers get drawer methods
   * without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater generates no layout params for the root, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the drawer itself; it is added to the parent below
    // when requested.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Passing true with a null parent throws NullPointerException here, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in id, so the exception names the first row view that is missing.
    int id;
    // The return sits inside the labeled block, so the code after the block runs only when a
    // lookup breaks out.
    missingId: {
      // The include carries the id appbar; its two tap areas come through AppbarMainBinding.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The include's view is handed whole to AppbarMainBinding.bind, so its inner views are
      // resolved there and not by this method; anything it throws passes straight out.
      AppbarMainBinding binding_appbar = AppbarMainBinding.bind(appbar);

      // The drawer is the root itself, so it needs no lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in field-name order, so with both layoutBanner and sideNavView absent the
      // error names layoutBanner, the earlier one.
      id = R.id.layoutBanner;
      // The generic result is cast to RelativeLayout on assignment, so a view with this id but
      // another class throws ClassCastException instead of reaching the null check.
      RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutNewEbook;
      // findChildViewById returns null when it finds no view with this id under the root, and that
      // null is what sends control to the error.
      LinearLayout layoutNewEbook = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewEbook == null) {
        break missingId;
      }

      id = R.id.layoutNewVideo;
      LinearLayout layoutNewVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewVideo == null) {
        break missingId;
      }

      id = R.id.layoutNews;
      LinearLayout layoutNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNews == null) {
        break missingId;
      }

      id = R.id.layoutPopularEbook;
      LinearLayout layoutPopularEbook = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopularEbook == null) {
        break missingId;
      }

      id = R.id.layoutPopularVideo;
      LinearLayout layoutPopularVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopularVideo == null) {
        break missingId;
      }

      id = R.id.layoutRecEbook;
      LinearLayout layoutRecEbook = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecEbook == null) {
        break missingId;
      }

      id = R.id.layoutViewMoreNewEbook;
      LinearLayout layoutViewMoreNewEbook = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMoreNewEbook == null) {
        break missingId;
      }

      id = R.id.layoutViewMoreNewVideo;
      LinearLayout layoutViewMoreNewVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMoreNewVideo == null) {
        break missingId;
      }

      id = R.id.layoutViewMoreNews;
      LinearLayout layoutViewMoreNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMoreNews == null) {
        break missingId;
      }

      id = R.id.layoutViewMorePopularEbook;
      LinearLayout layoutViewMorePopularEbook = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMorePopularEbook == null) {
        break missingId;
      }

      id = R.id.layoutViewMorePopularVideo;
      LinearLayout layoutViewMorePopularVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMorePopularVideo == null) {
        break missingId;
      }

      id = R.id.layoutViewMoreRecEbook;
      LinearLayout layoutViewMoreRecEbook = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMoreRecEbook == null) {
        break missingId;
      }

      id = R.id.recyclerViewIndicatorBanner;
      RecyclerView recyclerViewIndicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIndicatorBanner == null) {
        break missingId;
      }

      id = R.id.recyclerViewNewEbook;
      RecyclerView recyclerViewNewEbook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewEbook == null) {
        break missingId;
      }

      id = R.id.recyclerViewNewVideo;
      RecyclerView recyclerViewNewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewVideo == null) {
        break missingId;
      }

      id = R.id.recyclerViewNews;
      RecyclerView recyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNews == null) {
        break missingId;
      }

      id = R.id.recyclerViewPopularEbook;
      RecyclerView recyclerViewPopularEbook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPopularEbook == null) {
        break missingId;
      }

      id = R.id.recyclerViewPopularVideo;
      RecyclerView recyclerViewPopularVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPopularVideo == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecEbook;
      RecyclerView recyclerViewRecEbook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecEbook == null) {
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

      id = R.id.viewPagerBanner;
      // Last lookup: getting past it means every required view was found and the object can be
      // built.
      ViewPager viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a DrawerLayout.
      return new ActivityHomeBinding((DrawerLayout) rootView, binding_appbar, drawerLayout,
          layoutBanner, layoutNewEbook, layoutNewVideo, layoutNews, layoutPopularEbook,
          layoutPopularVideo, layoutRecEbook, layoutViewMoreNewEbook, layoutViewMoreNewVideo,
          layoutViewMoreNews, layoutViewMorePopularEbook, layoutViewMorePopularVideo,
          layoutViewMoreRecEbook, recyclerViewIndicatorBanner, recyclerViewNewEbook,
          recyclerViewNewVideo, recyclerViewNews, recyclerViewPopularEbook,
          recyclerViewPopularVideo, recyclerViewRecEbook, sideNavView, swipeRefreshLayout,
          viewPagerBanner);
    }
    // getResourceName gives the full package:type/entry form, so a missing layoutBanner yields a
    // message ending in the app package followed by :id/layoutBanner.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException even though nothing was dereferenced, so callers that
    // catch a missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

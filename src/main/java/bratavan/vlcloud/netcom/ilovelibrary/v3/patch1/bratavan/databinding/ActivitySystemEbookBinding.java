/*
 * Turns the activity_system_ebook layout into an object with typed references to its children. The
 * inflate methods build the view tree and pass its root to bind, which looks up each required
 * child by id and creates an instance only when all four are present. The included app bar is
 * wrapped in its own AppbarBackWithMenuBinding. Callers use getRoot as the content view and reach
 * the children through the final public fields, which only the private constructor sets.
 */
package bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.R;

public final class ActivitySystemEbookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppbarBackWithMenuBinding appbarBackWithMenu;

  @NonNull
  public final BottomNavigationView navEbook;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySystemEbookBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBackWithMenuBinding appbarBackWithMenu,
      @NonNull BottomNavigationView navEbook, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarBackWithMenu = appbarBackWithMenu;
    this.navEbook = navEbook;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attach is false lets it build layout params for the
    // root from that parent; attaching is left to the step below. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_system_ebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemEbookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup so that a break leaves it holding the id that was not
    // found. For example, if the app bar and nav_ebook are found but tabLayout is not, id equals
    // R.id.tabLayout and the exception names that resource.
    missingId: {
      id = R.id.appbar_back_with_menu;
      View appbarBackWithMenu = ViewBindings.findChildViewById(rootView, id);
      if (appbarBackWithMenu == null) {
        break missingId;
      }
      // The included app bar gets its nested binding as soon as it is found, before the later
      // lookups run.
      AppbarBackWithMenuBinding binding_appbarBackWithMenu = AppbarBackWithMenuBinding.bind(appbarBackWithMenu);

      id = R.id.nav_ebook;
      BottomNavigationView navEbook = ViewBindings.findChildViewById(rootView, id);
      if (navEbook == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySystemEbookBinding((RelativeLayout) rootView, binding_appbarBackWithMenu,
          navEbook, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

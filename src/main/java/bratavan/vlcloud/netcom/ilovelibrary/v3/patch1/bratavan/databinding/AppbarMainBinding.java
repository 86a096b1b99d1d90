package bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.R;

/**
 * Binding for R.layout.appbar_main, the home app bar. Only its two tap areas are looked up; the
 * title is fixed text.
 */
public final class AppbarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutHamburgerMenu;

  @NonNull
  public final LinearLayout layoutNotificationMenu;

  private AppbarMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutHamburgerMenu, @NonNull LinearLayout layoutNotificationMenu) {
    this.rootView = rootView;
    this.layoutHamburgerMenu = layoutHamburgerMenu;
    this.layoutNotificationMenu = layoutNotificationMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below, once, if requested.
    View root = inflater.inflate(R.layout.appbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarMainBinding bind(@NonNull View rootView) {
    // A missing tap area breaks out with its id kept for the exception.
    int id;
    missingId: {
      id = R.id.layout_hamburger_menu;
      LinearLayout layoutHamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutHamburgerMenu == null) {
        break missingId;
      }

      id = R.id.layout_notification_menu;
      LinearLayout layoutNotificationMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationMenu == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws ClassCastException.
      return new AppbarMainBinding((RelativeLayout) rootView, layoutHamburgerMenu,
          layoutNotificationMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

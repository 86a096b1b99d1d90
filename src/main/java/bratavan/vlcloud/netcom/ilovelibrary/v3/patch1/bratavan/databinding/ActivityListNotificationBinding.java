/*
 * Gives typed access to the notification screen's two required views: the back app bar include and
 * the refresh layout. inflate creates the root detached and passes it to bind. bind looks up both
 * views in order and binds the include through AppbarBackBinding. If either is missing, bind
 * throws a NullPointerException that names it.
 */
package bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.R;

/**
 * Binding for R.layout.activity_list_notification: the back app bar over a pull-to-refresh area
 * that only shows an empty-list message.
 */
public final class ActivityListNotificationBinding implements ViewBinding {
  /**
   * Unlike the other list screens this root is a LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding; the back button and title are its fields.
   */
  @NonNull
  public final AppbarBackBinding appbarBack;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityListNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppbarBackBinding appbarBack, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbarBack = appbarBack;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, so nothing is attached and the parent gives no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached either way, then added to the parent if asked for.
    View root = inflater.inflate(R.layout.activity_list_notification, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListNotificationBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.appbar_back;
      View appbarBack = ViewBindings.findChildViewById(rootView, id);
      if (appbarBack == null) {
        break missingId;
      }
      // The include's own lookups run here, so its missing children throw before
      // swipe_refresh_layout is checked.
      AppbarBackBinding binding_appbarBack = AppbarBackBinding.bind(appbarBack);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Both views have been found; a root of any type other than LinearLayout throws
      // ClassCastException.
      return new ActivityListNotificationBinding((LinearLayout) rootView, binding_appbarBack,
          swipeRefreshLayout);
    }
    // For example, if the app bar is absent, id is still R.id.appbar_back, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

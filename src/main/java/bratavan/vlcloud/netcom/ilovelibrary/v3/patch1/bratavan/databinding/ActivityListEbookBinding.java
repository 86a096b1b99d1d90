/*
 * Exposes the views of the ebook list screen as typed final fields, so callers use them without
 * looking them up by id. Both inflate overloads end in bind, which finds each required view once
 * and wraps the app bar include in its own AppbarBackBinding. Lookup stops at the first missing
 * view with a NullPointerException that names it. The private constructor is called only after
 * every lookup succeeds, so a binding never holds a null view.
 */
package bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.R;

/**
 * Binding for R.layout.activity_list_ebook: the back app bar, a ebook list under pull-to-refresh
 * and a progress spinner.
 */
public final class ActivityListEbookBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as a RelativeLayout, the type that bind casts the root
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding, not a view: the back button and title are reached through it.
   */
  @NonNull
  public final AppbarBackBinding appbarBack;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityListEbookBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBackBinding appbarBack, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbarBack = appbarBack;
    this.progressCircular = progressCircular;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListEbookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent gives layout params and gets the root added below only when
    // asked.
    View root = inflater.inflate(R.layout.activity_list_ebook, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListEbookBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the thrown message names the missing view.
    int id;
    missingId: {
      id = R.id.appbar_back;
      View appbarBack = ViewBindings.findChildViewById(rootView, id);
      if (appbarBack == null) {
        break missingId;
      }
      // The include is bound straight away, so a missing back button or title inside it throws
      // from AppbarBackBinding.bind before the spinner is looked up.
      AppbarBackBinding binding_appbarBack = AppbarBackBinding.bind(appbarBack);

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // The list keeps the camel-case id recyclerView, beside the snake-case spinner and refresh
      // ids.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityListEbookBinding((RelativeLayout) rootView, binding_appbarBack,
          progressCircular, recyclerView, swipeRefreshLayout);
    }
    // For example, if only the spinner is absent, id still holds R.id.progress_circular, so the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

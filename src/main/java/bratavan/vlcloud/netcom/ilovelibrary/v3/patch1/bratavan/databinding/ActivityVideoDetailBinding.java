/*
 * Turns the activity_video_detail layout into an object with typed references to thirteen child
 * views: an included app bar, a borrow button, a progress indicator, a swipe-refresh container,
 * two LinearLayouts, an image and six text fields. The inflate methods build the tree from the
 * layout resource and pass its root to bind. bind looks up every child by id in a fixed order and
 * throws as soon as one is absent, so a returned instance never has a null field. Callers set
 * content through the public fields and use getRoot as the screen's view. No state is shared
 * beyond the fields, which are set once by the private constructor.
 */
package bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as AppbarBackBinding, the nested binding for the included app bar, rather
   * than as a plain view.
   */
  @NonNull
  public final AppbarBackBinding appbarBack;

  @NonNull
  public final MaterialButton borrowBtn;

  @NonNull
  public final LinearLayout layoutSubCategory;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Held as a LinearLayout, so the view with this id in the layout must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout rootContentScrollview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView videoAuthor;

  @NonNull
  public final TextView videoCategory;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoQty;

  @NonNull
  public final TextView videoSubCategory;

  /**
   * Private, and called only from bind, after every child has been found; this is what keeps each
   * field non-null.
   */
  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBackBinding appbarBack, @NonNull MaterialButton borrowBtn,
      @NonNull LinearLayout layoutSubCategory, @NonNull ProgressBar progressCircular,
      @NonNull LinearLayout rootContentScrollview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView videoAuthor,
      @NonNull TextView videoCategory, @NonNull TextView videoDescription,
      @NonNull ImageView videoImage, @NonNull TextView videoName, @NonNull TextView videoQty,
      @NonNull TextView videoSubCategory) {
    this.rootView = rootView;
    this.appbarBack = appbarBack;
    this.borrowBtn = borrowBtn;
    this.layoutSubCategory = layoutSubCategory;
    this.progressCircular = progressCircular;
    this.rootContentScrollview = rootContentScrollview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.videoAuthor = videoAuthor;
    this.videoCategory = videoCategory;
    this.videoDescription = videoDescription;
    this.videoImage = videoImage;
    this.videoName = videoName;
    this.videoQty = videoQty;
    this.videoSubCategory = videoSubCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attach is false sizes the root's layout params from
    // that parent. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each lookup, id is set to the id about to be searched, so a break exits with the one
    // that failed. For example, if the app bar, borrow_btn and layoutSubCategory are found but
    // progress_circular is not, id equals R.id.progress_circular, the exception names that
    // resource, and the nine later ids are never searched.
    missingId: {
      id = R.id.appbarBack;
      View appbarBack = ViewBindings.findChildViewById(rootView, id);
      if (appbarBack == null) {
        break missingId;
      }
      // The app bar is wrapped in its nested binding immediately, before any of the twelve
      // remaining lookups.
      AppbarBackBinding binding_appbarBack = AppbarBackBinding.bind(appbarBack);

      id = R.id.borrow_btn;
      MaterialButton borrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (borrowBtn == null) {
        break missingId;
      }

      id = R.id.layoutSubCategory;
      LinearLayout layoutSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubCategory == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.root_content_scrollview;
      LinearLayout rootContentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (rootContentScrollview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.videoAuthor;
      TextView videoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (videoAuthor == null) {
        break missingId;
      }

      id = R.id.videoCategory;
      TextView videoCategory = ViewBindings.findChildViewById(rootView, id);
      if (videoCategory == null) {
        break missingId;
      }

      id = R.id.videoDescription;
      TextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.videoName;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.videoQty;
      TextView videoQty = ViewBindings.findChildViewById(rootView, id);
      if (videoQty == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirteen ids were found.
      id = R.id.videoSubCategory;
      TextView videoSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (videoSubCategory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. The argument order must match
      // the constructor's parameter list, because several arguments share the TextView type and a
      // swap would still compile.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, binding_appbarBack,
          borrowBtn, layoutSubCategory, progressCircular, rootContentScrollview, swipeRefreshLayout,
          videoAuthor, videoCategory, videoDescription, videoImage, videoName, videoQty,
          videoSubCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

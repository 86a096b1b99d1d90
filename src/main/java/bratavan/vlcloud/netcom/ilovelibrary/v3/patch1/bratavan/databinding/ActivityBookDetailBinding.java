/*
 * Binds the book detail screen: a RelativeLayout root holding an included app bar, two
 * MaterialButtons, book text fields and an image, a sub-category row, a progress indicator, a
 * scroll content container and a swipe-to-refresh wrapper. inflate creates the view tree and
 * delegates to bind. bind looks up each child by id in a fixed order and wraps the included app
 * bar in its own AppbarBackBinding, and only then builds the binding. A missing view aborts with a
 * NullPointerException naming it, so every public field of a returned instance is non-null.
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

public final class ActivityBookDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested AppbarBackBinding built from the included view, not the view itself.
   */
  @NonNull
  public final AppbarBackBinding appbarBack;

  @NonNull
  public final MaterialButton borrowBtn;

  @NonNull
  public final TextView ebookAuthor;

  @NonNull
  public final TextView ebookCategory;

  @NonNull
  public final TextView ebookDescription;

  @NonNull
  public final ImageView ebookImage;

  @NonNull
  public final TextView ebookName;

  @NonNull
  public final TextView ebookPublisher;

  @NonNull
  public final TextView ebookQty;

  @NonNull
  public final TextView ebookSubCategory;

  @NonNull
  public final TextView ebookYear;

  @NonNull
  public final MaterialButton exampleBtn;

  @NonNull
  public final LinearLayout layoutSubCategory;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final LinearLayout rootContentScrollview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Argument order must match the call at the end of bind. Several neighbouring parameters share
   * the TextView type, so a swap would still compile.
   */
  private ActivityBookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBackBinding appbarBack, @NonNull MaterialButton borrowBtn,
      @NonNull TextView ebookAuthor, @NonNull TextView ebookCategory,
      @NonNull TextView ebookDescription, @NonNull ImageView ebookImage,
      @NonNull TextView ebookName, @NonNull TextView ebookPublisher, @NonNull TextView ebookQty,
      @NonNull TextView ebookSubCategory, @NonNull TextView ebookYear,
      @NonNull MaterialButton exampleBtn, @NonNull LinearLayout layoutSubCategory,
      @NonNull ProgressBar progressCircular, @NonNull LinearLayout rootContentScrollview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbarBack = appbarBack;
    this.borrowBtn = borrowBtn;
    this.ebookAuthor = ebookAuthor;
    this.ebookCategory = ebookCategory;
    this.ebookDescription = ebookDescription;
    this.ebookImage = ebookImage;
    this.ebookName = ebookName;
    this.ebookPublisher = ebookPublisher;
    this.ebookQty = ebookQty;
    this.ebookSubCategory = ebookSubCategory;
    this.ebookYear = ebookYear;
    this.exampleBtn = exampleBtn;
    this.layoutSubCategory = layoutSubCategory;
    this.progressCircular = progressCircular;
    this.rootContentScrollview = rootContentScrollview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break out of this block, it still names the
    // view that was not found.
    missingId: {
      // This layout's include uses the id appbarBack, unlike the appbar_back id looked up by the
      // channel and download bindings.
      id = R.id.appbarBack;
      View appbarBack = ViewBindings.findChildViewById(rootView, id);
      if (appbarBack == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the remaining lookups. If
      // AppbarBackBinding.bind throws, none of the later views is checked.
      AppbarBackBinding binding_appbarBack = AppbarBackBinding.bind(appbarBack);

      id = R.id.borrow_btn;
      // findChildViewById is generic, so its result is cast to the declared type. A view of
      // another type under this id fails with ClassCastException here rather than at use.
      MaterialButton borrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (borrowBtn == null) {
        break missingId;
      }

      id = R.id.ebookAuthor;
      TextView ebookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ebookAuthor == null) {
        break missingId;
      }

      id = R.id.ebookCategory;
      TextView ebookCategory = ViewBindings.findChildViewById(rootView, id);
      if (ebookCategory == null) {
        break missingId;
      }

      id = R.id.ebookDescription;
      TextView ebookDescription = ViewBindings.findChildViewById(rootView, id);
      if (ebookDescription == null) {
        break missingId;
      }

      id = R.id.ebookImage;
      ImageView ebookImage = ViewBindings.findChildViewById(rootView, id);
      if (ebookImage == null) {
        break missingId;
      }

      id = R.id.ebookName;
      TextView ebookName = ViewBindings.findChildViewById(rootView, id);
      if (ebookName == null) {
        break missingId;
      }

      id = R.id.ebookPublisher;
      TextView ebookPublisher = ViewBindings.findChildViewById(rootView, id);
      if (ebookPublisher == null) {
        break missingId;
      }

      id = R.id.ebookQty;
      TextView ebookQty = ViewBindings.findChildViewById(rootView, id);
      if (ebookQty == null) {
        break missingId;
      }

      id = R.id.ebookSubCategory;
      TextView ebookSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (ebookSubCategory == null) {
        break missingId;
      }

      id = R.id.ebookYear;
      TextView ebookYear = ViewBindings.findChildViewById(rootView, id);
      if (ebookYear == null) {
        break missingId;
      }

      id = R.id.example_btn;
      MaterialButton exampleBtn = ViewBindings.findChildViewById(rootView, id);
      if (exampleBtn == null) {
        break missingId;
      }

      id = R.id.layoutSubCategory;
      LinearLayout layoutSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubCategory == null) {
        break missingId;
      }

      // progress_circular is also the id used in the channel layout, but each binding searches
      // only below its own root.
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

      // The RelativeLayout cast requires the layout's root to be that type.
      return new ActivityBookDetailBinding((RelativeLayout) rootView, binding_appbarBack, borrowBtn,
          ebookAuthor, ebookCategory, ebookDescription, ebookImage, ebookName, ebookPublisher,
          ebookQty, ebookSubCategory, ebookYear, exampleBtn, layoutSubCategory, progressCircular,
          rootContentScrollview, swipeRefreshLayout);
    }
    // Reached only through a break. The name lookup gives a readable message, for example naming
    // ebookQty when all views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

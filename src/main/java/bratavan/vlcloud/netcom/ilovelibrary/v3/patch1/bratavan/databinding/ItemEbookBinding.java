/*
 * Wraps one inflated ebook list row so the code filling it can set the cover and text views
 * without searching the view tree each time. inflate inflates the row and passes its root to bind,
 * and bind can also be called on a root that already exists. bind looks up the six children in a
 * fixed order, author first and year last, and constructs the holder only when every lookup
 * succeeds. The first missing id aborts with a NullPointerException that names it.
 */
package bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.R;

/**
 * Holds the cover and the five text lines of R.layout.item_ebook, the full-width row of an ebook
 * list.
 */
public final class ItemEbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ebookAuthor;

  @NonNull
  public final TextView ebookCategory;

  @NonNull
  public final ImageView ebookImage;

  @NonNull
  public final TextView ebookName;

  @NonNull
  public final TextView ebookPublisher;

  @NonNull
  public final TextView ebookYear;

  /**
   * Private, so bind is the only way to build one, and every field is non-null once constructed.
   */
  private ItemEbookBinding(@NonNull LinearLayout rootView, @NonNull TextView ebookAuthor,
      @NonNull TextView ebookCategory, @NonNull ImageView ebookImage, @NonNull TextView ebookName,
      @NonNull TextView ebookPublisher, @NonNull TextView ebookYear) {
    this.rootView = rootView;
    this.ebookAuthor = ebookAuthor;
    this.ebookCategory = ebookCategory;
    this.ebookImage = ebookImage;
    this.ebookName = ebookName;
    this.ebookPublisher = ebookPublisher;
    this.ebookYear = ebookYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEbookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the row's root are ignored by the inflater, so the
    // container decides the row's size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, taking the RecyclerView's layout params, and added only if
    // requested.
    View root = inflater.inflate(R.layout.item_ebook, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports it by its id.
    int id;
    missingId: {
      // These ids are the same ones the book detail layout uses.
      id = R.id.ebookAuthor;
      TextView ebookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ebookAuthor == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so after a break id holds exactly the view that
      // was missing.
      id = R.id.ebookCategory;
      TextView ebookCategory = ViewBindings.findChildViewById(rootView, id);
      if (ebookCategory == null) {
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

      id = R.id.ebookYear;
      TextView ebookYear = ViewBindings.findChildViewById(rootView, id);
      if (ebookYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new ItemEbookBinding((LinearLayout) rootView, ebookAuthor, ebookCategory, ebookImage,
          ebookName, ebookPublisher, ebookYear);
    }
    // Reached only through a break; the name has the form package:id/entry, so a missing year
    // reads as id/ebookYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

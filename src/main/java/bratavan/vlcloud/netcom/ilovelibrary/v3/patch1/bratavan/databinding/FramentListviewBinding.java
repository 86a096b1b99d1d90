/*
 * Inflates the frament_listview layout and keeps typed references to its FrameLayout root and two
 * LinearLayout containers, one under detail_container and one under list_container. Both inflate
 * overloads end in bind, which returns a binding only once both containers are found and otherwise
 * throws naming the absent ID.
 */
package bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.R;

public final class FramentListviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final LinearLayout listContainer;

  private FramentListviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout detailContainer, @NonNull LinearLayout listContainer) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value for bind; parent, if given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.frament_listview, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentListviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in id, which names it in the exception.
    int id;
    missingId: {
      // detail_container is checked first, so if both containers are absent the exception names
      // detail_container.
      id = R.id.detail_container;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new FramentListviewBinding((FrameLayout) rootView, detailContainer, listContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the my-library header and keeps typed references to its RelativeLayout root and its
 * vBtnBack LinearLayout. Both inflate overloads finish in bind, so a returned binding always has
 * both fields set; a layout without vBtnBack makes bind throw with that ID's resource name.
 */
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

public final class HeaderMylibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout vBtnBack;

  private HeaderMylibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout vBtnBack) {
    this.rootView = rootView;
    this.vBtnBack = vBtnBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMylibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMylibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the inflated root, not parent; parent only lends its
    // layout params.
    View root = inflater.inflate(R.layout.header_mylibrary, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMylibraryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.vBtnBack;
      LinearLayout vBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (vBtnBack == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new HeaderMylibraryBinding((RelativeLayout) rootView, vBtnBack);
    }
    // Resource name in the package:id/entry form, here ending in id/vBtnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

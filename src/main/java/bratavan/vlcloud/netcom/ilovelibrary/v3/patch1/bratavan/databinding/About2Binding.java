/*
 * Binds the about2 layout. Its root is a LinearLayout and no child views are looked up, so the
 * binding holds only that root. Either inflate overload inflates the layout, optionally attaches
 * it, and passes it to bind, which rejects null and casts.
 */
package bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.R;

public final class About2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private About2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static About2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static About2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately so that this call returns the layout root itself. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.about2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static About2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new About2Binding((LinearLayout) rootView);
  }
}

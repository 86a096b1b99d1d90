/*
 * Inflates the registration header and keeps typed references to its RelativeLayout root and the
 * LinearLayout with ID vBtnBack. Each inflate overload ends in bind, which either returns a
 * binding with both fields set or throws a NullPointerException naming the absent ID.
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

public final class HeaderRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout vBtnBack;

  private HeaderRegisterBinding(@NonNull RelativeLayout rootView,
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
  public static HeaderRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets parent supply layout params while the call returns the
    // inflated root that bind casts.
    View root = inflater.inflate(R.layout.header_register, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, because this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.vBtnBack;
      // Null here means no view under rootView has ID vBtnBack; the break then leaves id set for
      // the message below.
      LinearLayout vBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (vBtnBack == null) {
        break missingId;
      }

      return new HeaderRegisterBinding((RelativeLayout) rootView, vBtnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

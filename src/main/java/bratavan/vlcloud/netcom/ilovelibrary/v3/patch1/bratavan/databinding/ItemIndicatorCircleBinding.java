package bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.R;

/**
 * Binding for R.layout.item_indicator_circle, one banner page dot. The dot is the root view; its
 * selector background shows the selected state.
 */
public final class ItemIndicatorCircleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View itemIndicatorBanner;

  private ItemIndicatorCircleBinding(@NonNull View rootView, @NonNull View itemIndicatorBanner) {
    this.rootView = rootView;
    this.itemIndicatorBanner = itemIndicatorBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params keep the dot's margins; added below if asked.
    View root = inflater.inflate(R.layout.item_indicator_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorCircleBinding bind(@NonNull View rootView) {
    // The dot is the root, so there is nothing to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View itemIndicatorBanner = (View) rootView;

    return new ItemIndicatorCircleBinding((View) rootView, itemIndicatorBanner);
  }
}

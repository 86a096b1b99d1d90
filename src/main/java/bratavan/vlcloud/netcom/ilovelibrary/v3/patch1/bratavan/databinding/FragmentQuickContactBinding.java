/*
 * Inflates the quick-contact layout and keeps typed references to its RelativeLayout root, an
 * ImageView, a ViewPager and a PagerSlidingTabStrip. Both inflate overloads pass through bind,
 * which looks the three views up in order and either returns a fully set binding or throws naming
 * the first ID not found.
 */
package bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prilano.other.PagerSlidingTabStrip;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.R;

public final class FragmentQuickContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private FragmentQuickContactBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ViewPager pager, @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.image = image;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets parent provide layout params while the call still
    // returns the inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_quick_contact, parent, false);
    // parent has to be non-null on this path, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The found view is cast to PagerSlidingTabStrip on assignment, so a view of another type
      // under R.id.tabs throws ClassCastException.
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentQuickContactBinding((RelativeLayout) rootView, image, pager, tabs);
    }
    // For a layout lacking the pager but having the image, id is R.id.pager here and the message
    // ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

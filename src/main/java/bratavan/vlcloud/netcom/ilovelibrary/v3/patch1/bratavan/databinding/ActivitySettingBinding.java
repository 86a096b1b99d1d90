package bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.R;

/**
 * Binding for R.layout.activity_setting: the back app bar, the eBook switch and the shelf-type and
 * read-mode choices. The radio buttons themselves are not fields; callers check them by R.id.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppbarBackBinding appbarBack;

  @NonNull
  public final LinearLayout group20;

  @NonNull
  public final LinearLayout group21;

  @NonNull
  public final RadioGroup modeRead;

  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final RadioGroup typeShelfShow;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppbarBackBinding appbarBack, @NonNull LinearLayout group20,
      @NonNull LinearLayout group21, @NonNull RadioGroup modeRead,
      @NonNull Switch notificationSwitch, @NonNull RadioGroup typeShelfShow) {
    this.rootView = rootView;
    this.appbarBack = appbarBack;
    this.group20 = group20;
    this.group21 = group21;
    this.modeRead = modeRead;
    this.notificationSwitch = notificationSwitch;
    this.typeShelfShow = typeShelfShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees this root; attaching to the parent follows on request.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, and the exception names it.
    int id;
    missingId: {
      id = R.id.appbar_back;
      View appbarBack = ViewBindings.findChildViewById(rootView, id);
      if (appbarBack == null) {
        break missingId;
      }
      AppbarBackBinding binding_appbarBack = AppbarBackBinding.bind(appbarBack);

      // group20 and group21 wrap the two choice sections that the switch hides.
      id = R.id.group20;
      LinearLayout group20 = ViewBindings.findChildViewById(rootView, id);
      if (group20 == null) {
        break missingId;
      }

      id = R.id.group21;
      LinearLayout group21 = ViewBindings.findChildViewById(rootView, id);
      if (group21 == null) {
        break missingId;
      }

      id = R.id.modeRead;
      RadioGroup modeRead = ViewBindings.findChildViewById(rootView, id);
      if (modeRead == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.typeShelfShow;
      RadioGroup typeShelfShow = ViewBindings.findChildViewById(rootView, id);
      if (typeShelfShow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_appbarBack, group20,
          group21, modeRead, notificationSwitch, typeShelfShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

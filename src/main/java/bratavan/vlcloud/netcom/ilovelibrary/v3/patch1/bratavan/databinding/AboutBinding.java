/*
 * Wraps the about layout: a LinearLayout root plus nine TextViews that bind finds by id and stores
 * in public final fields. Callers either call an inflate overload, which inflates the layout,
 * optionally adds it to a parent and hands it to bind, or call bind directly on a view that is
 * already inflated. bind must find every listed view or it throws, so a returned binding never
 * holds a null field.
 */
package bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.R;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field below is set once in the constructor from bind's lookups and is never
   * reassigned.
   */
  @NonNull
  public final TextView copyRight;

  @NonNull
  public final TextView idDevice;

  @NonNull
  public final TextView idLibrary;

  @NonNull
  public final TextView idLibraryUrl;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idViewerVersion;

  @NonNull
  public final TextView mainWebUrl;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AboutBinding(@NonNull LinearLayout rootView, @NonNull TextView copyRight,
      @NonNull TextView idDevice, @NonNull TextView idLibrary, @NonNull TextView idLibraryUrl,
      @NonNull TextView idName, @NonNull TextView idViewerVersion, @NonNull TextView mainWebUrl,
      @NonNull TextView textView, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.copyRight = copyRight;
    this.idDevice = idDevice;
    this.idLibrary = idLibrary;
    this.idLibraryUrl = idLibraryUrl;
    this.idName = idName;
    this.idViewerVersion = idViewerVersion;
    this.mainWebUrl = mainWebUrl;
    this.textView = textView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed here. The parent, when given, only supplies layout parameters, and
    // attaching happens below so that bind still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.about, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before looking it up, so a break leaves id naming the first missing
    // view. For example, if copy_right is found but id_device is not, id is R.id.id_device when
    // control reaches the message below.
    missingId: {
      id = R.id.copy_right;
      TextView copyRight = ViewBindings.findChildViewById(rootView, id);
      if (copyRight == null) {
        break missingId;
      }

      id = R.id.id_device;
      TextView idDevice = ViewBindings.findChildViewById(rootView, id);
      if (idDevice == null) {
        break missingId;
      }

      id = R.id.id_library;
      TextView idLibrary = ViewBindings.findChildViewById(rootView, id);
      if (idLibrary == null) {
        break missingId;
      }

      id = R.id.id_library_url;
      TextView idLibraryUrl = ViewBindings.findChildViewById(rootView, id);
      if (idLibraryUrl == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.id_viewer_version;
      TextView idViewerVersion = ViewBindings.findChildViewById(rootView, id);
      if (idViewerVersion == null) {
        break missingId;
      }

      id = R.id.main_web_url;
      TextView mainWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (mainWebUrl == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AboutBinding((LinearLayout) rootView, copyRight, idDevice, idLibrary, idLibraryUrl,
          idName, idViewerVersion, mainWebUrl, textView, textView4);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

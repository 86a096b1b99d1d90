/*
 * Turns the activity_system_forum layout into an object with typed references to an included app
 * bar, two RecyclerViews and a room-name TextView. inflate creates the tree from the layout
 * resource and passes its root to bind. bind resolves the four ids in order and either returns a
 * complete instance or throws, naming the first id that is absent. The private constructor only
 * stores the views bind found, so no field of a returned instance is null.
 */
package bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.R;

public final class ActivitySystemForumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppbarBackWithMenuBinding appbarBack;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final RecyclerView recyclerViewRoom;

  @NonNull
  public final TextView txtViewRoomName;

  private ActivitySystemForumBinding(@NonNull LinearLayout rootView,
      @NonNull AppbarBackWithMenuBinding appbarBack,
      @NonNull RecyclerView recyclerViewContent, @NonNull RecyclerView recyclerViewRoom,
      @NonNull TextView txtViewRoomName) {
    this.rootView = rootView;
    this.appbarBack = appbarBack;
    this.recyclerViewContent = recyclerViewContent;
    this.recyclerViewRoom = recyclerViewRoom;
    this.txtViewRoomName = txtViewRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; the root is attached below only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemForumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that leaving the block by break carries the failing id. For
    // example, if recyclerViewContent is found but recyclerViewRoom is not, the exception names
    // recyclerViewRoom.
    missingId: {
      id = R.id.appbar_back;
      View appbarBack = ViewBindings.findChildViewById(rootView, id);
      if (appbarBack == null) {
        break missingId;
      }
      // The included app bar is bound as soon as it is found, ahead of the remaining lookups.
      AppbarBackWithMenuBinding binding_appbarBack = AppbarBackWithMenuBinding.bind(appbarBack);

      id = R.id.recyclerViewContent;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      // This is a separate id from the content list's, so both lists must be in the layout for
      // binding to succeed.
      id = R.id.recyclerViewRoom;
      RecyclerView recyclerViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoom == null) {
        break missingId;
      }

      id = R.id.txtViewRoomName;
      TextView txtViewRoomName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRoomName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySystemForumBinding((LinearLayout) rootView, binding_appbarBack,
          recyclerViewContent, recyclerViewRoom, txtViewRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed, non-null references into the fragment_message_dialog layout: a LinearLayout root
 * with an EditText, two RelativeLayouts, a RecyclerView and two TextViews. inflate creates the
 * view tree and may attach it to a parent, then bind looks up all six children. The holder is
 * created only when every lookup succeeds; otherwise a NullPointerException names the missing
 * view.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class FragmentMessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvnum;

  private FragmentMessageDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull RelativeLayout layoutText, @NonNull RelativeLayout relayout,
      @NonNull RecyclerView rv1, @NonNull TextView tvCode, @NonNull TextView tvnum) {
    this.rootView = rootView;
    this.editText = editText;
    this.layoutText = layoutText;
    this.relayout = relayout;
    this.rv1 = rv1;
    this.tvCode = tvCode;
    this.tvnum = tvnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // own layout attributes are dropped and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The two RelativeLayout fields, layoutText and relayout, are told apart only by their IDs,
      // so each lookup must keep its own ID; swapping the IDs would bind the wrong container with
      // no error, since the types match.
      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout_text;
      RelativeLayout layoutText = rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = rootView.findViewById(id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvnum;
      TextView tvnum = rootView.findViewById(id);
      if (tvnum == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, matching the type of the rootView field.
      return new FragmentMessageDialogBinding((LinearLayout) rootView, editText, layoutText,
          relayout, rv1, tvCode, tvnum);
    }
    // id still holds the failed lookup's ID, for example R.id.tv_code when edit_text through rv1
    // were found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

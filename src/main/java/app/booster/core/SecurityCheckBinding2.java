package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class SecurityCheckBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout checkingList;

  @NonNull
  public final SecurityCheckBinding item0;

  @NonNull
  public final SecurityCheckBinding item1;

  @NonNull
  public final SecurityCheckBinding item2;

  @NonNull
  public final SecurityCheckBinding item3;

  @NonNull
  public final SecurityCheckBinding item4;

  @NonNull
  public final SecurityCheckBinding item5;

  @NonNull
  public final SecurityCheckBinding item6;

  @NonNull
  public final SecurityCheckBinding item7;

  private SecurityCheckBinding2(@NonNull FrameLayout rootView, @NonNull LinearLayout checkingList,
      @NonNull SecurityCheckBinding item0, @NonNull SecurityCheckBinding item1,
      @NonNull SecurityCheckBinding item2, @NonNull SecurityCheckBinding item3,
      @NonNull SecurityCheckBinding item4, @NonNull SecurityCheckBinding item5,
      @NonNull SecurityCheckBinding item6, @NonNull SecurityCheckBinding item7) {
    this.rootView = rootView;
    this.checkingList = checkingList;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityCheckBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityCheckBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.security_check_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityCheckBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checking_list;
      LinearLayout checkingList = rootView.findViewById(R.id.checking_list);
      if (checkingList == null) {
        break missingId;
      }

      id = R.id.item0;
      View item0 = rootView.findViewById(R.id.item0);
      if (item0 == null) {
        break missingId;
      }
      SecurityCheckBinding binding_item0 = SecurityCheckBinding.bind(item0);

      id = R.id.item1;
      View item1 = rootView.findViewById(R.id.item1);
      if (item1 == null) {
        break missingId;
      }
      SecurityCheckBinding binding_item1 = SecurityCheckBinding.bind(item1);

      id = R.id.item2;
      View item2 = rootView.findViewById(R.id.item2);
      if (item2 == null) {
        break missingId;
      }
      SecurityCheckBinding binding_item2 = SecurityCheckBinding.bind(item2);

      id = R.id.item3;
      View item3 = rootView.findViewById(R.id.item3);
      if (item3 == null) {
        break missingId;
      }
      SecurityCheckBinding binding_item3 = SecurityCheckBinding.bind(item3);

      id = R.id.item4;
      View item4 = rootView.findViewById(R.id.item4);
      if (item4 == null) {
        break missingId;
      }
      SecurityCheckBinding binding_item4 = SecurityCheckBinding.bind(item4);

      id = R.id.item5;
      View item5 = rootView.findViewById(R.id.item5);
      if (item5 == null) {
        break missingId;
      }
      SecurityCheckBinding binding_item5 = SecurityCheckBinding.bind(item5);

      id = R.id.item6;
      View item6 = rootView.findViewById(R.id.item6);
      if (item6 == null) {
        break missingId;
      }
      SecurityCheckBinding binding_item6 = SecurityCheckBinding.bind(item6);

      id = R.id.item7;
      View item7 = rootView.findViewById(R.id.item7);
      if (item7 == null) {
        break missingId;
      }
      SecurityCheckBinding binding_item7 = SecurityCheckBinding.bind(item7);

      return new SecurityCheckBinding2((FrameLayout) rootView, checkingList, binding_item0,
          binding_item1, binding_item2, binding_item3, binding_item4, binding_item5, binding_item6,
          binding_item7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

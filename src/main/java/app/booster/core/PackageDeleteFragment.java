package app.booster.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.xyz.dom.R;

public class PackageDeleteFragment extends Fragment {

  public static final String ARG_SUBTITLE = StringDecoder.decode("");
  public static final String ARG_TITLE = StringDecoder.decode("");
  private String title;
  private String contentText;
  private LottieAnimationView animationView;
  private TextView textView;
  private boolean enableCallback;

  private void initViews(View view) {
    animationView = view.findViewById(R.id.lav_anim);
    textView = view.findViewById(R.id.tv_content);
    setHighlightedText(R.string.clean_rubbish_content_cleaning, contentText, R.color.color_EB3223);
    startAnimation();
  }


  public static PackageDeleteFragment newInstance(String title, String contentText, boolean z) {
    PackageDeleteFragment fragment = new PackageDeleteFragment();
    Bundle args = new Bundle();
    args.putString(ARG_TITLE, title);
    args.putString(ARG_SUBTITLE, contentText);
    args.putBoolean(StringDecoder.decode(""), z);
    fragment.setArguments(args);
    return fragment;
  }

  private void startAnimation() {
    animationView.setAnimation(StringDecoder.decode(""));
    animationView.setImageAssetsFolder(StringDecoder.decode(""));
    animationView.addAnimatorListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        if (getView() == null) return;
        setHighlightedText(R.string.clean_rubbish_content, contentText, R.color.color_5EAF33);
      }
    });
    // repeat forever
    animationView.setRepeatCount(-1);
    animationView.playAnimation();
  }

  private void setHighlightedText(@StringRes int resId, String targetText, @ColorRes int colorId) {
    String fullText = getString(resId, targetText);
    int startIndex = fullText.indexOf(targetText);
    int endIndex = startIndex + targetText.length();

    SpannableString spannableString = new SpannableString(fullText);
    spannableString.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorId)), startIndex,
        endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
    textView.setText(spannableString);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arg = getArguments();
    if (arg != null) {
      contentText = arg.getString(ARG_SUBTITLE);
      title = arg.getString(ARG_TITLE);
      enableCallback = arg.getBoolean(StringDecoder.decode(""));
    }
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_package_del, container, false);
    initViews(rootView);
    return rootView;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (animationView != null) animationView.cancelAnimation();
  }
}

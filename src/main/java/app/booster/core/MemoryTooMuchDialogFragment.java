package app.booster.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.xyz.dom.R;

public class MemoryTooMuchDialogFragment extends Fragment {

    public static final String ARG_TEXT = StringDecoder.decode("");

    private LottieAnimationView lottieView;
    private TextView contentText;
    private String text;
    private boolean cleaningDone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            text = args.getString(ARG_TEXT);
            cleaningDone = args.getBoolean(StringDecoder.decode(""));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_memory_too_much, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        lottieView = view.findViewById(R.id.lav_anim);
        contentText = view.findViewById(R.id.tv_content);
        contentText.setText(R.string.memory_too_much_dialog_content_cleaning);
        startAnimation();
    }

    public static MemoryTooMuchDialogFragment newInstance(String text, boolean cleaningDone) {
        MemoryTooMuchDialogFragment fragment = new MemoryTooMuchDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TEXT, text);
        bundle.putBoolean(StringDecoder.decode(""), cleaningDone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != lottieView) lottieView.cancelAnimation();
    }

    private void startAnimation() {
        lottieView.setAnimation(StringDecoder.decode(""));
        lottieView.setImageAssetsFolder(StringDecoder.decode(""));
        lottieView.setRepeatCount(0);
        // Show the cleaned amount once the animation has finished
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (null == getContext()) {
                    return;
                }
                showText(MemoryTooMuchDialogFragment.this, getText(MemoryTooMuchDialogFragment.this));
            }
        });
        lottieView.playAnimation();
    }

    public static String getText(MemoryTooMuchDialogFragment fragment) {
        return fragment.text;
    }

    public static void showText(MemoryTooMuchDialogFragment fragment, String text) {
        fragment.setContentText(text);
    }

    private void setContentText(String text) {
        String textFormat = getString(R.string.memory_too_much_dialog_content, text);
        int realContentStart = textFormat.indexOf(text);
        int realContentEnd = realContentStart + text.length();

        SpannableString spannableString;
        spannableString = new SpannableString(textFormat);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_5EAF33));
        spannableString.setSpan(colorSpan, realContentStart, realContentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setText(spannableString);
    }
}

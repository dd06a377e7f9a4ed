package app.booster.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.xyz.dom.R;

/** Unlock popup content: a speed-up animation over the memory found, or its finished state. */
public class UnlockFragment2 extends Fragment {
    private static final String ARG_TEXT = StringDecoder.decode("");
    private static final String ARG_DONE = StringDecoder.decode("");

    public static UnlockFragment2 newInstance(String sizeText, boolean done) {
        UnlockFragment2 fragment = new UnlockFragment2();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TEXT, sizeText);
        bundle.putBoolean(ARG_DONE, done);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_system_b_dialog, container, false);
        // Without arguments, the text is null and done reads false, so the animation plays.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        View tips = view.findViewById(R.id.ll_tips);
        TextView status = view.findViewById(R.id.tx_status);
        // This text stays until the animation passes 0.66, or it is replaced at once when done.
        status.setText(args.getString(ARG_TEXT));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            EventReporter2.reportTag(StringDecoder.decode(""));
            requireActivity().onBackPressed();
        });
        LottieAnimationView speed = view.findViewById(R.id.lv_speed);
        // When already done, the animation never plays and the finished text replaces the size
        // text.
        if (args.getBoolean(ARG_DONE)) {
            tips.setVisibility(View.GONE);
            status.setText(R.string.speed_complete);
        } else {
            // Switches to the finished state at two-thirds through. The listener keeps firing
            // after that, so the same views are set again on each frame.
            speed.addAnimatorUpdateListener(animation -> {
                if (animation.getAnimatedFraction() >= 0.66) {
                    tips.setVisibility(View.GONE);
                    status.setText(R.string.speed_complete);
                }
            });
            speed.playAnimation();
        }
        return view;
    }
}

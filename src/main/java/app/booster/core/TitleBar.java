package app.booster.core;

import android.app.Activity;
import android.view.View;

/** The title bar included in a screen: a back button and the title. */
public class TitleBar {
    private final TitleBarBinding2 binding;

    private TitleBar(View view) {
        binding = TitleBarBinding2.bind(view);
    }

    public static TitleBar bind(Activity activity, int id) {
        // id must name the included title bar layout.
        return new TitleBar(activity.findViewById(id));
    }

    /**
     * Each setter returns this so that calls can be chained.
     */
    public TitleBar setTitleRes(int resId) {
        binding.mainTitleText.setText(resId);
        return this;
    }

    public TitleBar setTitle(String title) {
        binding.mainTitleText.setText(title);
        return this;
    }

    public TitleBar setOnBackListener(BackClickListener listener) {
        // The listener is called from the back button's click.
        binding.mainTitleLeftButton.setOnClickListener(v -> listener.onBack());
        return this;
    }
}

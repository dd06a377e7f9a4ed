package app.booster.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

public class ResultFragment extends Fragment implements Ready {

    private final static String KEY_FLAG_D = StringDecoder.decode("");
    private final static String KEY_FLAG_E = StringDecoder.decode("");
    private final static String KEY_FLAG_G = StringDecoder.decode("");
    private final static String KEY_FLAG_F = StringDecoder.decode("");
    private final static String KEY_SUMMARY = StringDecoder.decode("");
    private final static String KEY_TITLE = StringDecoder.decode("");
    private final static String KEY_SUBTITLE = StringDecoder.decode("");
    private static final String KEY_CATEGORY = StringDecoder.decode("");
    private static final String KEY_SOURCE = StringDecoder.decode("");
    private static final String KEY_COLOR = StringDecoder.decode("");
    private static final String KEY_POSITION = "result_position";

    public static String logTag = ResultFragment.class.getSimpleName();
    public static int debugCount = 0;
    public static int debugTotal = 0;

    private boolean flagD = false;
    private boolean flagE = false;
    private boolean flagF = false;
    private boolean flagG = false;
    private String title = "";
    private String subtitle = "";
    private String category = "";
    private String summary = "";
    private String source;
    private int color;

    private ResultLayoutBinding binding;
    private Fragment child;
    private int position;

    private void readArguments() {
        if (getArguments() != null) {
            flagD = getArguments().getBoolean(KEY_FLAG_D);
            flagG = getArguments().getBoolean(KEY_FLAG_G);
            flagE = getArguments().getBoolean(KEY_FLAG_E);
            flagF = getArguments().getBoolean(KEY_FLAG_F);
            title = getArguments().getString(KEY_TITLE);
            subtitle = getArguments().getString(KEY_SUBTITLE);
            category = getArguments().getString(KEY_CATEGORY);
            summary = getArguments().getString(KEY_SUMMARY);
            source = getArguments().getString(KEY_SOURCE);
            color = getArguments().getInt(KEY_COLOR);
            position = getArguments().getInt(KEY_POSITION);

            afterArgumentsRead();
        }
    }

    @Override
    public boolean isReady() {
        if (child instanceof Ready) {
            return ((Ready) child).isReady();
        } else {
            return false;
        }
    }

    public static ResultFragment newInstance(boolean flagD, boolean flagG, boolean flagE, boolean flagF, String title, String summary, String subtitle, String category, int position, String source, @ColorInt int color) {
        ResultFragment resultFragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_FLAG_D, flagD);
        args.putBoolean(KEY_FLAG_G, flagG);
        args.putBoolean(KEY_FLAG_E, flagE);
        args.putBoolean(KEY_FLAG_F, flagF);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_SUMMARY, summary);
        args.putString(KEY_SUBTITLE, subtitle);
        args.putString(KEY_CATEGORY, category);
        args.putString(KEY_SOURCE, source);
        args.putInt(KEY_COLOR, color);
        args.putInt(KEY_POSITION, position);
        resultFragment.setArguments(args);
        return resultFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        logTag += StringDecoder.decode("") + category;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ResultLayoutBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!TextUtils.equals(StringDecoder.decode(""), category) && BoostApplication.clearPrivacyAgreement()) {
            child = ResultPageFragment.newInstance(flagD, flagG, flagE, flagF, title, summary, subtitle, category, position, source, color);
        } else {
            child = ResultFragment2.newInstance(flagD, flagG, flagE, flagF, title, summary, subtitle, category, position, source, color);
        }
        transaction.replace(R.id.result_container, child).commitAllowingStateLoss();
    }

    private void afterArgumentsRead() {

    }
}

package app.booster.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.xyz.dom.R;

import java.lang.ref.WeakReference;

/**
 * 显示清理后的存储空间结果
 */
public class OpenResultFragment extends Fragment{
    private static final int MSG_DISMISS = 1;
    private static final String ARG_AD_KEY = StringDecoder.decode("");
    private static final String ARG_PLACEMENT = StringDecoder.decode("");
    private static final String ARG_SIZE_TEXT = StringDecoder.decode("");
    private static final String ARG_SCENE = StringDecoder.decode("");
    private static final String ARG_EXTRA = StringDecoder.decode("");
    private String adKey;
    private String adPlacement;
    private String sizeText;
    private TextView titleView;
    private TextView subtitleView;
    private ViewGroup resultView;
    private ViewGroup adLayout;
    private ViewGroup openAdLayout;
    private String scene;
    private String extra;
    private final DismissHandler handler = new DismissHandler(this);

    public static class DismissHandler extends Handler {
        private final WeakReference<OpenResultFragment> fragmentRef;

        public DismissHandler(OpenResultFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            OpenResultFragment fragment = fragmentRef.get();
            if (null == fragment) return;

            switch (msg.what) {
                case MSG_DISMISS:
                    if (fragment.isAdded()) {
                        fragment.showAdInResult();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public static class OpenAdListener implements AdManager2.AdListener {
        private final WeakReference<OpenResultFragment> fragmentRef;
        private final String adKey;

        public OpenAdListener(OpenResultFragment fragment, String adKey) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.adKey = adKey;
        }

        @Override
        public void onAdClose() {
            Logger6.logVerbose(StringDecoder.decode(""), StringDecoder.decode("") + adKey);
            final OpenResultFragment fragment = fragmentRef.get();
            if (null != fragment) {
                fragment.handleAdClosed(adKey);
            }
        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.defaultOnAdClicked(this);
        }

        @Override
        public void onAdLoaded() {
            AdCallbackHelper.defaultOnAdLoaded(this);
        }

        @Override
        public void onError(String error) {
            Logger6.logVerbose(StringDecoder.decode(""), StringDecoder.decode("") + error + StringDecoder.decode("") + adKey);
            final OpenResultFragment fragment = fragmentRef.get();
            if (null == fragment) {
                return;
            }

            fragment.handleAdClosed(adKey);
            if (StringDecoder.decode("").equals(fragment.scene)) {
                EventReporter2.reportWithNumber(StringDecoder.decode(""), adKey, StringDecoder.decode(""), 1);
            }
        }

        @Override
        public void onShow() {
            final OpenResultFragment fragment = fragmentRef.get();
            if (null == fragment) {
                return;
            }
            fragment.onAdShown(adKey);

            String scene = fragment.scene;
            if (null == scene) {
                return;
            }

            if (StringDecoder.decode("").equals(scene)) {
                AdConfig.getInstance().recordFirstSceneShow();
            } else if (StringDecoder.decode("").equals(scene)) {
                AdConfig.getInstance().recordSecondSceneShow();
            } else if (StringDecoder.decode("").equals(scene)) {
                AdConfig.getInstance().recordThirdSceneShow();
            } else if (StringDecoder.decode("").equals(scene)) {
                AdConfig.getInstance().recordFourthSceneShow();
                EventReporter2.reportToTarget(StringDecoder.decode(""), adKey, StringDecoder.decode(""));
            }
        }
    }

    public static OpenResultFragment newInstance(String adKey, String adPlacement, String sizeText, String extra, String scene) {
        OpenResultFragment fragment = new OpenResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_AD_KEY, adKey);
        args.putString(ARG_PLACEMENT, adPlacement);
        args.putString(ARG_SIZE_TEXT, sizeText);
        args.putString(ARG_SCENE, scene);
        args.putString(ARG_EXTRA, extra);
        fragment.setArguments(args);
        return fragment;
    }

    private void handleAdClosed(String adKey) {
        switch (AdConfig.sceneConfigs.get(scene).showMode) {
            case 1:
                if (TextUtils.equals(adKey, this.adKey)) {
                    handler.sendEmptyMessage(MSG_DISMISS);
                }
                break;

            case 0:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;

            default:
                if (getContext() != null && !AdManager2.getInstance(getContext().getApplicationContext()).isEnabled()) {
                    if (TextUtils.equals(adKey, this.adKey)) {
                        handler.sendEmptyMessage(MSG_DISMISS);
                    }
                } else {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
                break;
        }
    }

    private void onAdShown(String adKey) {
        // ignored
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            adKey = args.getString(ARG_AD_KEY);
            adPlacement = args.getString(ARG_PLACEMENT);
            sizeText = args.getString(ARG_SIZE_TEXT);
            scene = args.getString(ARG_SCENE);
            extra = args.getString(ARG_EXTRA);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View rootLayout = requireActivity().findViewById(R.id.root_view);
        rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.open_result_background));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_open_result, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View backView = view.findViewById(R.id.back_view);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });

        adLayout = view.findViewById(R.id.ad_layout);
        resultView = view.findViewById(R.id.result_view);
        openAdLayout = view.findViewById(R.id.open_ad_layout);
        titleView = view.findViewById(R.id.open_result_title_view);
        subtitleView = view.findViewById(R.id.open_result_subtitle_view);
        subtitleView.setText(getString(R.string.release_some_space, sizeText));

        // ad
        AdManager2.getInstance(view.getContext().getApplicationContext()).getAdController().showOpenAd(
                requireActivity(),
                adKey,
                openAdLayout,
                false,
                scene + StringDecoder.decode("") + StringDecoder.decode(""),
                new OpenAdListener(OpenResultFragment.this, adKey),
                scene
        );
    }

    public void showAdInResult() {
        ViewParent parent = openAdLayout.getParent();
        if (null != parent) {
            ((ViewGroup) parent).removeView(openAdLayout);
        }

        if (null == getActivity()) return;

        Window window = getActivity().getWindow();
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(systemUiVisibility | 0);

        resultView.setVisibility(View.VISIBLE);
        if (null != getContext()) {
            AdManager2.getInstance(getContext().getApplicationContext()).getAdController().showResultAd(
                    getActivity(),
                    adLayout,
                    adPlacement,
                    extra
            );
        }
    }

}

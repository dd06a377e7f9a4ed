package app.booster.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.xyz.dom.R;

import java.lang.ref.WeakReference;

public class SceneResultFragment extends Fragment {
    private static final String TAG = SceneResultFragment.class.getSimpleName();

    private static final String ARG_AD_ID = StringDecoder.decode("");
    private static final String ARG_AD_PLACE = StringDecoder.decode("");
    private static final String ARG_SUBTITLE = StringDecoder.decode("");
    private static final String ARG_TITLE = StringDecoder.decode("");
    private static final String ARG_OPEN_TITLE = StringDecoder.decode("");
    private static final String ARG_AD_EXTRA = StringDecoder.decode("");
    private static final String ARG_SCENE_TYPE = StringDecoder.decode("");

    private static final int MSG_SHOW_RESULT = 1;

    private ViewGroup adLay, openAdLayout;
    private String adId;
    private String adPlace;
    private String title;
    private String subtitle;
    private String openTitle;
    private String adExtra;
    private String sceneType;

    private ViewGroup resultView;
    private TextView openResultTitleView;
    private TextView titleView;
    private TextView openResultSubtitleView;

    private final ResultHandler handler = new ResultHandler(this);

    public static SceneResultFragment newInstance(String adId, String adPlace,
    String subtitle, String title, String resultTitle, String adExtra, String sceneType) {
    SceneResultFragment fragment = new SceneResultFragment();
    Bundle args = new Bundle();
    args.putString(ARG_AD_ID, adId);
    args.putString(ARG_AD_PLACE, adPlace);
    args.putString(ARG_SUBTITLE, subtitle);
    args.putString(ARG_TITLE, title);
    args.putString(ARG_OPEN_TITLE, resultTitle);
    args.putString(ARG_AD_EXTRA, adExtra);
    args.putString(ARG_SCENE_TYPE, sceneType);
    fragment.setArguments(args);
    return fragment;
}

    private void handleAdClosed(String adId) {
        int closeMode = AdConfig.sceneConfigs.get(this.sceneType).closeMode;
        if (closeMode == 1) {
            finishScene(adId);
        } else if (closeMode == 0) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        } else {
            if (getContext() != null && AdManager2.getInstance(getContext().getApplicationContext()).isEnabled()) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else {
                finishScene(adId);
            }
        }
    }

@Override
public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
        adId = getArguments().getString(ARG_AD_ID);
        adPlace = getArguments().getString(ARG_AD_PLACE);
        subtitle = getArguments().getString(ARG_SUBTITLE);
        title = getArguments().getString(ARG_TITLE);
        openTitle = getArguments().getString(ARG_OPEN_TITLE);
        adExtra = getArguments().getString(ARG_AD_EXTRA);
        sceneType = getArguments().getString(ARG_SCENE_TYPE);
    }
}
@Override
public View onCreateView(@NonNull LayoutInflater inflater,
@Nullable ViewGroup container,
@Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_scene_result, container, false);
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
    titleView = view.findViewById(R.id.tv_title);
    adLay = view.findViewById(R.id.ad_layout);
    resultView = view.findViewById(R.id.result_view);
    openAdLayout = view.findViewById(R.id.open_ad_layout);
    openResultTitleView = view.findViewById(R.id.open_result_title_view);
    openResultSubtitleView = view.findViewById(R.id.open_result_subtitle_view);
    openResultTitleView.setText(openTitle);
    titleView.setText(title);
    openResultSubtitleView.setText(subtitle);

    AdManager2 adManager2 = AdManager2.getInstance(view.getContext().getApplicationContext());
    AdManager2.AdController adHelper = adManager2.getAdController();

    boolean ready = adHelper.isAdReady(adId);
        if (ready) {
        AdStateListener listener = new AdStateListener(this, adId, sceneType);
        adHelper.showNative(requireActivity(), adId, openAdLayout, false, sceneType + StringDecoder.decode("") + StringDecoder.decode(""), listener, sceneType);
    } else {
        handler.sendEmptyMessage(MSG_SHOW_RESULT);
    }
}

    public void showResult() {
        // 设置基础背景色
        requireActivity().findViewById(R.id.root_view).setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.open_result_background)
        );

        // 直接移除广告容器
        ViewGroup parent = (ViewGroup) openAdLayout.getParent();
        if (parent != null) {
            parent.removeView(openAdLayout);
        }

        if (getActivity() != null) {
            // 重新应用当前的系统栏标志
            View decorView = getActivity().getWindow().getDecorView();
            int uiOptions = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(uiOptions);

            // 显示结果
            resultView.setVisibility(View.VISIBLE);

            // 加载 Banner
            if (getContext() != null) {
                AdManager2 adManager2 = AdManager2.getInstance(getContext().getApplicationContext());
                AdManager2.AdController adHelper = adManager2.getAdController();
                adHelper.showBanner(getActivity(), adLay, adPlace, adExtra);
            }
        }
    }


    private void onAdShown(String adId) {
    }

    public static class ResultHandler extends Handler {
        private final WeakReference<SceneResultFragment> sceneRef;

        public ResultHandler(SceneResultFragment scene) {
            this.sceneRef = new WeakReference<>(scene);
        }

        @Override
        public void handleMessage(Message msg) {
            SceneResultFragment scene = sceneRef.get();
            if (scene == null) return;
            switch (msg.what) {
                case MSG_SHOW_RESULT:
                    if (scene.isAdded()) {
                        scene.showResult();
                    }
                    break;
            }
        }
    }
    public static class AdStateListener implements AdManager2.AdListener {
        private final WeakReference<SceneResultFragment> sceneRef;
        private final String adId;
        private final String sceneType;

        public AdStateListener(SceneResultFragment scene, String adId, String sceneType) {
            this.sceneRef = new WeakReference<>(scene);
            this.adId = adId;
            this.sceneType = sceneType;
        }

        @Override
        public void onAdLoaded() {
            AdCallbackHelper.notifyLoaded(this);
        }

        @Override
        public void onError(String reason) {
            SceneResultFragment scene = sceneRef.get();
            if (scene != null) {
                notifyAdClosed(scene, adId);
            }
        }

        @Override
        public void onShow() {
            SceneResultFragment scene = sceneRef.get();
            if (scene != null) {
                notifyAdShown(scene, adId);
            }

            if (StringDecoder.decode("").equals(sceneType) ||
                    StringDecoder.decode("").equals(sceneType)) {
                AdConfig.getEventTracker().trackDefault();
            }
            else if (StringDecoder.decode("").equals(sceneType)) {
                AdConfig.getEventTracker().trackLaunch();
            }
            else if (StringDecoder.decode("").equals(sceneType)) {
                AdConfig.getEventTracker().trackClose();
            }
            else if (StringDecoder.decode("").equals(sceneType) ||
                    StringDecoder.decode("").equals(sceneType)) {
                AdConfig.getEventTracker().trackShow();
            }
        }

        @Override
        public void onAdClose() {
            SceneResultFragment scene = sceneRef.get();
            if (scene != null) {
                notifyAdClosed(scene, adId);
            }
        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.notifyClicked(this);
        }
    }

    public static void notifyAdShown(SceneResultFragment scene, String adId) {
        scene.onAdShown(adId);
    }

    public static void notifyAdClosed(SceneResultFragment scene, String adId) {
        scene.handleAdClosed(adId);
    }

    private void finishScene(String adId) {
        if (StringDecoder.decode("").equals(sceneType) ||
                StringDecoder.decode("").equals(sceneType)) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        if (TextUtils.equals(adId, this.adId)) {
            handler.sendEmptyMessage(MSG_SHOW_RESULT);
        }
    }
}

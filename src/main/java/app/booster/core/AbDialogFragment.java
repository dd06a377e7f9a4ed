package app.booster.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xyz.dom.R;

/**
 * AB 对话框样式C
 * <p>
 * 继承自TimedAdFragment
 * 展示原生广告容器和一个随机百分比文本
 */
public class AbDialogFragment extends AdPageFragment {
    private static Context appContext;  // 创建实例时传入的上下文
    private FrameLayout adContainer;           // 广告容器
    private ConstraintLayout dialogLayout;              // 对话框布局
    private TextView percentView;                       // 进度百分比文本视图
    private ImageView closeButton;                      // 关闭按钮
    private String percentText;                         // 进度百分比文本

    /**
     * 创建实例方法
     *
     * @param showNotification 布尔参数
     * @param context          上下文
     * @param subtitle         字符串参数1
     * @param description      字符串参数2
     * @param buttonText       字符串参数3
     * @return 实例
     */
    public static AbDialogFragment newInstance(boolean showNotification, Context context, String subtitle, String description, String buttonText) {
        appContext = context;  // 保存上下文
        AbDialogFragment fragment = new AbDialogFragment();  // 创建实例
        Bundle args = new Bundle();  // 创建参数容器

        // 将参数存入args容器
        args.putBoolean(StringDecoder.a(""), showNotification);
        args.putString(StringDecoder.a(""), subtitle);
        args.putString(StringDecoder.a(""), description);
        args.putString(StringDecoder.a(""), buttonText);

        fragment.setArguments(args);  // 设置参数
        return fragment;
    }

    @Override
    public String getBannerPlacement() {
        return adPlacement;
    }

    @Override
    public String getPlacementKey() {
        if (percentText == null) {
            percentText = (int) (Math.random() * 45 + 5) + StringDecoder.a("");  // 生成5到49之间的随机数并拼接后缀
        }
        return percentText;
    }

    @Override
    public String getNativePlacement() {
        return AdManager2.getInstance(appContext).getAdConfig().configValue;
    }

    @Override
    public String getRouteKey() {
        return "";
    }

    @Override
    public String getSourceTag() {
        return "";
    }

    @Override
    public String getAdTag() {
        return "";
    }

    @Override
    public void startLoad() {
        if (adFirst) {
            trackingKey = pageKey;
        }
        scheduleAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adConfig = AdConfig.AbStyle.AB_STYLE_03;  // 设置广告风格
        backCallback.setEnabled(true);         // 启用确认按钮
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ab_dialog_style_c, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 绑定广告容器
        adContainer = view.findViewById(R.id.fl_native_ad);
        // 绑定对话框布局
        dialogLayout = view.findViewById(R.id.cl_dialog);
        // 绑定百分比文本视图
        percentView = view.findViewById(R.id.tv_percent);
        // 绑定关闭按钮
        closeButton = view.findViewById(R.id.iv_close);

        // 生成并设置百分比文本
        getPlacementKey();
        percentView.setText(percentText);

        // 关闭按钮点击事件
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    /**
     * 获取广告容器
     *
     * @return 广告容器FrameLayout
     */
    @Override
    public FrameLayout getAdContainer() {
        return adContainer;
    }

    /**
     * 隐藏内容视图
     * <p>
     * 将对话框布局隐藏
     */
    @Override
    public void onPageFinished() {
        dialogLayout.setVisibility(View.GONE);
    }

    private void onCloseClicked(View v) {
        handleBack();  // 处理返回逻辑
        EventReporter2.reportPair(StringDecoder.a(""), StringDecoder.a(""));
    }
}

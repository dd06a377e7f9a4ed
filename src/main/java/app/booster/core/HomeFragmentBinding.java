package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootScrollView;

    @NonNull
    public final ConstraintLayout actionBar;

    @NonNull
    public final ConstraintLayout appLockLayout;

    @NonNull
    public final ConstraintLayout cleanSizeLayout;

    @NonNull
    public final LinearLayout recommendLayout;

    @NonNull
    public final ConstraintLayout shortVideoCleanLayout;

    @NonNull
    public final ConstraintLayout wechatCleanLayout;

    @NonNull
    public final AppCompatTextView cleanerTitle;

    @NonNull
    public final ImageView drawerMenu;

    @NonNull
    public final TextView homeCleanTitle;

    @NonNull
    public final AppCompatImageView appLockIcon;
    @NonNull
    public final AppCompatImageView appsManagerIcon;
    @NonNull
    public final AppCompatImageView batterySaverIcon;
    @NonNull
    public final ImageView eventIcon;
    @NonNull
    public final ImageView homeCleanBottomIcon;
    @NonNull
    public final ImageView homeCleanButtonIcon;
    @NonNull
    public final ImageView homeCleanCircleIcon;
    @NonNull
    public final AppCompatImageView imageRecoveryIcon;
    @NonNull
    public final AppCompatImageView imageSimilarIcon;
    @NonNull
    public final AppCompatImageView networkDetectIcon;
    @NonNull
    public final AppCompatImageView notificationCleanIcon;
    @NonNull
    public final ImageView permissionBubbleIcon;
    @NonNull
    public final AppCompatImageView phoneBoostIcon;
    @NonNull
    public final AppCompatImageView phoneCoolIcon;
    @NonNull
    public final AppCompatImageView shortVideoArrowIcon;
    @NonNull
    public final AppCompatImageView shortVideoIcon;
    @NonNull
    public final AppCompatImageView virusKillIcon;
    @NonNull
    public final AppCompatImageView wechatArrowIcon;
    @NonNull
    public final AppCompatImageView wechatIcon;

    @NonNull
    public final LinearLayout appsManagerLayout;

    @NonNull
    public final LinearLayout batterySaverLayout;

    @NonNull
    public final LinearLayout cleanSizeRow;

    @NonNull
    public final LinearLayout imageRecoveryRow;

    @NonNull
    public final LinearLayout imageSimilarRow;

    @NonNull
    public final LinearLayout networkDetectRow;

    @NonNull
    public final LinearLayout notificationCleanRow;

    @NonNull
    public final LinearLayout phoneBoostRow;

    @NonNull
    public final LinearLayout phoneCoolRow;

    @NonNull
    public final LinearLayout virusKillRow;

    @NonNull
    public final View statusView;

    @NonNull
    public final Chip appLockMarker;

    @NonNull
    public final ImageView permissionTipsIcon;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatTextView appLockTitle;
    @NonNull
    public final AppCompatTextView appsManagerTitle;
    @NonNull
    public final AppCompatTextView batterySaverTitle;
    @NonNull
    public final TextView cleanSizeText;
    @NonNull
    public final TextView cleanTips;
    @NonNull
    public final TextView cleanUnit;
    @NonNull
    public final TextView homeCleanButtonText;
    @NonNull
    public final AppCompatTextView imageRecoveryTitle;
    @NonNull
    public final AppCompatTextView imageSimilarTitle;
    @NonNull
    public final AppCompatTextView networkDetectTitle;
    @NonNull
    public final AppCompatTextView notificationCleanTitle;
    @NonNull
    public final TextView permissionBubbleText;
    @NonNull
    public final AppCompatTextView phoneBoostTitle;
    @NonNull
    public final AppCompatTextView phoneCoolTitle;
    @NonNull
    public final AppCompatTextView recommendTitle;
    @NonNull
    public final AppCompatTextView shortVideoTitle;
    @NonNull
    public final AppCompatTextView specialCleanTitle;
    @NonNull
    public final AppCompatTextView virusKillTitle;
    @NonNull
    public final AppCompatTextView wechatCleanTitle;

    private HomeFragmentBinding(
            @NonNull ScrollView rootScrollView,
            @NonNull ConstraintLayout actionBar,
            @NonNull ConstraintLayout appLockLayout,
            @NonNull ConstraintLayout cleanSizeLayout,
            @NonNull LinearLayout recommendLayout,
            @NonNull ConstraintLayout shortVideoCleanLayout,
            @NonNull ConstraintLayout wechatCleanLayout,
            @NonNull AppCompatTextView cleanerTitle,
            @NonNull ImageView drawerMenu,
            @NonNull TextView homeCleanTitle,
            @NonNull AppCompatImageView appLockIcon,
            @NonNull AppCompatImageView appsManagerIcon,
            @NonNull AppCompatImageView batterySaverIcon,
            @NonNull ImageView eventIcon,
            @NonNull ImageView homeCleanBottomIcon,
            @NonNull ImageView homeCleanButtonIcon,
            @NonNull ImageView homeCleanCircleIcon,
            @NonNull AppCompatImageView imageRecoveryIcon,
            @NonNull AppCompatImageView imageSimilarIcon,
            @NonNull AppCompatImageView networkDetectIcon,
            @NonNull AppCompatImageView notificationCleanIcon,
            @NonNull ImageView permissionBubbleIcon,
            @NonNull AppCompatImageView phoneBoostIcon,
            @NonNull AppCompatImageView phoneCoolIcon,
            @NonNull AppCompatImageView shortVideoArrowIcon,
            @NonNull AppCompatImageView shortVideoIcon,
            @NonNull AppCompatImageView virusKillIcon,
            @NonNull AppCompatImageView wechatArrowIcon,
            @NonNull AppCompatImageView wechatIcon,
            @NonNull LinearLayout appsManagerLayout,
            @NonNull LinearLayout batterySaverLayout,
            @NonNull LinearLayout cleanSizeRow,
            @NonNull LinearLayout imageRecoveryRow,
            @NonNull LinearLayout imageSimilarRow,
            @NonNull LinearLayout networkDetectRow,
            @NonNull LinearLayout notificationCleanRow,
            @NonNull LinearLayout phoneBoostRow,
            @NonNull LinearLayout phoneCoolRow,
            @NonNull LinearLayout virusKillRow,
            @NonNull View statusView,
            @NonNull Chip appLockMarker,
            @NonNull ImageView permissionTipsIcon,
            @NonNull ScrollView scrollView,
            @NonNull AppCompatTextView appLockTitle,
            @NonNull AppCompatTextView appsManagerTitle,
            @NonNull AppCompatTextView batterySaverTitle,
            @NonNull TextView cleanSizeText,
            @NonNull TextView cleanTips,
            @NonNull TextView cleanUnit,
            @NonNull TextView homeCleanButtonText,
            @NonNull AppCompatTextView imageRecoveryTitle,
            @NonNull AppCompatTextView imageSimilarTitle,
            @NonNull AppCompatTextView networkDetectTitle,
            @NonNull AppCompatTextView notificationCleanTitle,
            @NonNull TextView permissionBubbleText,
            @NonNull AppCompatTextView phoneBoostTitle,
            @NonNull AppCompatTextView phoneCoolTitle,
            @NonNull AppCompatTextView recommendTitle,
            @NonNull AppCompatTextView shortVideoTitle,
            @NonNull AppCompatTextView specialCleanTitle,
            @NonNull AppCompatTextView virusKillTitle,
            @NonNull AppCompatTextView wechatCleanTitle
    ) {
        this.rootScrollView = rootScrollView;
        this.actionBar = actionBar;
        this.appLockLayout = appLockLayout;
        this.cleanSizeLayout = cleanSizeLayout;
        this.recommendLayout = recommendLayout;
        this.shortVideoCleanLayout = shortVideoCleanLayout;
        this.wechatCleanLayout = wechatCleanLayout;
        this.cleanerTitle = cleanerTitle;
        this.drawerMenu = drawerMenu;
        this.homeCleanTitle = homeCleanTitle;
        this.appLockIcon = appLockIcon;
        this.appsManagerIcon = appsManagerIcon;
        this.batterySaverIcon = batterySaverIcon;
        this.eventIcon = eventIcon;
        this.homeCleanBottomIcon = homeCleanBottomIcon;
        this.homeCleanButtonIcon = homeCleanButtonIcon;
        this.homeCleanCircleIcon = homeCleanCircleIcon;
        this.imageRecoveryIcon = imageRecoveryIcon;
        this.imageSimilarIcon = imageSimilarIcon;
        this.networkDetectIcon = networkDetectIcon;
        this.notificationCleanIcon = notificationCleanIcon;
        this.permissionBubbleIcon = permissionBubbleIcon;
        this.phoneBoostIcon = phoneBoostIcon;
        this.phoneCoolIcon = phoneCoolIcon;
        this.shortVideoArrowIcon = shortVideoArrowIcon;
        this.shortVideoIcon = shortVideoIcon;
        this.virusKillIcon = virusKillIcon;
        this.wechatArrowIcon = wechatArrowIcon;
        this.wechatIcon = wechatIcon;
        this.appsManagerLayout = appsManagerLayout;
        this.batterySaverLayout = batterySaverLayout;
        this.cleanSizeRow = cleanSizeRow;
        this.imageRecoveryRow = imageRecoveryRow;
        this.imageSimilarRow = imageSimilarRow;
        this.networkDetectRow = networkDetectRow;
        this.notificationCleanRow = notificationCleanRow;
        this.phoneBoostRow = phoneBoostRow;
        this.phoneCoolRow = phoneCoolRow;
        this.virusKillRow = virusKillRow;
        this.statusView = statusView;
        this.appLockMarker = appLockMarker;
        this.permissionTipsIcon = permissionTipsIcon;
        this.scrollView = scrollView;
        this.appLockTitle = appLockTitle;
        this.appsManagerTitle = appsManagerTitle;
        this.batterySaverTitle = batterySaverTitle;
        this.cleanSizeText = cleanSizeText;
        this.cleanTips = cleanTips;
        this.cleanUnit = cleanUnit;
        this.homeCleanButtonText = homeCleanButtonText;
        this.imageRecoveryTitle = imageRecoveryTitle;
        this.imageSimilarTitle = imageSimilarTitle;
        this.networkDetectTitle = networkDetectTitle;
        this.notificationCleanTitle = notificationCleanTitle;
        this.permissionBubbleText = permissionBubbleText;
        this.phoneBoostTitle = phoneBoostTitle;
        this.phoneCoolTitle = phoneCoolTitle;
        this.recommendTitle = recommendTitle;
        this.shortVideoTitle = shortVideoTitle;
        this.specialCleanTitle = specialCleanTitle;
        this.virusKillTitle = virusKillTitle;
        this.wechatCleanTitle = wechatCleanTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View view = inflater.inflate(com.app.booster.R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        int id;

        id = com.xyz.dom.R.id.action_bar;
        ConstraintLayout actionBar = view.findViewById(id);
        if (actionBar == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.cl_app_lock;
        ConstraintLayout appLockLayout = view.findViewById(id);
        if (appLockLayout == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.cl_clean_size;
        ConstraintLayout cleanSizeLayout = view.findViewById(id);
        if (cleanSizeLayout == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.cl_recommend;
        LinearLayout recommendLayout = view.findViewById(id);
        if (recommendLayout == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.cl_short_video_clean;
        ConstraintLayout shortVideoCleanLayout = view.findViewById(id);
        if (shortVideoCleanLayout == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.cl_wechat_clean;
        ConstraintLayout wechatCleanLayout = view.findViewById(id);
        if (wechatCleanLayout == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.cleaner;
        AppCompatTextView cleanerTitle = view.findViewById(id);
        if (cleanerTitle == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.drawer_menu;
        ImageView drawerMenu = view.findViewById(id);
        if (drawerMenu == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.home_clean_title;
        TextView homeCleanTitle = view.findViewById(id);
        if (homeCleanTitle == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_app_lock;
        AppCompatImageView appLockIcon = view.findViewById(id);
        if (appLockIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_apps_manager;
        AppCompatImageView appsManagerIcon = view.findViewById(id);
        if (appsManagerIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_battery_saver;
        AppCompatImageView batterySaverIcon = view.findViewById(id);
        if (batterySaverIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_event;
        ImageView eventIcon = view.findViewById(id);
        if (eventIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_home_clean_bottom;
        ImageView homeCleanBottomIcon = view.findViewById(id);
        if (homeCleanBottomIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_home_clean_btn;
        ImageView homeCleanButtonIcon = view.findViewById(id);
        if (homeCleanButtonIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_home_clean_circle;
        ImageView homeCleanCircleIcon = view.findViewById(id);
        if (homeCleanCircleIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_image_recovery;
        AppCompatImageView imageRecoveryIcon = view.findViewById(id);
        if (imageRecoveryIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_image_similar;
        AppCompatImageView imageSimilarIcon = view.findViewById(id);
        if (imageSimilarIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_network_detect;
        AppCompatImageView networkDetectIcon = view.findViewById(id);
        if (networkDetectIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_notification_clean;
        AppCompatImageView notificationCleanIcon = view.findViewById(id);
        if (notificationCleanIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_permission_bubble;
        ImageView permissionBubbleIcon = view.findViewById(id);
        if (permissionBubbleIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_phone_boost;
        AppCompatImageView phoneBoostIcon = view.findViewById(id);
        if (phoneBoostIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_phone_cool;
        AppCompatImageView phoneCoolIcon = view.findViewById(id);
        if (phoneCoolIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_short_video_arrow;
        AppCompatImageView shortVideoArrowIcon = view.findViewById(id);
        if (shortVideoArrowIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_short_video_icon;
        AppCompatImageView shortVideoIcon = view.findViewById(id);
        if (shortVideoIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_virus_kill;
        AppCompatImageView virusKillIcon = view.findViewById(id);
        if (virusKillIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_wechat_arrow;
        AppCompatImageView wechatArrowIcon = view.findViewById(id);
        if (wechatArrowIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.iv_wechat_icon;
        AppCompatImageView wechatIcon = view.findViewById(id);
        if (wechatIcon == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.ll_apps_manager;
        LinearLayout appsManagerLayout = view.findViewById(id);
        if (appsManagerLayout == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.ll_battery_saver;
        LinearLayout batterySaverLayout = view.findViewById(id);
        if (batterySaverLayout == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.ll_clean_size;
        LinearLayout cleanSizeRow = view.findViewById(id);
        if (cleanSizeRow == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.ll_image_recovery;
        LinearLayout imageRecoveryRow = view.findViewById(id);
        if (imageRecoveryRow == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.ll_image_similar;
        LinearLayout imageSimilarRow = view.findViewById(id);
        if (imageSimilarRow == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.ll_network_detect;
        LinearLayout networkDetectRow = view.findViewById(id);
        if (networkDetectRow == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.ll_notification_clean;
        LinearLayout notificationCleanRow = view.findViewById(id);
        if (notificationCleanRow == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.ll_phone_boost;
        LinearLayout phoneBoostRow = view.findViewById(id);
        if (phoneBoostRow == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.ll_phone_cool;
        LinearLayout phoneCoolRow = view.findViewById(id);
        if (phoneCoolRow == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.ll_virus_kill;
        LinearLayout virusKillRow = view.findViewById(id);
        if (virusKillRow == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.mStatusView;
        View statusView = view.findViewById(id);
        if (statusView == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.mc_app_lock_marker;
        Chip appLockMarker = view.findViewById(id);
        if (appLockMarker == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.permission_tips;
        ImageView permissionTipsIcon = view.findViewById(id);
        if (permissionTipsIcon == null) {
            throw notFound(view, id);
        }

        ScrollView scrollView = (ScrollView) view;

        id = com.app.booster.R.id.tv_app_lock;
        AppCompatTextView appLockTitle = view.findViewById(id);
        if (appLockTitle == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_apps_manager;
        AppCompatTextView appsManagerTitle = view.findViewById(id);
        if (appsManagerTitle == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_battery_saver;
        AppCompatTextView batterySaverTitle = view.findViewById(id);
        if (batterySaverTitle == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_clean_size;
        TextView cleanSizeText = view.findViewById(id);
        if (cleanSizeText == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_clean_tips;
        TextView cleanTips = view.findViewById(id);
        if (cleanTips == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_clean_unit;
        TextView cleanUnit = view.findViewById(id);
        if (cleanUnit == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_home_clean_btn;
        TextView homeCleanButtonText = view.findViewById(id);
        if (homeCleanButtonText == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_image_recovery;
        AppCompatTextView imageRecoveryTitle = view.findViewById(id);
        if (imageRecoveryTitle == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_image_similar;
        AppCompatTextView imageSimilarTitle = view.findViewById(id);
        if (imageSimilarTitle == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_network_detect;
        AppCompatTextView networkDetectTitle = view.findViewById(id);
        if (networkDetectTitle == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_notification_clean;
        AppCompatTextView notificationCleanTitle = view.findViewById(id);
        if (notificationCleanTitle == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_permission_bubble;
        TextView permissionBubbleText = view.findViewById(id);
        if (permissionBubbleText == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_phone_boost;
        AppCompatTextView phoneBoostTitle = view.findViewById(id);
        if (phoneBoostTitle == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_phone_cool;
        AppCompatTextView phoneCoolTitle = view.findViewById(id);
        if (phoneCoolTitle == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_recommend;
        AppCompatTextView recommendTitle = view.findViewById(id);
        if (recommendTitle == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_short_video;
        AppCompatTextView shortVideoTitle = view.findViewById(id);
        if (shortVideoTitle == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_special_clean;
        AppCompatTextView specialCleanTitle = view.findViewById(id);
        if (specialCleanTitle == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_virus_kill;
        AppCompatTextView virusKillTitle = view.findViewById(id);
        if (virusKillTitle == null) {
            throw notFound(view, id);
        }

        id = com.app.booster.R.id.tv_wechat_clean;
        AppCompatTextView wechatCleanTitle = view.findViewById(id);
        if (wechatCleanTitle == null) {
            throw notFound(view, id);
        }

        return new HomeFragmentBinding(
            (ScrollView) view,
            actionBar,
            appLockLayout,
            cleanSizeLayout,
            recommendLayout,
            shortVideoCleanLayout,
            wechatCleanLayout,
            cleanerTitle,
            drawerMenu,
            homeCleanTitle,
            appLockIcon,
            appsManagerIcon,
            batterySaverIcon,
            eventIcon,
            homeCleanBottomIcon,
            homeCleanButtonIcon,
            homeCleanCircleIcon,
            imageRecoveryIcon,
            imageSimilarIcon,
            networkDetectIcon,
            notificationCleanIcon,
            permissionBubbleIcon,
            phoneBoostIcon,
            phoneCoolIcon,
            shortVideoArrowIcon,
            shortVideoIcon,
            virusKillIcon,
            wechatArrowIcon,
            wechatIcon,
            appsManagerLayout,
            batterySaverLayout,
            cleanSizeRow,
            imageRecoveryRow,
            imageSimilarRow,
            networkDetectRow,
            notificationCleanRow,
            phoneBoostRow,
            phoneCoolRow,
            virusKillRow,
            statusView,
            appLockMarker,
            permissionTipsIcon,
            scrollView,
            appLockTitle,
            appsManagerTitle,
            batterySaverTitle,
            cleanSizeText,
            cleanTips,
            cleanUnit,
            homeCleanButtonText,
            imageRecoveryTitle,
            imageSimilarTitle,
            networkDetectTitle,
            notificationCleanTitle,
            permissionBubbleText,
            phoneBoostTitle,
            phoneCoolTitle,
            recommendTitle,
            shortVideoTitle,
            specialCleanTitle,
            virusKillTitle,
            wechatCleanTitle
        );
    }

    private static NullPointerException notFound(View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        return new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}

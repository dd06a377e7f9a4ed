package app.booster.core;

import app.booster.core.AdConfig2.AdPlacementType;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.app.BoostApplication;
import com.app.booster.module.similar.SimilarImgRenderAdView;
import com.app.booster.ui.similar_image.DXEmptyView;
import com.app.booster.ui.similar_image.DXLoadingInside;
import com.app.booster.view.FLProgressBar;
import com.fl.ad.FLAdLoader;
import com.google.android.material.button.MaterialButton;
import com.shoveller.wxclean.view.SmoothCheckBox;
import app.booster.core.PhotoScanner.ScanListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SimilarImageActivity extends BaseActivity {
    public static final String EXTRA_SOURCE = StringDecoder.decode("");
    public static final String SOURCE_EXCLUDED = StringDecoder.decode("");
    public static final String EXTRA_ENTRY = StringDecoder.decode("");
    public static final int REQUEST_CODE_STORAGE = 100;
    private static final int REQUEST_CODE_SETTING = 103;
    private static final int REQUEST_CODE_PERMISSION = 20003;
    private static final int MSG_DELETE_DONE = 963;
    public static boolean isAlive = false;
    private static boolean confirmExit = false;

    private DeleteThread deleteThread;
    private long lastScanTime;
    private int groupCount = 0;
    private long totalSize = 0L;
    private int sourceType = 0;
    private String source;
    private PhotoScanner scanner;
    private List<MediaItem2> selectedItems;
    private SimilarGroupAdapter adapter;
    private final ArrayList<PhotoGroup> groups = new ArrayList<>();
    private AlertDialog cancelDialog;
    private MaterialButton deleteButton;
    private DXLoadingInside loadingView;
    private FLProgressBar progressBar;
    private TextView countText;
    private DXEmptyView emptyView;
    private CompoundButton autoFilterSwitch;
    private final Handler handler = new SimilarImageActivity.SafeHandler(this);
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ImageItem changedItem = (ImageItem)intent.getSerializableExtra(StringDecoder.decode(""));
            if (!groups.isEmpty()) {
                Iterator groupIterator = groups.iterator();

                while(groupIterator.hasNext()) {
                    PhotoGroup group = (PhotoGroup)groupIterator.next();
                    if (group.getKey().equals(intent.getStringExtra(StringDecoder.decode("")))) {
                        Iterator itemIterator = group.getItems().iterator();

                        while(itemIterator.hasNext()) {
                            MediaItem2 item = (MediaItem2)itemIterator.next();
                            if (changedItem.getPath().equals(item.getPath())) {
                                item.setSelected(changedItem.isSelected());
                            }
                        }
                    }
                }

                adapter.notifyDataSetChanged();
                updateDeleteButton();
            }

        }
    };
    private final ScanListener scanListener = new ScanListener() {
        @Override
        public void onGroup(PhotoGroup group) {
            groups.add(0, group);
            if (groups.size() <= 0) {
                deleteButton.setVisibility(View.GONE);
            } else {
                countText.setText(Html.fromHtml(String.format(getString(R.string.similar_pic_all_num), countItems())));
                adapter.notifyDataSetChanged();
            }

        }

        @Override
        public void onProgress(int progress, int count, String text) {
            loadingView.setVisibility(View.GONE);
            progressBar.setProgress(progress);
        }

        @Override
        public void onCount(int count) {
            loadingView.setVisibility(View.GONE);
            progressBar.setMax(count);
        }

        @Override
        public void onStart() {
            confirmExit = true;
            lastScanTime = SystemClock.elapsedRealtime();
            loadingView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinish() {
            confirmExit = false;
            progressBar.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            updateUi();
            if (cancelDialog != null && cancelDialog.isShowing()) {
                cancelDialog.dismiss();
            }

            loadingView.setVisibility(View.GONE);
            autoFilterSwitch.setVisibility(View.VISIBLE);
        }
    };

    private void checkPermissions() {
        PermissionHelper2 permissionHelper = PermissionHelper2.getInstance(this);
        String firstPermission = StringDecoder.decode("");
        String secondPermission = StringDecoder.decode("");
        List missingPermissions = new ArrayList();
        if (!permissionHelper.hasPermission(this, firstPermission)) {
            missingPermissions.add(firstPermission);
        }

        if (!permissionHelper.hasPermission(this, secondPermission)) {
            missingPermissions.add(secondPermission);
        }

        if (missingPermissions.isEmpty()) {
            startScan();
        } else if (PrefStore2.getInstance().isToastShown()) {
            DialogInterface.OnClickListener settingsListener = (dialog, which) -> onOpenSettingsClick(dialog, which);
            DialogInterface.OnClickListener exitListener = (dialog, which) -> onExitClick(dialog, which);
            showPermissionDialog(R.string.access_storage_title, this.getString(R.string.access_storage_go_setting_message), R.string.to_setting, settingsListener, R.string.no_and_cancel, exitListener);
        } else {
            ActivityCompat.requestPermissions(this, (String[])missingPermissions.toArray(new String[0]), REQUEST_CODE_PERMISSION);
        }

    }

    private void readIntentExtras() {
        source = getIntent().getStringExtra(EXTRA_SOURCE);
        sourceType = getIntent().getIntExtra(StringDecoder.decode(""), -1);
        if (!TextUtils.isEmpty(source) && !source.equals(SOURCE_EXCLUDED)) {
        }

    }

    private AlertDialog createCancelDialog() {
        if (cancelDialog == null) {
            ExitDialogBuilder builder = new ExitDialogBuilder();
            builder.setActivity(this);
            builder.setTitle(getResources().getString(R.string.cancel_scanning));
            builder.setMessage(getResources().getString(R.string.confirm_dialog_msg));
            builder.setPositiveText(getResources().getString(R.string.app_clean_dialog_cancel));
            builder.setNegativeText(getResources().getString(R.string.common_cancel));
            builder.setPositiveAction(null);
            builder.setNegativeAction(() -> onCancelScan());
            cancelDialog = CancelDialogHelper.showCancelDialog(builder);
            cancelDialog.setCancelable(false);
        }

        return cancelDialog;
    }

    private void deleteFiles(List<MediaItem2> items) {
        if (items != null && groups != null) {
            Iterator groupIterator = groups.iterator();

            while(groupIterator.hasNext()) {
                PhotoGroup group = (PhotoGroup)groupIterator.next();
                Iterator itemIterator = items.iterator();

                while(itemIterator.hasNext()) {
                    MediaItem2 item = (MediaItem2)itemIterator.next();
                    group.getItems().remove(item);
                }

                // A group with fewer than two images is no longer a similar group
                if (group.getItems().size() < 2) {
                    groupIterator.remove();
                }
            }
        }

        deleteThread = new SimilarImageActivity.DeleteThread(items);
        deleteThread.start();
    }

    private void deleteSelected() {
        if (selectedItems != null) {
            deleteFiles(selectedItems);
        }

    }

    private int countItems() {
        int count = 0;
        if (groups != null && groups.size() != 0) {
            Iterator groupIterator = groups.iterator();

            while(groupIterator.hasNext()) {
                PhotoGroup group = (PhotoGroup)groupIterator.next();
                if (group.getItems() != null) {
                    count += group.getItems().size();
                }
            }
        }

        return count;
    }

    private void initViews() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.similar_pic_title_bar_color));
        }

        RelativeLayout titleLayout = (RelativeLayout)findViewById(R.id.boost_result_title);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.similar_pic_title_bar_color));
        titleLayout.findViewById(R.id.back_btn).setOnClickListener(view -> onBackClick(view));
        ((TextView)titleLayout.findViewById(R.id.title_text)).setText(R.string.similar_pictures);
        loadingView = (DXLoadingInside)findViewById(R.id.loading);
        progressBar = (FLProgressBar)findViewById(R.id.progress_bar);
        progressBar.setColors(new int[]{96, 130, 230});
        progressBar.setProgress(0);
        loadingView.setMessage(R.string.common_loading);
        ListView listView = (ListView)findViewById(R.id.similar_list);
        adapter = new SimilarGroupAdapter(this, groups, new SmoothCheckBox.h() {
            @Override
            public void a(SmoothCheckBox checkBox, boolean checked) {
                updateDeleteButton();
            }
        });
        deleteButton = (MaterialButton)findViewById(R.id.bottom_button);
        emptyView = (DXEmptyView)findViewById(R.id.emptyView);
        emptyView.setMessage(R.string.not_found_similar_image);
        countText = (TextView)findViewById(R.id.image_count);
        autoFilterSwitch = (CompoundButton)findViewById(R.id.auto_filt_switch);
        autoFilterSwitch.setChecked(true);
        autoFilterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked) {
                    selectAllButBest();
                } else {
                    unselectAll();
                }

                updateDeleteButton();
            }
        });
        listView.setAdapter(adapter);
        deleteButton.setEnabled(false);
        deleteButton.setOnClickListener(view -> onDeleteClick(view));
    }

    private void onOpenSettingsClick(DialogInterface dialog, int which) {
        startActivityForResult(PackageUtils2.createAppDetailsIntent(this.getPackageName()), REQUEST_CODE_SETTING);
    }

    private void onExitClick(DialogInterface dialog, int which) {
        finish();
    }

    private void onCancelScan() throws Exception {
        scanner.removeListener(scanListener);
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDeleteClick(View view) {
        selectedItems = getSelectedItems();
        showDeleteConfirm();
        EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
        AdLoaderCache.getInstance(BoostApplication.getInstance()).saveSetting(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void performDelete() throws Exception {
        try {
            JSONObject event = new JSONObject();
            event.put(StringDecoder.decode(""), autoFilterSwitch.isChecked());
            event.put(StringDecoder.decode(""), groupCount);
            event.put(StringDecoder.decode(""), totalSize / 1024L);
            AdLoaderCache.getInstance(BoostApplication.getInstance()).sendEvent(StringDecoder.decode(""), event);
        } catch (JSONException e) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }

        deleteSelected();
        if (autoFilterSwitch.isChecked()) {
            autoFilterSwitch.setChecked(false);
        }

    }

    private void startScan() {
        scanner = new PhotoScanner();
        scanner.addListener(scanListener);
        scanner.start3();
    }

    private void selectAllButBest() {
        if (groups != null && groups.size() > 0) {
            Iterator groupIterator = groups.iterator();

            while(groupIterator.hasNext()) {
                PhotoGroup group = (PhotoGroup)groupIterator.next();
                Iterator itemIterator = group.getItems().iterator();

                while(itemIterator.hasNext()) {
                    MediaItem2 item = (MediaItem2)itemIterator.next();
                    item.setSelected(!item.isBest());
                }
            }

            adapter.notifyDataSetChanged();
        }

    }

    private void unselectAll() {
        if (groups != null && groups.size() > 0) {
            Iterator groupIterator = groups.iterator();

            while(groupIterator.hasNext()) {
                PhotoGroup group = (PhotoGroup)groupIterator.next();
                Iterator itemIterator = group.getItems().iterator();

                while(itemIterator.hasNext()) {
                    MediaItem2 item = (MediaItem2)itemIterator.next();
                    item.setSelected(false);
                }
            }

            adapter.notifyDataSetChanged();
        }

    }

    private void loadBannerAd() {
        if (BoostApplication.shouldShowAd()) {
            RiskConfigManager.RiskConfig riskConfig = RiskConfigManager.getConfig(AdPlacementType.NO_RISK);
            if (riskConfig != null && riskConfig.isReady()) {
                AutoRefreshAdView adView = (AutoRefreshAdView)findViewById(R.id.ad_view_similar);
                if (riskConfig.weightI == 0) {
                    AdManager3.getInstance().loadAdWithFlag(this, StringDecoder.decode(""), adView, StringDecoder.decode(""), false);
                } else {
                    loadNativeAd(this, adView, StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }

        }
    }

    private void loadNativeAd(final Activity activity, ViewGroup container, String slotId, String placement) {
        if (container != null) {
            FLAdLoader loader = (new FLAdLoader.Builder(activity)).setExpressHeight(ScreenUtils2.getScreenWidth()).setSlotId(slotId).setPlacement(placement).build();
            loader.setCallback(new AdCallback() {
                @Override
                public void onAdLoaded(Tag tag) {
                    super.onAdLoaded(tag);
                }

                @Override
                public void onAdShown(Tag tag) {
                    super.onAdShown(tag);
                }
            });
            loader.attachAutoRefreshAd(activity, container, () -> new AdViewHolder(new SimilarImgRenderAdView(activity)), RiskConfigManager.getConfig(AdPlacementType.NO_RISK));
        }
    }

    private void showDeleteConfirm() {
        ExitDialogBuilder builder = new ExitDialogBuilder();
        builder.setActivity(this);
        builder.setTitle(getResources().getString(R.string.app_clean_dialog_title_confirm));
        builder.setMessage(Html.fromHtml(this.getString(R.string.duplicate_image_delete_confirm, selectedItems.size())));
        builder.setPositiveText(getResources().getString(R.string.app_clean_dialog_delete));
        builder.setNegativeText(getResources().getString(R.string.cancel));
        builder.setPositiveAction(() -> performDelete());
        builder.setNegativeAction(null);
        CancelDialogHelper.showCancelDialog(builder).show();
    }

    private void showPermissionDialog(@StringRes int titleRes, String message, @StringRes int positiveRes, DialogInterface.OnClickListener positiveListener, @StringRes int negativeRes, DialogInterface.OnClickListener negativeListener) {
        (new DialogBuilder(this)).setCancelable(false).setTitle(titleRes).setMessage(message).setPositiveButton(positiveRes, positiveListener).setNegativeButton(negativeRes, negativeListener).show();
    }

    private void updateDeleteButton() {
        long selectedSize = 0L;
        if (groups != null && groups.size() > 0) {
            Iterator groupIterator = groups.iterator();

            while(groupIterator.hasNext()) {
                PhotoGroup group = (PhotoGroup)groupIterator.next();
                Iterator itemIterator = group.getItems().iterator();

                while(itemIterator.hasNext()) {
                    MediaItem2 item = (MediaItem2)itemIterator.next();
                    if (item.isChecked()) {
                        selectedSize += item.getSize();
                    }
                }
            }
        }

        if (selectedSize > 0L) {
            deleteButton.setEnabled(true);
        } else {
            deleteButton.setEnabled(false);
        }

    }

    public List<MediaItem2> getSelectedItems() {
        ArrayList selected = new ArrayList();
        Iterator groupIterator = groups.iterator();

        while(groupIterator.hasNext()) {
            PhotoGroup group = (PhotoGroup)groupIterator.next();
            Iterator itemIterator = group.getItems().iterator();

            while(itemIterator.hasNext()) {
                MediaItem2 item = (MediaItem2)itemIterator.next();
                if (item.isChecked()) {
                    selected.add(item);
                }
            }
        }

        return selected;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_SETTING) {
            if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == -1) {
                finish();
            } else {
                startScan();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onBackPressed() {
        if (confirmExit) {
            createCancelDialog().show();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_similar_imagefilter);
        readIntentExtras();
        scanner = new PhotoScanner();
        initViews();
        PermissionHelper2 permissionHelper = PermissionHelper2.getInstance(this);
        if (permissionHelper.hasPermission(this, StringDecoder.decode("")) && permissionHelper.hasPermission(this, StringDecoder.decode(""))) {
            startScan();
        } else {
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkPermissions();
                }
            }, 200L);
        }

        BroadcastHelper.registerActionReceiver(this, receiver, StringDecoder.decode(""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastHelper.unregisterActionReceiver(this, receiver);
        scanner.removeListener(scanListener);
        isAlive = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                startScan();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, StringDecoder.decode(""))) {
                    PrefStore2.getInstance().setToastShown(true);
                }

                finish();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        AdLoaderCache.getInstance(BoostApplication.getInstance()).saveSetting(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public void updateUi() {
        boolean empty = this.groups.isEmpty();
        if (empty) {
            autoFilterSwitch.setChecked(false);
            autoFilterSwitch.setEnabled(false);
            loadBannerAd();
            AdLoaderCache.getInstance(BoostApplication.getInstance()).saveSetting(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            AdLoaderCache.getInstance(BoostApplication.getInstance()).saveSetting(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        countText.setText(Html.fromHtml(String.format(getString(R.string.similar_pic_all_num), countItems())));
        if (empty) {
            deleteButton.setVisibility(View.GONE);
            countText.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.VISIBLE);
            countText.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        updateDeleteButton();
    }

    public class DeleteThread extends Thread {
        public List<MediaItem2> items;

        public DeleteThread(List<MediaItem2> items) {
            this.items = items;
        }

        @Override
        public void run() {
            long deletedSize = 0L;

            for(int i = 0; i < items.size(); ++i) {
                MediaItem2 item = items.get(i);
                File file = new File(item.getPath());
                if (file.exists()) {
                    getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode("") + item.getId(), null);
                    file.delete();
                } else {
                    getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode("") + item.getId(), null);
                }

                deletedSize += item.getSize();
            }

            handler.obtainMessage(SimilarImageActivity.MSG_DELETE_DONE, deletedSize).sendToTarget();
        }
    }

    public static class SafeHandler extends Handler {
        private WeakReference<SimilarImageActivity> activityRef;

        public SafeHandler(SimilarImageActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            SimilarImageActivity activity = this.activityRef.get();
            if (activity != null) {
                if (message.what == MSG_DELETE_DONE) {
                    activity.adapter.notifyDataSetChanged();
                    activity.updateUi();
                }

            }
        }
    }

}

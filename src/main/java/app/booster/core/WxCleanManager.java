package app.booster.core;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.shoveller.wxclean.R;
import com.shoveller.wxclean.provider.WxCleanProvider;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WxCleanManager {

    public static final String logTag = StringDecoder.decode("");
    private static WxCleanManager instance;
    private static HashMap<String, IconPair> appIcons = new HashMap<>();

    static {
        appIcons.put(StringDecoder.decode(""), new IconPair(R.drawable.big_dy_icon, R.drawable.small_dy_icon));
        appIcons.put(StringDecoder.decode(""), new IconPair(R.drawable.big_hs_icon, R.drawable.small_hs_icon));
        appIcons.put(StringDecoder.decode(""), new IconPair(R.drawable.big_hsjs_icon, R.drawable.small_hsjs_icon));
        appIcons.put(StringDecoder.decode(""), new IconPair(R.drawable.big_ppx_icon, R.drawable.small_ppx_icon));
        appIcons.put(StringDecoder.decode(""), new IconPair(R.drawable.big_ks_icon, R.drawable.small_ks_icon));
        appIcons.put(StringDecoder.decode(""), new IconPair(R.drawable.big_yk_icon, R.drawable.small_yk_icon));
        appIcons.put(StringDecoder.decode(""), new IconPair(R.drawable.big_lsp_icon, R.drawable.small_lsp_icon));
        appIcons.put(StringDecoder.decode(""), new IconPair(R.drawable.big_ws_icon, R.drawable.small_ws_icon));
        appIcons.put(StringDecoder.decode(""), new IconPair(R.drawable.big_yku_icon, R.drawable.small_yku_icon));
        appIcons.put(StringDecoder.decode(""), new IconPair(R.drawable.big_aqy_icon, R.drawable.small_aqy_icon));
        appIcons.put(StringDecoder.decode(""), new IconPair(R.drawable.big_xgsp_icon, R.drawable.small_xgsp_icon));
        appIcons.put(StringDecoder.decode(""), new IconPair(R.drawable.big_tx_icon, R.drawable.small_tx_icon));
    }

    private ItemSource dataSource = null;
    private ReloadSource reloadSource = null;
    private ResultListener resultListener = null;
    private CleanPageListener completionListener = null;

    private List<FileGroup> items = new ArrayList<>();

    private Disposable loadSubscription = null;
    private Disposable reloadSubscription = null;

    private WxCleanManager() {
    }

    private void groupItems(List<ItemRecord> records) {
        items = new ArrayList<>();
        String category = "";

        FileGroup group = null;

        for (ItemRecord file : records) {
            if (category.equals(file.getCategory())) {
                group.addChild(file);
            } else {
                category = file.getCategory();
                group = new FileGroup();

                if (appIcons.containsKey(category)) {
                    IconPair pair = appIcons.get(category);
                    group.setCount(pair.getBigIcon());
                    group.setPosition(pair.getSmallIcon());
                } else {
                    group.setCount(R.drawable.shortvideo_placeholder);
                    group.setPosition(R.drawable.shortvideo_placeholder);
                }
                group.setName(category);
                group.addChild(file);

                items.add(group);
            }
        }
    }

    public static WxCleanManager getInstance() {
        if (null == instance) {
            synchronized (WxCleanManager.class) {
                if (null == instance) {
                    instance = new WxCleanManager();
                }
            }
        }
        return instance;
    }

    public static String getMimeType(String path, String fallback) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        if (path != null) {
            try {
                retriever.setDataSource(path);
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception ignored) {
            }
        }
        return fallback;
    }

    private void notifyCompletion() {
        if (null != this.completionListener) {
            this.completionListener.onCompletion();
        }
    }

    public void buildItems() {
        Logger4.log(logTag, StringDecoder.decode(""));
        this.groupItems(dataSource.getRecords());
        Logger4.log(logTag, StringDecoder.decode("").concat(items.toString()));
        if (null != resultListener) {
            resultListener.onResult(this.items, this.dataSource.getSummary());
        }
    }

    public void cancelReload() {
        if (reloadSubscription != null && !reloadSubscription.isDisposed()) {
            reloadSubscription.dispose();
        }
    }

    public void cancelLoad() {
        if (loadSubscription != null && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
        }
    }

    public void clearIconCache() {
        if (null != appIcons) {
            appIcons.clear();
        }
    }

    public void startReload() {
        if (null == this.reloadSource) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        reloadSubscription = MainThreadHandler.subscribe(reloadSource, () -> notifyCompletion());
    }

    public void startLoad() {
        if (null == dataSource) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        loadSubscription = MainThreadHandler.subscribe(dataSource, () -> buildItems());
    }

    public List<ItemRecord> getRawItems() {
        return dataSource.getRecords();
    }

    public List<FileGroup> getItems() {
        return this.items;
    }

    public void setReloadSource(ReloadSource reloadSource) {
        this.reloadSource = reloadSource;
    }

    public void setDataSource(ItemSource dataSource) {
        this.dataSource = dataSource;
    }

    public void openFile(Context context, File file) {
        Intent intent = new Intent(StringDecoder.decode(""));
        String type = getMimeType(file.getAbsolutePath(), StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  // 包含7.0
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, WxCleanProvider.getAuthority(), file);
            intent.setDataAndType(contentUri, type);
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, R.string.wx_can_not_open_this_file, Toast.LENGTH_SHORT).show();
        }
    }

    public void setCompletionListener(CleanPageListener completionListener) {
        this.completionListener = completionListener;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

}

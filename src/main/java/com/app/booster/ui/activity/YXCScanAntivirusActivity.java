package com.app.booster.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.booster.core.AntivirusResultActivity;
import app.booster.core.AppPrefs;
import app.booster.core.PrivacyScanAdapter;
import app.booster.core.ScanAntivirusRiskBase;
import app.booster.core.StoredItem;
import app.booster.core.StringDecoder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 病毒查杀扫描：逐项检查已安装的用户应用（可调试的测试/篡改包、可发短信的应用），
 * 记下扫描日期、风险数与风险包名，再进入风险页或结果页
 */
public class YXCScanAntivirusActivity extends AppCompatActivity {
    /**
     * Each row's result is held back this long before it shows, so even a fast scan visibly steps
     * through the rows.
     */
    private static final long STEP_MS = 800;

    /**
     * Row 0 fills virusItems and row 1 fills binaryItems. They are written on the io thread in
     * check and read on the main thread only after that row has emitted.
     */
    private final ArrayList<StoredItem> virusItems = new ArrayList<>();
    private final ArrayList<StoredItem> binaryItems = new ArrayList<>();
    private List<StoredItem> rows;
    private PrivacyScanAdapter adapter;
    private String source;
    private Disposable scan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_antivirus);
        source = getIntent().getStringExtra(StringDecoder.decode(""));
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title_text)).setText(R.string.antivirus_scan);
        String[] labels = getResources().getStringArray(R.array.antivirus_scan_items);
        // Only the first two labels are used, so the array must hold at least two.
        rows = Arrays.asList(new StoredItem(labels[0]), new StoredItem(labels[1]));
        adapter = new PrivacyScanAdapter(this, rows);
        RecyclerView list = findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // concatMap runs the row checks one after another, each followed by its delay.
        // onScanFinished runs only after both rows. On an error the trace is printed and no next
        // screen is started.
        scan = Observable.range(0, rows.size())
                .concatMap(i -> Observable.fromCallable(() -> check(i)).delay(STEP_MS, TimeUnit.MILLISECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRowDone, Throwable::printStackTrace, this::onScanFinished);
    }

    // row 0: debuggable user apps; row 1: user apps that may send SMS
    private int check(int row) {
        PackageManager pm = getPackageManager();
        ArrayList<StoredItem> found = row == 0 ? virusItems : binaryItems;
        for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            ApplicationInfo app = info.applicationInfo;
            // System apps, this app and entries without applicationInfo are never reported.
            if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName.equals(getPackageName())) {
                continue;
            }
            // Row 0 flags debuggable packages. Row 1 flags packages whose manifest requests
            // SEND_SMS; requestedPermissions is null when a package requests nothing.
            boolean risky = row == 0 ? (app.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    : info.requestedPermissions != null
                    && Arrays.asList(info.requestedPermissions).contains(Manifest.permission.SEND_SMS);
            if (risky) {
                StoredItem item = new StoredItem(info.packageName);
                item.enabled = true;
                item.selected = true;
                found.add(item);
            }
        }
        return row;
    }

    private void onRowDone(int row) {
        StoredItem item = rows.get(row);
        item.enabled = true;
        // A row shows as selected only when it found something. count is the number of packages
        // found, e.g. 2 debuggable apps gives 2.
        item.selected = !(row == 0 ? virusItems : binaryItems).isEmpty();
        item.count = (row == 0 ? virusItems : binaryItems).size();
        adapter.notifyItemChanged(row);
    }

    private void onScanFinished() throws Exception {
        // Saved before leaving: the time of this scan, the total risk count, and a JSON object
        // holding the two package-name lists.
        int risks = virusItems.size() + binaryItems.size();
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        prefs.putInt(StringDecoder.decode(""), risks);
        prefs.putString(StringDecoder.decode(""), new JSONObject()
                .put(StringDecoder.decode(""), packages(virusItems))
                .put(StringDecoder.decode(""), packages(binaryItems)).toString());
        Intent intent;
        // Any risk at all opens the risk screen with both lists. A clean scan opens the result
        // screen with the flag false.
        if (risks > 0) {
            intent = new Intent(this, ScanAntivirusRiskBase.class);
            intent.putExtra(StringDecoder.decode(""), source);
            intent.putExtra(StringDecoder.decode(""), virusItems);
            intent.putExtra(StringDecoder.decode(""), binaryItems);
        } else {
            intent = new Intent(this, AntivirusResultActivity.class);
            intent.putExtra(StringDecoder.decode(""), source);
            intent.putExtra(StringDecoder.decode(""), false);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Only the labels, which here are package names, are kept, e.g. ["a.b","c.d"].
     */
    private static String packages(List<StoredItem> items) {
        JSONArray array = new JSONArray();
        for (StoredItem item : items) {
            array.put(item.label);
        }
        return array.toString();
    }

    @Override
    protected void onDestroy() {
        // Disposing drops the pending delayed steps, so onScanFinished cannot start a screen after
        // this one is destroyed.
        if (scan != null) {
            scan.dispose();
        }
        super.onDestroy();
    }
}

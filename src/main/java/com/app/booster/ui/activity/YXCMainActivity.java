package com.app.booster.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.booster.R;
import com.app.booster.view.BottomBarTab;

import java.util.ArrayList;
import java.util.List;

import app.booster.core.ExitActivity;
import app.booster.core.ExitDialogBinding;
import app.booster.core.FeedbackDialog;
import app.booster.core.HomeFragment;
import app.booster.core.MainDrawerBinding;
import app.booster.core.MeFragment;
import app.booster.core.OptimizeActivity;
import app.booster.core.StringDecoder;
import app.booster.core.VideoWatchFragment;

/** The main screen: home, video and me pages under bottom tabs, and the drawer with its menu rows. */
public class YXCMainActivity extends AppCompatActivity {
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    private static final int PAGE_VIDEO = 1;
    public DrawerLayout drawerLayout;
    public String similarImageExtra;
    private final List<Fragment> pages = new ArrayList<>();
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainDrawerBinding binding = MainDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        drawerLayout = binding.drawerView;
        similarImageExtra = getIntent().getStringExtra(StringDecoder.decode(""));
        Fragment[] created = {new HomeFragment(), VideoWatchFragment.newInstance(), new MeFragment()};
        for (int i = 0; i < created.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("page" + i);
            pages.add(restored != null ? restored : created[i]);
        }
        LinearLayout tabBar = findViewById(R.id.main_tab_bar);
        int[] names = {R.string.tab_home, R.string.tab_video, R.string.tab_me};
        int[] icons = {R.drawable.ic_tab_home, R.drawable.ic_tab_video, R.drawable.ic_tab_me};
        for (int i = 0; i < pages.size(); i++) {
            BottomBarTab tab = BottomBarTab.createFromResource(this, names[i], R.color.tab_text,
                    R.color.tab_text_selected, icons[i], R.drawable.ic_tab_selected);
            int page = i;
            tab.setOnClickListener(v -> showPage(page));
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        binding.llDrawerPhoneInfo.setOnClickListener(v -> startActivity(new Intent(this, OptimizeActivity.class)));
        binding.llDrawerSetting.setOnClickListener(v -> startActivity(new Intent(this, YXCMenuActivity.class)));
        binding.llDrawerFeedBack.setOnClickListener(v -> new FeedbackDialog(this).show());
        binding.llDrawerAbout.setOnClickListener(v -> startActivity(new Intent(this, YXCAboutActivity.class)));
        try {
            binding.tvVersionName.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        showPage(Math.max(0, Math.min(pages.size() - 1, getIntent().getIntExtra(StringDecoder.decode(""), 0))));
    }

    public void showShortVideoPage(String from) {
        showPage(PAGE_VIDEO);
    }

    private void showPage(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(pages.get(current));
            tabs.get(current).setSelected(false);
        } else {
            for (Fragment other : pages) {
                if (other != pages.get(index) && other.isAdded()) {
                    transaction.hide(other);
                }
            }
        }
        Fragment page = pages.get(index);
        if (page.isAdded()) {
            transaction.show(page);
        } else {
            transaction.add(R.id.container, page, "page" + index);
        }
        transaction.commitNow();
        tabs.get(index).setSelected(true);
        current = index;
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            return;
        }
        Dialog dialog = new Dialog(this);
        ExitDialogBinding exit = ExitDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(exit.getRoot());
        exit.cancelButton.setOnClickListener(v -> dialog.dismiss());
        exit.closeIcon.setOnClickListener(v -> dialog.dismiss());
        exit.okButton.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(this, ExitActivity.class).putExtra(StringDecoder.decode(""), getLocalClassName()));
            finish();
        });
        dialog.show();
    }
}

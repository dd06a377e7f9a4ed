package com.app.booster.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.booster.core.AppManageItemBinding;

/** The launchable apps, each with a check box: the app lock's choice of apps. */
class LockAppAdapter extends RecyclerView.Adapter<LockAppAdapter.Holder> {
    /**
     * Called after the shared checked set has already been updated.
     */
    interface OnCheckedListener {
        void onChecked(String packageName, boolean checked);
    }

    private final PackageManager pm;
    private final List<ResolveInfo> all = new ArrayList<>();
    private final List<ResolveInfo> apps = new ArrayList<>();
    /**
     * The caller's own set, not a copy. The switches add and remove packages in it directly.
     */
    final Set<String> checked;
    private final OnCheckedListener listener;

    LockAppAdapter(Context context, Set<String> checked, OnCheckedListener listener) {
        pm = context.getPackageManager();
        this.checked = checked;
        this.listener = listener;
        // Seeding with this app's package keeps it out of the list. The set also keeps only the
        // first launcher activity of each package.
        Set<String> seen = new HashSet<>();
        seen.add(context.getPackageName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            if (seen.add(info.activityInfo.packageName)) all.add(info);
        }
        apps.addAll(all);
    }

    /**
     * Case-insensitive substring match on the label. An empty query brings back every app.
     */
    void filter(String query) {
        apps.clear();
        for (ResolveInfo info : all) {
            if (info.loadLabel(pm).toString().toLowerCase().contains(query.toLowerCase())) apps.add(info);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(AppManageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ResolveInfo info = apps.get(position);
        String pkg = info.activityInfo.packageName;
        holder.binding.appIcon.setImageDrawable(info.loadIcon(pm));
        holder.binding.appName.setText(info.loadLabel(pm));
        // The old listener is cleared before setChecked, so a recycled row does not fire it and
        // change another package's entry.
        holder.binding.switchCompat.setOnCheckedChangeListener(null);
        holder.binding.switchCompat.setChecked(checked.contains(pkg));
        holder.binding.switchCompat.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) checked.add(pkg);
            else checked.remove(pkg);
            if (listener != null) listener.onChecked(pkg, isChecked);
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final AppManageItemBinding binding;

        Holder(AppManageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Size and install time are not shown in this list.
            binding.appSize.setVisibility(View.GONE);
            binding.installTime.setVisibility(View.GONE);
        }
    }
}

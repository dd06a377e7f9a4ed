package app.booster.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PrivacyScanAdapter extends RecyclerView.Adapter<PrivacyScanAdapter.ScanItemHolder> {

    private Context context;
    private List<StoredItem> items;

    public PrivacyScanAdapter(Context context, List<StoredItem> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ScanItemHolder holder, int position) {
        holder.titleView.setText(items.get(position).label);
        holder.progressBar.setVisibility(items.get(position).enabled ? View.GONE : View.VISIBLE);
        if (items.get(position).enabled) {
            holder.stateIcon.setVisibility(View.VISIBLE);
            if (items.get(position).selected) {
                holder.stateIcon.setImageResource(R.drawable.icon_antivirus_risk);
            } else {
                holder.stateIcon.setImageResource(R.drawable.checkable_safe);
            }
        } else {
            holder.stateIcon.setVisibility(View.GONE);
        }
    }

    @NonNull
    @NotNull
    @Override
    public ScanItemHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        ScanItemHolder holder = new ScanItemHolder(LayoutInflater.from(context).inflate(R.layout.item_privacy_scan, parent, false));
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ScanItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView stateIcon;
        public ProgressBar progressBar;

        public ScanItemHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_name);
            stateIcon = itemView.findViewById(R.id.iv_state);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}

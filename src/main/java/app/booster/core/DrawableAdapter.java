package app.booster.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DrawableAdapter extends RecyclerView.Adapter<DrawableAdapter.IconViewHolder> {

    private Context context;

    private List<Drawable> drawables;

    public DrawableAdapter(Context context, List<Drawable> drawables) {
        this.context = context;
        this.drawables = drawables;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IconViewHolder holder, int position) {
        holder.icon.setImageDrawable(drawables.get(position));
    }

    @Override
    @NonNull
    @NotNull
    public IconViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new IconViewHolder(LayoutInflater.from(context).inflate(R.layout.item_antivirus_icon, parent, false));
    }

    @Override
    public int getItemCount() {
        return drawables.size();
    }

    public class IconViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public IconViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(com.xyz.dom.R.id.iv_icon);
        }
    }
}

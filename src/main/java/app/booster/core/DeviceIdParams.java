package app.booster.core;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.fire.phoenix.FPIdParams;

import java.util.List;

public class DeviceIdParams extends FPIdParams {
    private final Context context;

    public DeviceIdParams(Context context) {
        this.context = context;
    }

    @Override
    public List<String> getImeiList() {
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return DeviceIdHelper.getImeiList(context);
    }

    @Override
    public String getOaid() {
        return DeviceIdHelper.getOaid(context);
    }
}

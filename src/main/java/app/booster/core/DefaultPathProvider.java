package app.booster.core;

import android.content.Context;

public class DefaultPathProvider implements PathProvider {

    @Override
    public String[] getPaths(Context context) {
        return null;
    }
}

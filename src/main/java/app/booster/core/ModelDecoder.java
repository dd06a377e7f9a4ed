package app.booster.core;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import androidx.annotation.NonNull;

public interface ModelDecoder<T> extends Encoder<Resource<T>> {

    @NonNull
    EncodeStrategy decode(@NonNull Options source);
}

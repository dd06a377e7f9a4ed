package app.booster.core;

import androidx.annotation.NonNull;

public interface ModelDecoder<T> extends Codec<Resource2<T>> {

    @NonNull
    ImageSourceType decode(@NonNull Options source);
}

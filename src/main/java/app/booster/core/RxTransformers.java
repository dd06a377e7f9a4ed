/*
 * Builds an RxJava transformer that unwraps BaseResponse envelopes. Upstream errors are first
 * converted by ErrorConverter. Each response with status code 200 then emits its data, and any
 * other code becomes a CodedException that carries the code and the message.
 */
package app.booster.core;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class RxTransformers {
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResponse() {
        // onErrorResumeNext comes before flatMap, so only upstream errors pass through
        // ErrorConverter; a CodedException raised by ResponseMapper reaches subscribers
        // unconverted.
        return upstream -> upstream.onErrorResumeNext(new ErrorMapper<>())
                .flatMap(new RxTransformers.ResponseMapper<>());
    }

    public static class ResponseMapper<T> implements Function<BaseResponse<T>, ObservableSource<T>> {
        private ResponseMapper() {
        }

        @Override
        public ObservableSource<T> apply(BaseResponse<T> tBaseResponse) throws Exception {
            int code = tBaseResponse.getStatusCode();
            String msg = tBaseResponse.getMessage();
            if (code == 200) {
                // In RxJava 2, Observable.just rejects null, so a 200 response with null data ends
                // as a NullPointerException error in the stream.
                return Observable.just(tBaseResponse.getData());
            }
            return Observable.error(new CodedException(code, msg));
        }
    }

    public static class ErrorMapper<T> implements Function<Throwable, ObservableSource<? extends BaseResponse<T>>> {

        private ErrorMapper() {
        }

        @Override
        public ObservableSource<? extends BaseResponse<T>> apply(Throwable throwable) throws Exception {
            return Observable.error(ErrorConverter.convert(throwable));
        }
    }
}

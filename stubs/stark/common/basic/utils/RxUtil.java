// Stand-in for the maker's SDK helper: runs doBackground off the main thread and delivers each
// emitted value (null included) to accept on the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RxUtil {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(LifecycleOwner owner, Callback<T> callback) {
        create(callback);
    }

    public static <T> void create(Callback<T> callback) {
        EXECUTOR.execute(() -> {
            try {
                callback.doBackground(new MainEmitter<>(callback));
            } catch (RuntimeException e) {
                LogUtil.e("RxUtil", e);
            }
        });
    }

    private static class MainEmitter<T> implements ObservableEmitter<T> {
        private final Callback<T> callback;
        private volatile boolean done;

        MainEmitter(Callback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onNext(T value) {
            if (!done) MAIN.post(() -> callback.accept(value));
        }

        @Override
        public void onError(Throwable error) {
            done = true;
            LogUtil.e("RxUtil", error);
        }

        @Override
        public void onComplete() {
            done = true;
        }

        /**
         * Ignored, as is the cancellable below, while RxJava's emitters release both when the
         * sequence ends.
         */
        @Override
        public void setDisposable(Disposable d) {
        }

        @Override
        public void setCancellable(Cancellable c) {
        }

        @Override
        public boolean isDisposed() {
            return done;
        }

        /**
         * Returns itself, not a serializing wrapper as in RxJava.
         */
        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }

        @Override
        public boolean tryOnError(Throwable t) {
            onError(t);
            // True even after the emitter is done, while RxJava's tryOnError gives false once
            // disposed.
            return true;
        }
    }
}

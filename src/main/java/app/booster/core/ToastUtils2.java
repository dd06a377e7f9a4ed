package app.booster.core;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

/**
 * Утилита для создания Toast-уведомлений
 */
public class ToastUtils2 {
    
    /**
     * Создает Toast-уведомление с заданным сообщением
     * 
     * @param context контекст приложения
     * @param message сообщение для отображения
     * @param duration длительность отображения (Toast.LENGTH_SHORT или Toast.LENGTH_LONG)
     * @return созданный Toast объект
     */
    public static Toast makeToast(Context context, CharSequence message, int duration) {
        return createToast(context, message, duration);
    }
    
    /**
     * Внутренний метод создания Toast с собственной разметкой
     */
    private static Toast createToast(Context context, CharSequence message, int duration) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        TextView textView = view.findViewById(com.xyz.dom.R.id.text);
        textView.setText(message);
        toast.setView(view);
        if (Build.VERSION.SDK_INT <= 25) {
            patchToastHandler(toast);
        }
        return toast;
    }
    
    /**
     * Создает Toast из строкового ресурса
     * 
     * @param context контекст приложения
     * @param resId   идентификатор строкового ресурса
     * @param duration длительность отображения
     * @return созданный Toast объект
     */
    public static Toast makeToastFromResource(Context context, int resId, int duration) {
        return createToastOnMain(context, context.getText(resId), duration);
    }
    
    /**
     * Создает Toast в главном потоке
     * Безопасный метод для создания Toast из любого потока
     * 
     * @param context контекст приложения
     * @param message сообщение для отображения
     * @param duration длительность отображения
     * @return созданный Toast объект
     */
    public static Toast createToastOnMain(final Context context, final CharSequence message,
                                        final int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final CountDownLatch latch = new CountDownLatch(1);
            final Toast[] toastHolder = new Toast[1];
            TaskExecutors.postToMain(new Runnable() {
                public void run() {
                    toastHolder[0] = makeToast(BoostApplication.getInstance(), message, duration);
                    latch.countDown();
                }
            });
            try {
                latch.await();
            } catch (InterruptedException e) {
            }
            return toastHolder[0];
        }
        return createToast(context, message, duration);
    }
    
    /**
     * Создает Toast, выровненный к верхней части экрана
     * 
     * @param context контекст приложения
     * @param message сообщение
     * @param duration длительность отображения
     * @param topMargin отступ от верха экрана
     * @return созданный Toast объект
     */
    public static Toast makeTopToast(Context context, CharSequence message, int duration, int topMargin) {
        Toast toast = createToastOnMain(context, message, duration);
        toast.setGravity(Gravity.TOP, 0, topMargin);
        return toast;
    }
    
    /**
     * Создает Toast, выровненный к центру экрана
     * 
     * @param context контекст приложения
     * @param message сообщение
     * @param duration длительность отображения
     * @return созданный Toast объект
     */
    public static Toast makeCenterToast(Context context, CharSequence message, int duration) {
        Toast toast = createToastOnMain(context, message, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
    
    /**
     * Оборачивает внутренний Handler Toast, чтобы перехватывать исключения при обработке сообщений
     * 
     * @param toast Toast объект для модификации
     */
    private static void patchToastHandler(Toast toast) {
        try {
            Field innerField = Toast.class.getDeclaredField(StringDecoder.loadDeob(""));
            innerField.setAccessible(true);
            Field handlerField = innerField.getType().getDeclaredField(StringDecoder.loadDeob(""));
            handlerField.setAccessible(true);
            Object inner = innerField.get(toast);
            Handler handler = (Handler) handlerField.get(inner);
            handlerField.set(inner, new ToastHandler(handler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Внутренний класс-обертка для обработки сообщений Toast
     * Перехватывает исключения при обработке сообщений
     */
    public static class ToastHandler extends Handler {
        private Handler wrapped;
        
        public ToastHandler(Handler paramHandler) {
            this.wrapped = paramHandler;
        }
        
        public void dispatchMessage(Message paramMessage) {
            try {
                super.dispatchMessage(paramMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        public void handleMessage(Message paramMessage) {
            this.wrapped.handleMessage(paramMessage);
        }
    }
}

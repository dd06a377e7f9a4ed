package app.booster.core;

import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One link of a task chain: checks the shared conditions, then either executes itself
 * or passes on to the next task.
 */
public abstract class AdTask {
    public AdTask next;
    public final String tag = StringDecoder.decode("") + getSourceKey();
    public String label;
    public Context context;
    public final AdListener onPacketCallback = this::onSuccess;
    public final AdLoadHandler.ResultListener onEventListener = this::onFailure;
    public static AtomicBoolean busy = new AtomicBoolean(false);

    public abstract void execute();

    public abstract void onSuccess(AdRequest request);

    public abstract void onFailure(AdRequest error);

    public abstract boolean isReady();

    @NonNull
    public abstract String getSourceKey();

    public void setNext(AdTask next) {
        this.next = next;
    }

    public static class Builder {
        private AdTask head;
        private AdTask tail;
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder add(AdTask task) {
            if (context == null) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            task.context = context;
            if (head == null) {
                head = task;
                tail = task;
            } else {
                tail.setNext(task);
                tail = task;
            }
            return this;
        }

        public AdTask build() {
            return head;
        }
    }

    public void run() {
        EventReporter2.reportValue(StringDecoder.decode(""), StringDecoder.decode(""));
        AppLog.logPair(tag, StringDecoder.decode("") + this.getSourceKey() + StringDecoder.decode("") + getSourceKey() + StringDecoder.decode(""));
        if (busy.get()) {
            EventReporter2.reportValue(StringDecoder.decode(""), StringDecoder.decode(""));
            AppLog.logPair(tag, StringDecoder.decode("") + getSourceKey() + StringDecoder.decode(""));
            return;
        }
        if (!isScreenOn(context)) {
            EventReporter2.reportValue(StringDecoder.decode(""), StringDecoder.decode(""));
            AppLog.logPair(tag, StringDecoder.decode("") + getSourceKey() + StringDecoder.decode(""));
            return;
        }
        if (AdManager2.getInstance(context).getAdController().getStatus() == 3) return;
        final AdManager2.AdController controller = AdManager2.getInstance(context).getAdController();
        if (controller.isReady()) {
            EventReporter2.reportEvent(StringDecoder.decode(""), getSourceKey());
            AppLog.logPair(tag, StringDecoder.decode(""));
        } else if (controller.isBusy()) {
            EventReporter2.reportEvent(StringDecoder.decode(""), getSourceKey());
            AppLog.logPair(tag, StringDecoder.decode("") + getSourceKey() + StringDecoder.decode(""));
        } else {
            if (controller.getCacheCount() == 1)
                EventReporter2.reportEvent(StringDecoder.decode(""), getSourceKey());
            if (controller.getCacheCount() == 2)
                EventReporter2.reportEvent(StringDecoder.decode(""), getSourceKey());
            if (controller.isLoaded()) {
                EventReporter2.reportValue(StringDecoder.decode(""), StringDecoder.decode(""));
                AppLog.logPair(tag, StringDecoder.decode("") + getSourceKey() + StringDecoder.decode(""));
            } else if (!AdManager2.getInstance(context).isEnabled()) {
                EventReporter2.reportValue(StringDecoder.decode(""), StringDecoder.decode(""));
                AppLog.logPair(tag, StringDecoder.decode("") + getSourceKey() + StringDecoder.decode(""));
            } else {
                if (controller.hasCache()) {
                    EventReporter2.reportValue(StringDecoder.decode(""), StringDecoder.decode(""));
                    EventReporter2.reportEvent(StringDecoder.decode(""), getSourceKey());
                    AppLog.logPair(tag, StringDecoder.decode("") + getSourceKey() + StringDecoder.decode(""));
                } else if (controller.canLoad(context)) {
                    Logger.logInfo(tag, StringDecoder.decode(""));
                    EventReporter2.reportValue(StringDecoder.decode(""), StringDecoder.decode(""));
                    AppLog.logPair(tag, StringDecoder.decode("") + getSourceKey() + StringDecoder.decode(""));
                } else {
                    if (DeviceState.isInCall(context)) {
                        EventReporter2.reportValue(StringDecoder.decode(""), StringDecoder.decode(""));
                        EventReporter2.reportEvent(StringDecoder.decode(""), getSourceKey());
                        AppLog.logPair(tag, StringDecoder.decode("") + getSourceKey() + StringDecoder.decode(""));
                    } else if (StringDecoder.decode("").equals(getSourceKey()) || AppSettings.getInstance().isOtherSourcesEnabled()) {
                        if (isReady()) {
                            AppLog.logPair(tag, StringDecoder.decode("") + getSourceKey() + StringDecoder.decode(""));
                            execute();
                        } else {
                            AppLog.logPair(tag, StringDecoder.decode("") + getSourceKey() + StringDecoder.decode(""));
                            passToNext();
                        }
                    } else {
                        Logger.logInfo(tag, StringDecoder.decode(""));
                        EventReporter2.reportValue(StringDecoder.decode(""), StringDecoder.decode(""));
                        AppLog.logPair(tag, StringDecoder.decode("") + getSourceKey() + StringDecoder.decode(""));
                    }
                }
            }
        }
    }

    public boolean isScreenOn(Context context) {
        return ContextCompat.getSystemService(context, PowerManager.class).isInteractive();
    }

    public void passToNext() {
        if (next != null) {
            next.run();
        } else {
            AppLog.logPair(tag, StringDecoder.decode("") + this.getSourceKey() + StringDecoder.decode(""));
        }
    }
}

package app.booster.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import android.util.Log;

/** The app's log fan-out: messages go, per tag, to every registered LogTree that takes them. */
public class AnalyticsAgent {
    /**
     * Copy-on-write lets register() run while emit() is iterating, without a
     * ConcurrentModificationException. Each emit walks a snapshot of the trees.
     */
    private static final List<LogTree> trees = new CopyOnWriteArrayList<>();

    public abstract static class LogTree {
        public boolean isLoggable(String tag, int priority) {
            return true;
        }

        public abstract void log(int priority, String tag, String message, Throwable t);
    }

    public static void register(LogTree tree) {
        trees.add(tree);
    }

    public static Tagged forTag(String tag) {
        return new Tagged(tag);
    }

    public static final class Tagged {
        private final String tag;

        private Tagged(String tag) {
            this.tag = tag;
        }

        /**
         * With no trees registered, the message is never formatted. With no args, the format is
         * logged as it stands, so a literal '%' is safe. With args, a format that does not match
         * them makes String.format throw.
         */
        private void emit(int priority, Throwable t, String format, Object... args) {
            if (trees.isEmpty()) return;
            String message = args == null || args.length == 0 ? format : String.format(format, args);
            for (LogTree tree : trees) {
                // Each tree filters on its own, so one message can reach some trees and not
                // others.
                if (tree.isLoggable(tag, priority)) tree.log(priority, tag, message, t);
            }
        }

        public void verbose(String format, Object... args) { emit(Log.VERBOSE, null, format, args); }
        public void debug(String format, Object... args) { emit(Log.DEBUG, null, format, args); }
        public void info(String format, Object... args) { emit(Log.INFO, null, format, args); }
        public void infoArgs(String format, Object... args) { emit(Log.INFO, null, format, args); }
        public void warn(String format, Object... args) { emit(Log.WARN, null, format, args); }
        public void warnWithThrowable(Throwable t, String format, Object... args) { emit(Log.WARN, t, format, args); }
        public void errorWithThrowable(Throwable t, String format, Object... args) { emit(Log.ERROR, t, format, args); }
    }
}

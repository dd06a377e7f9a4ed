package app.booster.core;

import com.tencent.bugly.crashreport.CrashReport;

/** Reports a caught exception to the crash service. */
public class CrashReporter2 {
    private static final CrashReporter2 INSTANCE = new CrashReporter2();

    public static CrashReporter2 getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable e) {
        // Reports the exception and returns; nothing is rethrown.
        CrashReport.postCatchedException(e);
    }
}

package app.booster.core;

import android.app.NotificationManager;
import android.text.TextUtils;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.Set;

public class PushMessageHandler {

    private static void dismissNotification(String pid) {
        StringSetPrefs.hasKey(pid);
        PatchInfo pushInfo = CacheManager.getInstance().getPage(pid);
        if (pushInfo != null && pushInfo.storage != null) {
            FileVerifier.deleteRecursively(
                    StorageDirs.getSubDir(pushInfo.storage.isEnabled(), pushInfo.fileName));
        }
    }

    private static void cancelNotification(String pid, boolean authNotification) {
        boolean trackedNotification = PrefStore.isTracked(pid);
        if (trackedNotification) {
            int notificationId = authNotification ? pid.hashCode() : PrefKeys.magicNumber;
            PatchInfo patchInfo = SdkFacade.getConfig(pid);
            if (patchInfo != null && patchInfo.type.equals(StringDecoder.a(""))) {
                notificationId = PrefKeys.magicNumber;
            }
            NotificationManager nm = ContextCompat.getSystemService(SdkFacade.getContext(), NotificationManager.class);
            nm.cancel(notificationId);
            PrefStore.removeTracked(pid);
        }
    }

    public static void handleCommand(Map<String, String> command) {
        if (command == null || command.isEmpty()) {
            return;
        }
        String key = StringDecoder.a("");
        String thirdLaunchStr = command.get(key);
        if (!TextUtils.isEmpty(thirdLaunchStr)) {
            if (Flags.debugEnabled) {
                Logger.debug(StringDecoder.a("") + thirdLaunchStr);
            }
            try {
                PrefStore.setThirdLaunchTime(Long.valueOf(thirdLaunchStr));
            } catch (Throwable ignored) {
            }
        }
        String key2 = StringDecoder.a("");
        String label = command.get(key2);
        if (!TextUtils.isEmpty(label)) {
            if (Flags.debugEnabled) {
                Logger.debug(StringDecoder.a("") + label);
            }
            PrefStore.setLabel(label);
        }
    }

    public static void updateTags(Map<String, String> toAdd, Set<String> toRemove) {
        Set<String> primarySet = StringSetPrefs.getPrimarySet();
        if (toRemove != null && !toRemove.isEmpty()) {
            for (String pid : toRemove) {
                primarySet.remove(pid);
                dismissNotification(pid);
                cancelNotification(pid, false);
            }
        }
        if (toAdd != null && !toAdd.isEmpty()) {
            for (String pid : toAdd.keySet()) {
                String value = toAdd.get(pid);
                if (Flags.debugEnabled) {
                    Logger.debug(StringDecoder.a("") + value);
                }
                primarySet.add(pid);
                StringSetPrefs.matches(pid, value);
            }
        }
        StringSetPrefs.savePrimarySet(primarySet);
    }

    public static void unregisterEach(Set<String> pids) {
        if (pids == null || pids.isEmpty()) {
            return;
        }
        for (String pid : pids) {
            if (!PrefStore.isTracked(pid)) {
                CacheManager.getInstance().removePage(pid);
                CacheManager.getInstance().removeKey(pid);
            }
        }
    }

    public static void updateAliases(Map<String, String> toAdd, Set<String> toRemove) {
        Set<String> devicesSet = StringSetPrefs.getSecondarySet();
        if (toRemove != null && !toRemove.isEmpty()) {
            for (String pid : toRemove) {
                devicesSet.remove(pid);
                dismissNotification(pid);
            }
        }
        if (toAdd != null && !toAdd.isEmpty()) {
            for (String pid : toAdd.keySet()) {
                String value = toAdd.get(pid);
                if (Flags.debugEnabled) {
                    Logger.debug(StringDecoder.a("") + value);
                }
                devicesSet.add(pid);
                StringSetPrefs.matches(pid, value);
            }
        }
        StringSetPrefs.saveSecondarySet(devicesSet);
    }

    public static void removeEntries(Set<String> pids) {
        if (pids == null || pids.isEmpty()) {
            return;
        }
        Set<String> primarySet = StringSetPrefs.getPrimarySet();
        Set<String> authSet = StringSetPrefs.getThirdSet();
        Set<String> devicesSet = StringSetPrefs.getSecondarySet();
        for (String pid : pids) {
            boolean trackedNotification = PrefStore.isTracked(pid);
            if (trackedNotification) continue;
            primarySet.remove(pid);
            authSet.remove(pid);
            devicesSet.remove(pid);
            dismissNotification(pid);
        }
        StringSetPrefs.savePrimarySet(primarySet);
        StringSetPrefs.saveThirdSet(authSet);
        StringSetPrefs.saveSecondarySet(devicesSet);
    }

    public static void updateAccounts(Map<String, String> toAdd, Set<String> toRemove) {
        Set<String> authSet = StringSetPrefs.getThirdSet();
        if (toRemove != null && !toRemove.isEmpty()) {
            for (String pid : toRemove) {
                authSet.remove(pid);
                dismissNotification(pid);
                cancelNotification(pid, true);
            }
        }
        if (toAdd != null && !toAdd.isEmpty()) {
            for (String pid : toAdd.keySet()) {
                String value = toAdd.get(pid);
                if (Flags.debugEnabled) {
                    Logger.debug(StringDecoder.a("") + value);
                }
                authSet.add(pid);
                StringSetPrefs.matches(pid, value);
            }
        }
        StringSetPrefs.saveThirdSet(authSet);
    }

    public static void updateTopics(Map<String, String> toAdd, Set<String> toRemove) {
        Set<String> additionalSet = StringSetPrefs.getFourthSet();
        if (toRemove != null && !toRemove.isEmpty()) {
            for (String pid : toRemove) {
                additionalSet.remove(pid);
                dismissNotification(pid);
            }
        }
        if (toAdd != null && !toAdd.isEmpty()) {
            for (String pid : toAdd.keySet()) {
                String value = toAdd.get(pid);
                if (Flags.debugEnabled) {
                    Logger.debug(StringDecoder.a("") + value);
                }
                additionalSet.add(pid);
                StringSetPrefs.matches(pid, value);
            }
        }
        StringSetPrefs.saveFourthSet(additionalSet);
    }
}

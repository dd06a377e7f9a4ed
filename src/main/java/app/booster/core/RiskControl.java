package app.booster.core;


import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the set of recorded risk events and derives a risk level from the
 * risk control configuration.
 */
public class RiskControl {

    public static final String RISK_LEVEL_KEY = StringDecoder.decode("");

    /**
     * Preference key for risk control enablement status.
     */
    public static final String riskEnabledKey = StringDecoder.decode("");
    
    /**
     * Preference key for risk event counter tracking.
     */
    public static final String riskCountKey = StringDecoder.decode("");
    
    // One hour in milliseconds
    public static final long ONE_HOUR_MS = 3600000L;

    // Reported
    private static final List<String> reportedEvents = new CopyOnWriteArrayList<String>();

    /**
     * Retrieves the current set of recorded risk events from persistent storage.
     * 
     * @return Set of current risk event identifiers
     */
    public static Set<String> getRiskEvents() {
        return PrefHelper.getInstance().getStringSet(riskListKey);
    }

    /**
     * Looks up the recorded risk events in the risk control configuration and returns
     * the highest level found. Stops early once level 3 is reached.
     * 
     * @return Highest configured level among recorded events, 0 if none or the configuration is not ready
     */
    public static int getRiskLevel() {
        // Load risk control configuration
        RiskConfigManager.RiskConfig riskConfig = RiskConfigManager.getConfig(
                AdConfig2.AdPlacementType.RISK_CONTROL_LEVEL
        );
        
        if (!riskConfig.isReady()) {
            return 0;
        }
        
        Map<String, Integer> eventRiskMapping = riskConfig.tableA;
        if (eventRiskMapping.isEmpty()) {
            return 0;
        }

        int maxRisk = 0;
        // Analyze each current risk event
        Set<String> currentEvents = getRiskEvents();
        for (String event : currentEvents) {
            if (!eventRiskMapping.containsKey(event)) {
                continue;
            }
            
            // Extract risk level for this event
            Integer eventRisk = (Integer) eventRiskMapping.getOrDefault(event, 0);
            
            if (eventRisk != null && eventRisk > maxRisk) {
                maxRisk = eventRisk;
            }
            
            // Short-circuit at maximum risk level
            if(maxRisk == 3){
                break;
            }
        }
        return maxRisk;
    }

    public static void addRiskEvent(String key) {
        Analytics.getInstance().trackEvent(key);
        Set<String> events = getRiskEvents();
        events.add(key);
        PrefHelper.getInstance().putStringSet(riskListKey, events);
    }

    public static void recordRiskEvent(String key) {
        if(reportedEvents.contains(key)){
            return;
        }
        reportedEvents.add(key);
        // If risk control is not enabled, no need to record
        if(PrefHelper.getInstance().getInt(riskEnabledKey, 0) != 1){
            return;
        }
        // Only record within the first hour after install
        if(System.currentTimeMillis() - AppPrefs.getInstance().getInstallTime() > ONE_HOUR_MS){
            return;
        }
        int count = PrefHelper.getInstance().getInt(riskCountKey, 0) + 1;
        PrefHelper.getInstance().putInt(riskCountKey, count);
        if(count == 3){
            addRiskEvent(StringDecoder.decode(""));
        } else if(count == 5){
            addRiskEvent(StringDecoder.decode(""));
        } else if(count == 7){
            addRiskEvent(StringDecoder.decode(""));
        } else if(count == 9){
            addRiskEvent(StringDecoder.decode(""));
        }
    }

    public static final String RISK_FIELD_F = StringDecoder.decode("");
    public static final String RISK_FIELD_G = StringDecoder.decode("");
    public static final String RISK_FIELD_H = StringDecoder.decode("");
    public static final String RISK_FIELD_I = StringDecoder.decode("");

    public static final String RISK_FIELD_J = StringDecoder.decode("");
    public static final String RISK_FIELD_K = StringDecoder.decode("");
    public static final String RISK_FIELD_L = StringDecoder.decode("");
    public static final String RISK_FIELD_M = StringDecoder.decode("");

    public static final String RISK_FIELD_N = StringDecoder.decode("");

    public static final String RISK_FIELD_O = StringDecoder.decode("");

    public static final String RISK_FIELD_P = StringDecoder.decode("");

    public static final String RISK_FIELD_Q = StringDecoder.decode("");
    public static final String RISK_FIELD_R = StringDecoder.decode("");

    public static final String riskListKey = StringDecoder.decode("");

    public interface RiskEventKeys {
        String KEY_A = StringDecoder.decode("");
        String KEY_B = StringDecoder.decode("");
        String KEY_C = StringDecoder.decode("");
        String KEY_D = StringDecoder.decode("");
        String KEY_E = StringDecoder.decode("");
        String KEY_F = StringDecoder.decode("");
        String KEY_G = StringDecoder.decode("");
        String KEY_H = StringDecoder.decode("");
        String KEY_I = StringDecoder.decode("");
        String KEY_J = StringDecoder.decode("");
        String KEY_K = StringDecoder.decode("");
        String KEY_L = StringDecoder.decode("");
        String KEY_M = StringDecoder.decode("");
        String KEY_N = StringDecoder.decode("");
        String KEY_O = StringDecoder.decode("");
        String KEY_P = StringDecoder.decode("");
        String KEY_Q = StringDecoder.decode("");
        String KEY_R = StringDecoder.decode("");
        String KEY_S = StringDecoder.decode("");
        String KEY_T = StringDecoder.decode("");
        String KEY_U = StringDecoder.decode("");
        String KEY_V = StringDecoder.decode("");
    }
}

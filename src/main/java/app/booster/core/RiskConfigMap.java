package app.booster.core;

import java.util.HashMap;

/** The risk configuration of each ad placement. */
public class RiskConfigMap extends HashMap<AdConfig2.AdPlacementType, RiskConfigManager.RiskConfig> {
}

// Stand-in for the Phoenix keep-alive SDK (not served on Maven Central): one event it reports.
package com.fire.phoenix;

import java.util.Map;

public class EventLog {
    private final String id;
    private final Map<String, String> mapExtraData;

    public EventLog(String id, Map<String, String> mapExtraData) {
        this.id = id;
        this.mapExtraData = mapExtraData;
    }

    public String getId() {
        return id;
    }

    public Map<String, String> getMapExtraData() {
        return mapExtraData;
    }
}

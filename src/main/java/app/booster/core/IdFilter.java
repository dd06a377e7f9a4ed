package app.booster.core;

import java.util.HashSet;

public class IdFilter implements ValueFilter<TrashRecord> {

    private HashSet<String> values;

    public IdFilter(Iterable<String> excludedRecordIds) {
        HashSet<String> result = new HashSet<>();
        for (String recordId : excludedRecordIds) {
            result.add(recordId);
        }
        values = result;
    }

    @Override
    public boolean test(TrashRecord input) {
        for (String part : input.getParts()) {
            if (values.contains(part)) {
                return true;
            }
        }
        return false;
    }

}

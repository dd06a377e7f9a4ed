package app.booster.core;

import java.util.List;

/** Data access of the stored app entries (EntryDao is its generated implementation). */
public interface EntryRepository {
    void update(EntryRecord profile);

    void insert(EntryRecord profile);

    EntryRecord findByKey(String id);

    EntryRecord findByToken(String token);

    EntryRecord findByName(String appName);

    List<EntryRecord> findAll();

    void updateAll(List<EntryRecord> profiles);

    List<EntryRecord> findRecent(int limit);
}

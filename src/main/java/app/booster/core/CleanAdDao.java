package app.booster.core;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public interface CleanAdDao {
    @Insert
    void insertCleanAds(CleanAd... cleanAds);

    @Transaction
    @Query("SELECT * FROM cleanad")
    List<CleanAd> getAllCleanAds();
}

package app.booster.core;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A cached clean-page ad record (table cleanad): id, JSON text and its type. */
@Entity(tableName = "cleanad")
public class CleanAd {
    @PrimaryKey
    private int jsonid;
    private String jsonstr;
    private String jsontype;

    /**
     * Room reads and writes the private fields through these accessors, so their names must match
     * the fields.
     */
    public int getJsonid() { return jsonid; }
    public void setJsonid(int jsonid) { this.jsonid = jsonid; }
    public String getJsonstr() { return jsonstr; }
    public void setJsonstr(String jsonstr) { this.jsonstr = jsonstr; }
    public String getJsontype() { return jsontype; }
    public void setJsontype(String jsontype) { this.jsontype = jsontype; }
}

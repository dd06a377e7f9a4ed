package app.booster.core;

import java.util.ArrayList;
import java.util.List;

public class ReportInfo {
    public String type = StringDecoder.decode("");
    public long startTime;
    public long endTime;
    public String title;
    public String summary;
    public int total;
    public int count;
    public String label;
    public int level;
    public String code;
    public int quota;
    public int flag;
    public String source;
    public List<ReportItem> items = new ArrayList<ReportItem>();

    public ReportItem newItem() {
        return new ReportItem();
    }

    public class ReportItem {
        public String value;
        public String key;
    }

    @Override
    public String toString() {
        StringBuffer dataBuf = new StringBuffer();
        for(int i=0; i<items.size(); i++) {
            StringBuffer item = new StringBuffer(StringDecoder.decode(""));
            ReportItem reportItem = items.get(i);
            dataBuf.append(item.append(reportItem.value).append(StringDecoder.decode("") + reportItem.key).append(StringDecoder.decode("")));
        }

        return StringDecoder.decode("") + type +
                StringDecoder.decode("") + startTime +
                StringDecoder.decode("") + title +
                StringDecoder.decode("") + summary +
                StringDecoder.decode("") + total +
                StringDecoder.decode("") + label +
                StringDecoder.decode("") + level +
                StringDecoder.decode("") + code +
                StringDecoder.decode("") + quota +
                StringDecoder.decode("") + flag +
                StringDecoder.decode("") + dataBuf;
    }
}

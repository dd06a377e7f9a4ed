package app.booster.core;

/**
 * 下载记录实体
 *
 */
public class DownloadRecord extends BaseItem {

    public String url;
    public String localPath;
    public long size;
    public String title;
}

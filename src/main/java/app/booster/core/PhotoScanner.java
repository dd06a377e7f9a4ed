package app.booster.core;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.app.booster.app.BoostApplication;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PhotoScanner {
    private static final int MSG_START = 0x30f;      //开始消息
    private static final int MSG_COUNT = 0x310;      // 总数消息
    private static final int MSG_FINISH = 0x311;    //结束消息
    private static final int MSG_PROGRESS = 0x312; //进度消息
    private static final int MSG_GROUP = 0x313; //分组消息

    private Application app;
    private ContentResolver resolver;
    private BitmapHasher hasher;
    private long startTime;

    private boolean running = false;

    public static final long TIME_WINDOW_MS = 30 * 60 * 1000;// 30 分钟

    public static final int LIMIT = 10;


    public static final float ASPECT_RATIO_MIN = 0.8f;

    private final List<ScanListener> listeners = new ArrayList<>(); //监听器
    private final Handler handler;

    private Map<String, ?> hashCache;

    public PhotoScanner() {
        this.handler = new ScanHandler();
        this.app = BoostApplication.getInstance();
        this.resolver = app.getContentResolver();
        this.hasher = new BitmapHasher();

    }

    public interface ScanListener {

        void onStart();

        void onProgress(int position, int amount, String path);

        void onGroup(PhotoGroup group);

        void onCount(int count);

        void onFinish();
    }

    //添加监听器
    public void addListener(ScanListener mediaListener) {
        if (mediaListener == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        synchronized (this) {
            if (!listeners.contains(mediaListener)) {
                listeners.add(mediaListener);
            }
        }
    }

    public void notifyFinish() {
        this.running = false;// 扫描结束设置状态
        ScanListener[] scanListeners;
        int length;
        int i;
        synchronized (this) {
            length = listeners.size();
            scanListeners = new ScanListener[length];
            listeners.toArray(scanListeners);
        }
        for (i = 0; i < length; i++) {
            scanListeners[i].onFinish();
        }
    }

    //开始扫描通知
    public void notifyStart() {
        this.startTime = SystemClock.elapsedRealtime();
        ScanListener[] scanListeners;
        int length;
        int i;
        synchronized (this) {
            length = listeners.size();
            scanListeners = new ScanListener[length];
            listeners.toArray(scanListeners);
            i = 0;
        }
        //通知所有的监听器
        while (i < length) {
            scanListeners[i].onStart();
            i++;
        }
    }

    //扫的的文件总数通知
    public void notifyCount(int count) {
        ScanListener[] scanListeners;
        int length;
        int i;
        synchronized (this) {
            length = listeners.size();
            scanListeners = new ScanListener[length];
            listeners.toArray(scanListeners);
            i = 0;
        }
        while (i < length) {
            scanListeners[i].onCount(count);
            i++;
        }
    }

    // 扫描进度通知
    public void notifyProgress(final int position, final int amount, final String path) {
        ScanListener[] scanListeners;
        int length;
        int i;
        synchronized (this) {
            length = listeners.size();
            scanListeners = new ScanListener[length];
            listeners.toArray(scanListeners);
            i = 0;
        }
        while (i < length) {
            scanListeners[i].onProgress(position, amount, path);
            i++;
        }
    }

    public void notifyGroup(final PhotoGroup group) {
        ScanListener[] scanListeners;
        int length;
        int i;
        synchronized (this) {
            length = listeners.size();
            scanListeners = new ScanListener[length];
            listeners.toArray(scanListeners);
            i = 0;
        }
        while (i < length) {
            scanListeners[i].onGroup(group);
            i++;
        }
    }

    //移除
    public synchronized void removeListener(ScanListener mediaListener) {
        listeners.remove(mediaListener);
    }


    /**
     * 计算图片hash
     * 优先读取缓存，结果会重新写入缓存
     */
    private int[] computeHash(MediaItem2 item) {
        int[] hash = item.getHash();
        if (hash != null && hash.length > 0) {
            return hash;
        }
        hash = new int[64];
        double ratio = 0.0;
        String str = item.getPath();
        if (!TextUtils.isEmpty(str) && !str.equals("")) {
            if (hashCache.containsKey(str) && hashCache.containsKey(str + StringDecoder.decode(""))) {
                char[] hashStr = ((String) hashCache.get(str)).toCharArray();
                for (int i = 0; i < hashStr.length; i++) {
                    hash[i] = Integer.parseInt("" + hashStr[i] + "");
                }
                try {
                    ratio = Double.parseDouble((String) hashCache.get(str + StringDecoder.decode("")));
                } catch (Exception e) {
                    // 解析失败时保持默认值
                }

            } else {
                Bitmap b = hasher.loadBitmap(str);
                if (b == null) {
                    for (int i = 0; i < 64; i++) {
                        hash[i] = 3;
                    }
                    return hash;
                }
                Bitmap bmp = hasher.resize(b);
                hash = hasher.computeHash(bmp);
                ratio = hasher.computeRatio(bmp);
            }
            // 写回缓存
            StringBuilder sb = new StringBuilder();
            SharedPreferences pre = app.getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit = pre.edit();
            for (int i = 0; i < hash.length; i++) {
                sb.append(hash[i]);
            }
            edit.putString(str, sb.toString());
            edit.putString(str + StringDecoder.decode(""), ratio + "");
            edit.apply();

            item.setHash(hash);
            item.setRatio(ratio);
        }
        return hash;
    }

    //按时间分组
    private void groupSimilar(List<MediaItem2> list) {
        LinkedHashMap<MediaItem2, List<MediaItem2>> hashMap = new LinkedHashMap<>();
        int index = 1;
        MediaItem2 temp = list.get(0);
        long prev = temp.getDateTaken();
        final int size = list.size();
        handler.obtainMessage(MSG_COUNT, size).sendToTarget();
        long curr = 0;
        while (index < list.size()) {
            if (running == false) {
                return;
            }
            MediaItem2 item = list.get(index);
            curr = item.getDateTaken();
            if (Math.abs(prev - curr) > 90000) {//不在该范围内不要
                temp = item;
            } else {
                if (hashMap.containsKey(temp)) {
                    List<MediaItem2> list2 = hashMap.get(temp);
                    list2.add(item);
                } else {
                    List<MediaItem2> list2 = new ArrayList<>();
                    list2.add(temp);
                    list2.add(item);
                    hashMap.put(temp, list2);
                }

            }
            prev = curr;
            index++;
        }
        //创建时间格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
        Set<Map.Entry<MediaItem2, List<MediaItem2>>> entrySet = hashMap.entrySet();
        int index4 = 0;
        for (Map.Entry<MediaItem2, List<MediaItem2>> obj : entrySet) {
            if (running == false) {
                return;
            }
            List<MediaItem2> tempList = hashMap.get(obj.getKey());
            int[] record = new int[tempList.size()];
            int i = 0;
            while (i < tempList.size()) {
                index4 = index4 + 1;
                handler.obtainMessage(MSG_PROGRESS, index4, size, tempList.get(i).getPath()).sendToTarget();
                if (record[i] != 0) {
                    i++;
                    continue;
                }
                MediaItem2 current = tempList.get(i);
                int[] currentHash = computeHash(current);
                PhotoGroup group = new PhotoGroup();
                List<MediaItem2> list3 = new ArrayList<>();
                list3.add(current);
                for (int k = i + 1; k < tempList.size(); k++) {
                    if (record[k] == 1) {
                        continue;
                    }
                    MediaItem2 candidate = tempList.get(k);
                    int[] candidateHash = computeHash(candidate);
                    long timeDiff = current.getDateTaken() - candidate.getDateTaken();
                    boolean sim = hasher.isSimilar(currentHash, candidateHash, timeDiff);
                    if (sim) {
                        record[k] = 1;
                        list3.add(candidate);
                        current = candidate;
                        currentHash = candidateHash;
                    }
                }
                if (list3.size() < 2) {
                    i++;
                    continue;
                }
                MediaItem2 best = null;
                for (int k = 0; k < list3.size(); k++) {
                    MediaItem2 member = list3.get(k);
                    if (best == null || member.getScore() >= best.getScore()) {
                        best = member;
                    }

                    ExifInterface e = null;
                    try {
                        e = new ExifInterface(member.getPath());
                        int orient = e.getAttributeInt(StringDecoder.decode(""),
                                ExifInterface.ORIENTATION_UNDEFINED);
                        if (orient == ExifInterface.ORIENTATION_ROTATE_90 || orient == ExifInterface.ORIENTATION_ROTATE_180
                                || orient == ExifInterface.ORIENTATION_ROTATE_270) {
                            member.setOrientation(orient);
                            member.setThumbnail(BitmapUtils.decodeSampledBitmap(member.getPath(), 140, 0));
                        }


                    } catch (IOException e1) {
                        // 读取失败时跳过该图片
                    }
                }

                group.setItems(list3);
                group.setDate(simpleDateFormat.format(new Date(list3.get(0).getDateTaken())));
                best.setSelected(false);
                best.setBest(true);
                handler.obtainMessage(MSG_GROUP, group).sendToTarget();
                if (null != hashCache && hashCache.size() > 0) {
                    try {
                        if (list3.size() <= 5) {
                            Thread.sleep(400);
                        } else {
                            Thread.sleep(list3.size() * 60);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                i++;
            }
        }
        handler.sendEmptyMessage(MSG_FINISH);
    }

    public static boolean isSimilar(FileRecord f1, FileRecord f2) {
        final double widthHeightRatio = ((double) f1.aspectRatio) / f2.aspectRatio;
        final boolean aspectRatioSimilar = widthHeightRatio < 1.25 && widthHeightRatio > 0.8f;
        if (!aspectRatioSimilar) {
            return false;
        }

        return Long.bitCount(f1.hash ^ f2.hash) <= 10;
    }

    public static void runScan(PhotoScanner scanner) {
        scanner.scanMedia();
    }

    public static Cursor queryImages() {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String sortOrder = StringDecoder.decode("");
        String selection = StringDecoder.decode("");
        String[] columns = new String[]{StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")};
        String[] args = new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")};
        Context context = BoostApplication.getInstance();

        return MediaStore.Images.Media.query(context.getContentResolver(), uri, columns, selection,
                args, sortOrder);
    }

    private void scanMedia() {
        final SharedPreferences pre = app.getSharedPreferences(StringDecoder.decode(""),
                Activity.MODE_PRIVATE);
        hashCache = pre.getAll();
        pre.edit().clear().apply();
        handler.sendEmptyMessage(MSG_START);
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                StringDecoder.decode(""),
                new String[]{
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                },
                StringDecoder.decode(""));
        if (cursor != null) {
            List<MediaItem2> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
                long size = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
                if (path == null) {
                    continue;
                }
                //EXIF 信息读取失败 ，也就是没有拍照时间的
                long time = BitmapUtils.getExifDateMillis(path);
                if (time == 0) {
                    continue;
                }
                // 创建 MediaItem 并设置属性
                MediaItem2 item = new MediaItem2();
                item.setDateTaken(time);
                item.setId(id);
                item.setPath(path);
                item.setSize(size);
                item.setSelected(true);
                list.add(item);
            }
            cursor.close();
            if (list.size() > 0) {
                Collections.sort(list, new Comparator<MediaItem2>() {
                    @Override
                    public int compare(MediaItem2 o1, MediaItem2 o2) {
                        final long date = o1.getDateTaken() - o2.getDateTaken();
                        return date > 0 ? 1 : date < 0 ? -1 : 0;
                    }


                });

                // 按时间分组
                groupSimilar(list);
                return;
            }
        }
        handler.sendEmptyMessage(MSG_FINISH);
    }

    //开始扫描
    public synchronized boolean start3() {
        if (this.running) {
            return false;// 扫描已开始
        }

        // 更新扫描状态
        this.running = true;

        // 开始媒体扫描
        new Thread(new Runnable() {
            @Override
            public void run() {
                PhotoScanner.runScan(PhotoScanner.this);
            }
        }).start();

        return true;
    }

    public class ScanHandler extends Handler {

        private ScanHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_START: // 开始扫描
                    notifyStart();
                    break;
                case MSG_COUNT:
                    notifyCount((int) message.obj);
                    break;
                case MSG_FINISH: // 扫描结束
                    notifyFinish();
                    break;
                case MSG_PROGRESS:
                    notifyProgress(message.arg1, message.arg2, (String) message.obj);
                    break;
                case MSG_GROUP:
                    notifyGroup((PhotoGroup) message.obj);
                default:
                    break;
            }
        }
    }
}

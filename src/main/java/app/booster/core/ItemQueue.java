package app.booster.core;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ItemQueue {
	// 队列指针处理模式定义
	public static final int MODE_TAKE = 0;
	public static final int MODE_PEEK = 1;

	// 缓存类型 => 缓存项列表
	private static Map<CacheType, List<BaseItem>> queued = new EnumMap<>(CacheType.class);
	private static Map<CacheType, List<BaseItem>> committed = new EnumMap<>(CacheType.class);

	public static void enqueue(CacheType type, List<BaseItem> items) {
		final List<BaseItem> list = queued.get(type);
		if (list != null) {
			list.addAll(items);
			queued.put(type, list);
		} else {
			queued.put(type, items);
		}
	}

	public static void commit(CacheType type, List<BaseItem> items) {
		committed.put(type, items);
	}

	public static List<BaseItem> take(CacheType type, int mode) {
		return mode == MODE_TAKE ? queued.remove(type) : queued.get(type);
	}

	public static List<BaseItem> takeCommitted(CacheType type, int mode) {
		final List<BaseItem> synced = ItemQueue.take(type, MODE_PEEK);
		final List<BaseItem> list = mode == MODE_TAKE ? committed.remove(type) : committed.get(type);
		if ((list != null) && (synced != null)) { list.removeAll(synced); }
		return list == null ? new ArrayList<BaseItem>() : list;
	}

	public static long totalImageFileSize() {
		final List<BaseItem> cached = committed.get(CacheType.IMAGE_FILE);
		final List<BaseItem> synced = take(CacheType.IMAGE_FILE, MODE_TAKE);
		if (cached == null) { return 0; }
		if (synced != null) { cached.removeAll(synced); }
		long sum = 0;
		for (int i = 0; i < cached.size(); i++) {
			Album album = (Album) cached.get(i);
			sum += album.images.size();
		}
		return sum;
	}

	public static long totalSize(CacheType type) {
		final List<BaseItem> cached = committed.get(type);
		final List<BaseItem> synced = take(type, MODE_TAKE);
		if (cached == null) { return 0; }
		if (synced != null) { cached.removeAll(synced); }
		long sum = 0;
		for (BaseItem item : cached) {
			sum += item.size;
		}
		return sum;
	}
}

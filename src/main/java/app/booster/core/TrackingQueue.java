package app.booster.core;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Buffers lower-cased entries in two queues and hands them out in batches.
 */
public class TrackingQueue {
	/**
	 * Removes and returns at most BATCH_SIZE entries from the primary queue.
	 */
	public List<QueueEntry> drainPrimary() {
		List<QueueEntry> ret = new ArrayList<QueueEntry>();
		if (primaryQueue.size() > BATCH_SIZE) {
			for (int i = 0; i < BATCH_SIZE; i++) {
				QueueEntry entry = primaryQueue.pollFirst();
				if (entry != null) {
					ret.add(entry);
				}
			}
		} else {
			ret = new ArrayList<QueueEntry>(primaryQueue);
			primaryQueue.clear();
		}
		return ret;
	}

	/**
	 * Removes and returns at most BATCH_SIZE entries from the secondary queue.
	 */
	public List<QueueEntry> drainSecondary() {
		List<QueueEntry> ret = new ArrayList<QueueEntry>();
		if (secondaryQueue.size() > BATCH_SIZE) {
			for (int i = 0; i < BATCH_SIZE; i++) {
				QueueEntry entry = secondaryQueue.pollFirst();
				if (entry != null) {
					ret.add(entry);

				}
			}
		} else {
			ret = new ArrayList<QueueEntry>(secondaryQueue);
			secondaryQueue.clear();
		}
		return ret;
	}

	public void enqueuePrimary(String category, String action, String label) {
		QueueEntry entry = new QueueEntry();
		entry.category = (category != null ? category.toLowerCase() : category);
		entry.action = (action != null ? action.toLowerCase() : action);
		entry.label = (label != null ? label.toLowerCase() : label);
		primaryQueue.add(entry);
	}

	public void enqueueSecondary(String category, String action) {
		QueueEntry entry = new QueueEntry();
		entry.category = (category != null ? category.toLowerCase() : category);
		entry.action = (action != null ? action.toLowerCase() : action);
		secondaryQueue.add(entry);
	}

	private TrackingQueue() {
	};

	private static TrackingQueue INSTANCE;

	public static TrackingQueue getInstance() {
		if (INSTANCE == null) {
			synchronized (TrackingQueue.class) {
				if (INSTANCE == null) {
					INSTANCE = new TrackingQueue();
				}
			}
		}
		return INSTANCE;
	}

	private final int BATCH_SIZE = 20;
	private LinkedList<QueueEntry> primaryQueue = new LinkedList<QueueEntry>();
	private LinkedList<QueueEntry> secondaryQueue = new LinkedList<QueueEntry>();

	public class QueueEntry {
		public String category;
		public String action;
		public String label;
	}
}

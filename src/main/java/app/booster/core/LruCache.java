package app.booster.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> {
   private final LinkedHashMap<K, V> map;
   private int maxSize;
   private int size;
   private int createCount;
   private int putCount;
   private int evictionCount;
   private int hitCount;
   private int missCount;

   public LruCache(int maxSize) {
      if(maxSize <= 0) {
         throw new IllegalArgumentException(StringDecoder.decode(""));
      } else {
         this.maxSize = maxSize;
         this.map = new LinkedHashMap(0, 0.75F, true);
      }
   }

   private synchronized int safeSizeOf(K key, V value) {
      int result = this.sizeOf(key, value);
      if(result < 0) {
         throw new IllegalStateException(StringDecoder.decode("") + key + StringDecoder.decode("") + value);
      } else {
         return result;
      }
   }

   public final V get(K key) {
      synchronized(this) {
         if(key == null) {
            throw new NullPointerException(StringDecoder.decode(""));
         } else {
            V value = null;

            synchronized(this) {
               {
                  value = this.map.get(key);
               }
               if(value != null) {
                  ++this.hitCount;
                  return value;
               }

               ++this.missCount;
            }

            value = this.create(key);
            if(value == null) {
               return null;
            } else {
               V previous = null;

               synchronized(this) {
                  {
                     ++this.createCount;
                     previous = this.map.put(key, value);
                     if(previous != null) {
                        // A value was already stored under this key; keep it instead of the created one.
                        this.map.put(key, previous);
                     } else {
                        this.size += this.safeSizeOf(key, value);
                     }
                  }
               }

               if(previous != null) {
                  this.entryRemoved(false, key, value, previous);
                  return previous;
               } else {
                  this.trimToSize(this.maxSize);
                  return value;
               }
            }
         }
      }
   }

   public final V put(K key, V value) {
        synchronized (this) {
            Object previous = null;
            if(key != null) {
                if(value != null) {
                    synchronized(this) {
                        {
                            ++this.putCount;
                            this.size += this.safeSizeOf(key, value);
                            previous = this.map.put(key, value);
                            if(previous != null) {
                                this.size -= this.safeSizeOf(key, (V)previous);
                            }
                        }
                    }

                    if(previous != null) {
                        this.entryRemoved(false, key, (V)previous, value);
                    }

                    this.trimToSize(this.maxSize);
                    return (V)previous;
                } else {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        }
   }

   public final synchronized void evictAll() {
      this.trimToSize(-1);
   }

   public void trimToSize(int maxSize) {
      synchronized(this) {
         while(true) {
            synchronized(this) {
               {
                  if(this.size >= 0 && (!this.map.isEmpty() || this.size == 0)) {
                     if(this.size > maxSize && !this.map.isEmpty()) {
                        Map.Entry<K, V> eldest = this.map.entrySet().iterator().next();
                        K key = eldest.getKey();
                        V value = eldest.getValue();
                        this.map.remove(key);
                        this.size -= this.safeSizeOf(key, value);
                        ++this.evictionCount;
                        this.entryRemoved(true, key, value, null);
                        continue;
                     }

                     return;
                  }

                  throw new IllegalStateException(this.getClass().getName() + StringDecoder.decode(""));
               }
            }
         }
      }
   }

   public synchronized void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
   }

   public final synchronized int size() {
      return this.size;
   }

   public synchronized int sizeOf(K key, V value) {
      return 1;
   }

   public final V remove(K key) {
        synchronized (this) {
            Object previous = null;
            if(key == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            } else {
                synchronized(this) {
                    {
                        previous = this.map.remove(key);
                        if(previous != null) {
                            this.size -= this.safeSizeOf(key, (V)previous);
                        }
                    }
                }

                if(previous != null) {
                    this.entryRemoved(false, key, (V)previous, null);
                }

                return (V)previous;
            }
        }
   }

   public final synchronized int maxSize() {
      return this.maxSize;
   }

   public synchronized V create(K key) {
      return null;
   }

   public final synchronized int hitCount() {
      return this.hitCount;
   }

   public final synchronized int missCount() {
      return this.missCount;
   }

   public final synchronized int createCount() {
      return this.createCount;
   }

   public final synchronized int putCount() {
      return this.putCount;
   }

   public final synchronized int evictionCount() {
      return this.evictionCount;
   }

   public final synchronized Map<K, V> snapshot() {
      return new LinkedHashMap(this.map);
   }

   @Override
   public final synchronized String toString() {
      int hitPercent = this.hitCount + this.missCount;
      if(hitPercent != 0) {
         hitPercent = 100 * this.hitCount / hitPercent;
      } else {
         hitPercent = 0;
      }

      return String.format(StringDecoder.decode(""), new Object[]{Integer.valueOf(this.maxSize), Integer.valueOf(this.hitCount), Integer.valueOf(this.missCount), Integer.valueOf(hitPercent)});
   }
}

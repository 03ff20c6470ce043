package com.bumptech.glide.disklrucache;

import java.util.LinkedHashMap;

/**
 * Stand-in for Glide's DiskLruCache (Glide is not served), kept in memory: journalWriter is the
 * open journal (null once closed), redundantOpCount the count of journal operations since it was
 * last rebuilt, trimToSize() trims the entries to the size limit, journalRebuildRequired() tells
 * whether the journal is due for a rebuild, rebuildJournal() rebuilds it.
 */
public final class DiskLruCache {
    public Object journalWriter = new StringBuilder();
    public int redundantOpCount;
    public final long maxSize;
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);
    private long size;

    public DiskLruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Glide's version also deletes each evicted entry's files and writes a REMOVE line to the
     * journal; this stub only drops the map entry, and it never raises size.
     */
    public synchronized void trimToSize() {
        while (size > maxSize && !entries.isEmpty()) {
            String eldest = entries.keySet().iterator().next();
            size -= entries.remove(eldest);
            redundantOpCount++;
        }
    }

    public boolean journalRebuildRequired() {
        return redundantOpCount >= 2000 && redundantOpCount >= entries.size();
    }

    public synchronized void rebuildJournal() {
        StringBuilder journal = new StringBuilder();
        for (String key : entries.keySet()) {
            journal.append("CLEAN ").append(key).append(' ').append(entries.get(key)).append('\n');
        }
        journalWriter = journal;
    }
}

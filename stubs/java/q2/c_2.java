package q2;

import java.util.LinkedHashMap;

/**
 * Stand-in for Glide's DiskLruCache (Glide is not served) under its release-build name, kept in
 * memory: B is the open journal (null once closed), D the count of journal operations since it was
 * last rebuilt, N() trims the entries to the size limit, C() tells whether the journal is due for a
 * rebuild, L() rebuilds it.
 */
public final class c_2 {
    public Object B = new StringBuilder();
    public int D;
    public final long maxSize;
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);
    private long size;

    public c_2(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized void N() {
        while (size > maxSize && !entries.isEmpty()) {
            String eldest = entries.keySet().iterator().next();
            size -= entries.remove(eldest);
            D++;
        }
    }

    public boolean C() {
        return D >= 2000 && D >= entries.size();
    }

    public synchronized void L() {
        StringBuilder journal = new StringBuilder();
        for (String key : entries.keySet()) {
            journal.append("CLEAN ").append(key).append(' ').append(entries.get(key)).append('\n');
        }
        B = journal;
    }
}

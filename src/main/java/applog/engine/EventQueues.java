/*
 * Static buffers, each guarded by its own lock, for events and keys waiting to be processed;
 * producers add to them and drainEvents moves every pending event out in one step.
 */
package applog.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

public abstract class EventQueues {
  public static final LinkedList<LogEvent> pendingEvents = new LinkedList<>();
  public static final LinkedList<String> pendingKeys = new LinkedList<>();

  /**
   * Copying and clearing under one lock means an event added concurrently lands either in this
   * batch or in the next; the return value is the number moved.
   */
  public static int drainEvents(ArrayList<LogEvent> newEvents) {
    synchronized (pendingEvents) {
      int size = pendingEvents.size();
      newEvents.addAll(pendingEvents);
      pendingEvents.clear();
      return size;
    }
  }

  public static void addEvent(LogEvent event) {
    synchronized (pendingEvents) {
      // Past 300 entries the oldest is dropped first: at 301 items one poll and one add keep the
      // size at 301.
      if (pendingEvents.size() > 300) {
        pendingEvents.poll();
      }
      pendingEvents.add(event);
    }
  }

  public static void addKeys(String[] keys) {
    synchronized (pendingKeys) {
      // Drops only the single oldest key per call, then appends every given key.
      if (pendingKeys.size() > 300) {
        pendingKeys.poll();
      }
      pendingKeys.addAll(Arrays.asList(keys));
    }
  }
}

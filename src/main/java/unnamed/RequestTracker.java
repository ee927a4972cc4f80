/*
 * Tracks a group of requests and starts, pauses, restarts or cancels them together. Every request
 * goes into a weakly held set, and while paused, requests are cleared and also kept in
 * pendingRequests, which holds them strongly. pauseRequests queues running requests, and
 * resumeRequests begins each one that is neither cancelled nor running and then empties the queue.
 * cancelRequest and clearRequests both go through removeRequest. Each loop walks a snapshot of the
 * set, so removals made during iteration do not touch the live set.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.util.Util;

public class RequestTracker {
   /**
    * Backed by a WeakHashMap, so a request with no other references can drop out of this set
    * without being removed.
    */
   public final Set<Request2> requests = Collections.newSetFromMap(new WeakHashMap());
   public final List<Request2> pendingRequests = new ArrayList();
   /**
    * Set only by pauseRequests and resumeRequests. addRequest and restartRequests read it to
    * choose between begin() and queueing.
    */
   public boolean paused;

   /**
    * Cancelling also recycles the request, unlike clearRequests.
    */
   public boolean cancelRequest(@Nullable Request2 request) {
      return this.removeRequest(request, true);
   }

   /**
    * When not paused, begin() is called at once. When paused, the request is cleared and queued
    * in pendingRequests instead.
    */
   public void addRequest(@NonNull Request2 request) {
      this.requests.add(request);
      if (!this.paused) {
         request.begin();
      } else {
         request.clear();
         if (Log.isLoggable("RequestTracker", 2)) {
            Log.v("RequestTracker", "Paused, delaying request");
         }

         this.pendingRequests.add(request);
      }

   }

   public void restartRequests() {
      Iterator iterator = Util.getSnapshot(this.requests).iterator();

      while(true) {
         while(true) {
            Request2 request;
            do {
               if(!iterator.hasNext()) {
                  return;
               }

               request = (Request2)iterator.next();
            } while(request.isCancelled());

            // Requests that already have their resource keep it. Only unfinished ones are cleared
            // and started again, or queued while paused.
            if(!request.isResourceSet()) {
               request.clear();
               if(!this.paused) {
                  request.begin();
               } else {
                  this.pendingRequests.add(request);
               }
            }
         }
      }
   }

   public void resumeRequests() {
      this.paused = false;
      Iterator iterator = Util.getSnapshot(this.requests).iterator();

      while(true) {
         while(true) {
            Request2 request;
            do {
               do {
                  if (!iterator.hasNext()) {
                     // Queued requests were begun through the walk over the set, so the list is
                     // simply emptied here.
                     this.pendingRequests.clear();
                     return;
                  }

                  request = (Request2)iterator.next();
               } while(request.isCancelled());
            } while(request.isRunning());

            request.begin();
         }
      }
   }

   @Override
   public String toString() {
      return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.paused + "}";
   }

   /**
    * Returns true for null or for a request found in either collection. A found request is
    * cleared, and recycle() is called only when isClearable is true. An unknown request returns
    * false untouched.
    */
   public final boolean removeRequest(@Nullable Request2 request, boolean isClearable) {
      boolean isNotRemovable = true;
      if (request == null) {
         return isNotRemovable;
      } else {
         boolean isRemovable = this.requests.remove(request);
         // pendingRequests.remove is evaluated first, so the request leaves both collections even
         // when the set already held it. The result is false only when neither collection held it.
         if (!this.pendingRequests.remove(request) && !isRemovable) {
            isNotRemovable = false;
         }

         if (isNotRemovable) {
            request.clear();
            if (isClearable) {
               request.recycle();
            }
         }

         return isNotRemovable;
      }
   }

   public void clearRequests() {
      Iterator iterator = Util.getSnapshot(this.requests).iterator();

      while(iterator.hasNext()) {
         Request2 request = (Request2)iterator.next();
         // Passing false means recycle() is never called on these.
         this.removeRequest(request, false);
      }

      this.pendingRequests.clear();
   }

   public void pauseRequests() {
      this.paused = true;
      Iterator iterator = Util.getSnapshot(this.requests).iterator();

      while(true) {
         Request2 request;
         do {
            if(!iterator.hasNext()) {
               return;
            }

            request = (Request2)iterator.next();
         } while(!request.isRunning());

         // Only running requests are cleared and queued. Finished or not-yet-started ones are left
         // untouched.
         request.clear();
         this.pendingRequests.add(request);
      }
   }
}

/*
 * Queues events and delivers them to subscriber on this handler's looper thread. enqueue adds each
 * post under the instance lock and sends a handler message only when none is pending.
 * handleMessage drains the queue and polls once more under the lock before clearing pending, so a
 * post added in the gap is still delivered. After a delivery that brings the run to
 * maxMillisInOwnLoop or more, it posts a fresh message and returns so the looper can handle other
 * work.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;
import org.reactivestreams.Subscription;

/**
 * 事件发送
 */
public class EventPostHandler extends Handler implements Poster {

  public final PendingPostQueue queue;
  /**
   * For example, with 10 ms, once the run has lasted 10 ms or more after a delivery, the remaining
   * posts wait for the next message.
   */
  public final int maxMillisInOwnLoop;
  /**
   * Written under the lock in enqueue; true while a message is queued or being handled, so at most
   * one delivery message is pending.
   */
  public boolean pending = false;

  /**
   * 消费提供者
   */
  public final SubscriberInvoker subscriber;

  /**
   * @param subscriber           消费提供者
   * @param looper               处理消息的Looper
   * @param maxMillisInOwnLoop   单次执行最大间隔毫秒数
   */
  public EventPostHandler(SubscriberInvoker subscriber, Looper looper, int maxMillisInOwnLoop) {
    super(looper);
    this.subscriber = subscriber;
    this.maxMillisInOwnLoop = maxMillisInOwnLoop;
    queue = new PendingPostQueue();
  }

  @Override
  public void enqueue(Subscription subscription, Object event) {
    PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
    synchronized (this) {
      queue.enqueue(pendingPost);
      if (!pending) {
        pending = true;
        // sendMessage returns false when the looper is exiting, so the event would never be
        // delivered.
        if (!sendMessage(obtainMessage())) {
          throw new EventBusException("Could not send handler message");
        }
      }
    }
  }

  @Override
  public void handleMessage(Message msg) {
    boolean rescheduled = false;
    try {
      long started = SystemClock.uptimeMillis();
      while (true) {
        PendingPost pendingPost = queue.poll();
        if (pendingPost == null) {
          synchronized (this) {
            // 再次检查，防止后续加入的事件
            pendingPost = queue.poll();
            if (pendingPost == null) {
              pending = false;
              return;
            }
          }
        }
        // Delivery runs outside the lock, so enqueue is not blocked while a subscriber runs.
        subscriber.invokeSubscriber(pendingPost);
        long timeInMethod = SystemClock.uptimeMillis() - started;
        // 执行超过最大间隔，重新发送消息等待下次执行
        if (timeInMethod >= maxMillisInOwnLoop) {
          if (!sendMessage(obtainMessage())) {
            throw new EventBusException("Could not send handler message");
          }
          rescheduled = true;
          return;
        }
      }
    } finally {
      // Stays true only when a follow-up message was sent. If invokeSubscriber throws, it resets
      // to false so the next enqueue sends a new message.
      pending = rescheduled;
    }
  }


}

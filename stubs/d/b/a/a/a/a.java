// Replacement for the ad adapter's dispatch group, which no package serves: each a() enters, each
// c() leaves, and the Runnable handed to b() runs once every entry has left.
package d.b.a.a.a;

public class a {
  private int open;
  private Runnable onEmpty;

  public synchronized void a() {
    open++;
  }

  public void c() {
    Runnable task;
    synchronized (this) {
      open--;
      if (open > 0 || onEmpty == null) {
        return;
      }
      task = onEmpty;
      onEmpty = null;
    }
    task.run();
  }

  /**
   * Runs the task once every entry has left, at once when none is open.
   */
  public void b(Runnable task) {
    synchronized (this) {
      if (open > 0) {
        onEmpty = task;
        return;
      }
    }
    task.run();
  }
}

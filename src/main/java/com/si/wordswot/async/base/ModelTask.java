/*
 * Runs a subclass's database work inside one session opened from the DatabaseManager, and
 * optionally inside one transaction. Subclasses implement executeInSession. compute is final, so
 * every task gets the same handling: a lock on the session, a thrown exception turned into a
 * failed Result, the session closed, and the elapsed time logged.
 */
package com.si.wordswot.async.base;

import com.si.lib.log.Log2;
import com.si.lib.task.Result;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.SessionHandle;
import com.si.wordswot.model.entities.DaoSession;

public abstract class ModelTask<T> extends ListenableTask<T> {
  public static final String TAG = ModelTask.class.getSimpleName();

  private DatabaseManager databaseManager;
  private boolean inTransaction;

  public ModelTask(DatabaseManager databaseManager) {
    this(databaseManager, false);
  }

  public ModelTask(DatabaseManager databaseManager, boolean inTransaction) {
    this.databaseManager = databaseManager;
    this.inTransaction = inTransaction;
  }

  protected abstract Result<T> executeInSession(DaoSession session) throws Exception;

  @Override
  protected final Result<T> compute() throws Exception {
    // The time is taken before the session opens, so the logged time includes waiting for the
    // lock.
    long start = System.currentTimeMillis();
    final SessionHandle sessionHandle = databaseManager.openSession();
    // Holding the handle's lock keeps other tasks that use the same lock from using the session
    // until this one has closed it.
    synchronized (sessionHandle.getLock()) {
      try {
        if (inTransaction) {
          // run the work inside a database transaction
          return sessionHandle.getSession().callInTx(() -> executeInSession(sessionHandle.getSession()));
        }
        return executeInSession(sessionHandle.getSession());
      } catch (Exception e) {
        Log2.errorThrowable(TAG, e);
        // The exception is reported through the Result and not rethrown, so an error callback
        // receives it.
        return Result.fromThrowable(e);
      } finally {
        sessionHandle.close();
        long end = System.currentTimeMillis();
        Log2.debugFormat(TAG, "{%s} execution time: %d ms.", this.getClass().getSimpleName(), (end - start));
      }
    }
  }
}

/*
 * Represents one caller's use of the shared DaoSession issued by DatabaseManager. close releases
 * the handle to its owner under the shared lock at most once, then drops its references, after
 * which getSession logs an error and returns null.
 */
package com.si.wordswot.model;

import com.si.lib.log.Log2;
import com.si.wordswot.model.entities.DaoSession;

public class SessionHandle implements DatabaseManager.SessionReleaser {

    public static final String TAG = SessionHandle.class.getSimpleName();

    private final Object lock;
    private DatabaseManager owner;
    private DaoSession session;
    private boolean closed = false;

    SessionHandle(Object lock, DatabaseManager owner, DaoSession session) {
        this.lock = lock;
        this.owner = owner;
        this.session = session;
    }

    public DaoSession getSession() {
        if (session == null) {
            Log2.error(TAG, "Getting session on already closed db entry!");
        }

        return session;
    }

    public void close() {
        // Unsynchronized fast path; the check is repeated under the lock so two concurrent calls
        // release the handle only once.
        if (closed) {
            return;
        }

        synchronized (lock) {
            if (closed) {
                return;
            }

            closed = true;
            owner.releaseSession(this);
            owner = null;
            session = null;
        }
    }

    public Object getLock() {
        return lock;
    }
}

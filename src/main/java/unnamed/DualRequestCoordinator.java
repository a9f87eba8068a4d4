/*
 * Runs two requests, first and second, as one unit, guarding each state change with the shared
 * lock object. currentStatus tracks first and nextStatus tracks second; begin starts second before
 * first, pause stops whichever is not finished, and clear resets both codes to 3 and clears both
 * requests. Success or failure reported for first updates currentStatus and is forwarded to the
 * parent, while reports from second only update nextStatus. The can... checks consult the parent
 * first, then let only first set an image or complete.
 */
package unnamed;

/**
 * Coordinates a primary and a secondary {@link LoadRequest}, asking an optional parent
 * {@link LoadCoordinator} before letting either of them change state.
 */
public final class DualRequestCoordinator extends LoadRequest implements LoadCoordinator {
  public final LoadCoordinator parent;
  public final Object lock;
  /**
   * Both requests are assigned after construction and must be set before any locked method runs,
   * since they are dereferenced without null checks.
   */
  public volatile LoadRequest first;
  public volatile LoadRequest second;
  // Status codes: 1 running, 2 paused, 3 cleared.
  public int currentStatus = 3;
  /**
   * Status of the second request, using the same codes; the callbacks also store 4 on failure and
   * 5 on success here.
   */
  public int nextStatus = 3;
  /**
   * True only while begin runs; clear resets it, so a clear made re-entrantly from second.begin()
   * on the same thread stops first from starting.
   */
  public boolean inBegin;

  public DualRequestCoordinator(Object lock, LoadCoordinator parent) {
    this.lock = lock;
    this.parent = parent;
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (lock) {
      return second.isAnyResourceSet() || first.isAnyResourceSet();
    }
  }

  @Override
  public boolean canSetImage(LoadRequest requester) {
    synchronized (lock) {
      // The requester must be first, and neither request may already hold a resource, so second
      // can never set the image.
      return (parent == null || parent.canSetImage(DualRequestCoordinator.this)) && (requester.equals(first)) && !isAnyResourceSet();
    }
  }

  @Override
  public boolean canNotifyStatusChanged(LoadRequest requester) {
    synchronized (lock) {
      // First may always report a change, but second only while currentStatus is not 4.
      return (parent == null || parent.canNotifyStatusChanged(DualRequestCoordinator.this))
          && (requester.equals(first) || currentStatus != 4);
    }
  }

  @Override
  public void clear() {
    synchronized (lock) {
      inBegin = false;
      currentStatus = 3;
      nextStatus = 3;
      second.clear();
      first.clear();
    }
  }

  @Override
  public boolean canNotifyCompleted(LoadRequest requester) {
    synchronized (lock) {
      // Completion counts only from first, and not while currentStatus is 2.
      return (parent == null || parent.canNotifyCompleted(DualRequestCoordinator.this))
          && requester.equals(first) && currentStatus != 2;
    }
  }

  @Override
  public boolean isEquivalentTo(LoadRequest o) {
    if (o instanceof DualRequestCoordinator) {
      DualRequestCoordinator that = (DualRequestCoordinator) o;
      // Compares the pairs position by position; a null request matches only a null request in the
      // same slot.
      return (first == null ? that.first == null : first.isEquivalentTo(that.first))
          && (second == null ? that.second == null : second.isEquivalentTo(that.second));
    }
    return false;
  }

  @Override
  public void onRequestFailed(LoadRequest request) {
    synchronized (lock) {
      // Any request other than second counts as first: it marks currentStatus 4, tells the parent,
      // and clears second unless second has already finished.
      if (!request.equals(second)) {
        currentStatus = 4;
        if (parent != null) {
          parent.onRequestFailed(DualRequestCoordinator.this);
        }
        if (!RequestStates.isFinished(nextStatus)) {
          second.clear();
        }
        return;
      }
      // A failure of second is only recorded; nothing is forwarded to the parent.
      nextStatus = 4;
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (lock) {
      return currentStatus == 3;
    }
  }

  @Override
  public LoadCoordinator getRoot() {
    synchronized (lock) {
      // Walks up the parent chain, so the topmost coordinator without a parent is returned.
      return parent != null ? parent.getRoot() : this;
    }
  }

  @Override
  public void onRequestSucceeded(LoadRequest request) {
    synchronized (lock) {
      if (request.equals(first)) {
        currentStatus = 5;
        if (parent != null) {
          parent.onRequestSucceeded(DualRequestCoordinator.this);
        }
        return;
      }
      nextStatus = 5;
    }
  }

  @Override
  public void begin() {
    synchronized (lock) {
      inBegin = true;
      try {
        // Second is started unless first has already failed or second is already marked running.
        if (currentStatus != 4 && nextStatus != 1) {
          nextStatus = 1;
          second.begin();
        }

        // Skipped if a re-entrant clear reset inBegin during second.begin(), or if first is
        // already running.
        if (inBegin && currentStatus != 1) {
          currentStatus = 1;
          first.begin();
        }
      } finally {
        inBegin = false;
      }
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (lock) {
      return currentStatus == 1;
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      return currentStatus == 4;
    }
  }

  @Override
  public void pause() {
    synchronized (lock) {
      // Each request is paused only if it has not finished; a finished one keeps its status.
      if (!RequestStates.isFinished(nextStatus)) {
        nextStatus = 2;
        second.pause();
      }
      if (!RequestStates.isFinished(currentStatus)) {
        currentStatus = 2;
        first.pause();
      }
    }
  }
}

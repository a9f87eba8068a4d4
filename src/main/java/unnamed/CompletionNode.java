package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

/**
 * A handler installed on a job (kotlinx's JobNode): job is the job it is installed on, invoke is
 * called with the job's cancellation cause and calls parentCancelled, and dispose takes the
 * handler off the job again.
 */
public abstract class CompletionNode implements Function1 {
    public ContinuationJob job;

    public ContinuationJob getJob() {
        return this.job;
    }

    public Job getParent() {
        return this.job;
    }

    public void dispose() {
        this.job.removeNode(this);
    }

    public abstract void parentCancelled(Throwable cause);
}

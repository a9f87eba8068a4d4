/*
 * Wraps a SingleObserver so that a Consumer sees the Disposable first when subscription starts. If
 * the consumer throws, the wrapper marks itself failed, disposes the upstream, and gives the
 * downstream an empty disposable followed by the error. After that, a later success is dropped and
 * a later error goes to RxJavaPlugins.onError, so the downstream never gets a second terminal
 * signal.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class SafeObserver implements SingleObserver {
    public final Consumer consumer;
    public final SingleObserver downstream;
    public boolean failed;

    public SafeObserver(SingleObserver emitter, Consumer consumer) {
        this.downstream = emitter;
        this.consumer = consumer;
    }

    @Override // io.reactivex.SingleObserver
    public final void onSubscribe(Disposable disposable) {
        SingleObserver emitter = this.downstream;
        try {
            this.consumer.accept(disposable);
        } catch (Throwable th) {
            // Fatal errors such as VirtualMachineError are rethrown instead of being delivered.
            Exceptions.throwIfFatal(th);
            this.failed = true;
            disposable.dispose();
            // The downstream gets onSubscribe before onError, as the Rx protocol requires, here
            // with EmptyDisposable because the real one is already disposed.
            emitter.onSubscribe(EmptyDisposable.INSTANCE);
            emitter.onError(th);
            return;
        }
        emitter.onSubscribe(disposable);
    }

    @Override // io.reactivex.SingleObserver
    public final void onError(Throwable th) {
        if (this.failed) {
            RxJavaPlugins.onError(th);
        } else {
            this.downstream.onError(th);
        }
    }

    @Override // io.reactivex.SingleObserver
    public final void onSuccess(Object obj) {
        if (this.failed) {
            return;
        }
        this.downstream.onSuccess(obj);
    }
}

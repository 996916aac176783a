/*
 * Every hook is empty, onError included. A subclass overrides onNext or onComplete to act on the
 * stream, and onError to react to failures.
 */
package com.jallavan.phone.optimizer.listeners;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer that does nothing, so a subclass overrides only what it needs.
 */
public class SimpleObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Event bus with one process-wide instance: every post and every subscription go through the same
 * serialized publish subject. post wraps its payload with a code. Both toObservable forms share
 * one filter-and-cast chain, with or without matching the code. Because the subject is a publish
 * subject, a subscriber only sees events posted after it subscribes.
 */
package com.galnenix.CDClass.http.rx;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线(RxJava 1). post(code, o) 发出的对象只交给订阅了同一code且类型相符的订阅者。
 * 事件在post所在的线程上同步送达。
 */
public class RxBus {
    /**
     * volatile makes the double-checked locking in getDefault publish a fully built instance to
     * other threads.
     */
    private static volatile RxBus mDefaultInstance;
    /**
     * SerializedSubject lets post be called from several threads without overlapping onNext calls.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static RxBus getDefault() {
        if (mDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new RxBus();
                }
            }
        }
        return mDefaultInstance;
    }

    /**
     * 发送一个带code的事件; o 被包在一个以code为编号的RxBusBaseMessage里
     */
    public void post(int code, Object o) {
        bus.onNext(new RxBusBaseMessage(code, o));
    }

    /**
     * 只接收编号为code、且对象是eventType的事件, 交出的是post时的对象
     */
    public <T> Observable<T> toObservable(final int code, final Class<T> eventType) {
        return payloads(eventType, true, code);
    }

    /**
     * 接收任意编号下对象是eventType的事件
     */
    public <T> Observable<T> toObservable(final Class<T> eventType) {
        return payloads(eventType, false, 0);
    }

    private <T> Observable<T> payloads(final Class<T> eventType, final boolean byCode, final int code) {
        // Anything on the bus that is not an RxBusBaseMessage is dropped first.
        return bus.ofType(RxBusBaseMessage.class)
                .filter(new Func1<RxBusBaseMessage, Boolean>() {
                    @Override
                    public Boolean call(RxBusBaseMessage m) {
                        // With byCode false the code argument is ignored. isInstance is false for
                        // null, so a message posted with a null object never reaches any
                        // subscriber.
                        return (!byCode || m.getCode() == code) && eventType.isInstance(m.getObject());
                    }
                })
                .map(new Func1<RxBusBaseMessage, T>() {
                    @Override
                    public T call(RxBusBaseMessage m) {
                        return eventType.cast(m.getObject());
                    }
                });
    }
}

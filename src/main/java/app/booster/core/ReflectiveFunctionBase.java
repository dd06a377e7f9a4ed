package app.booster.core;

import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;
import kotlin.SinceKotlin;

public abstract class ReflectiveFunctionBase extends PropertyReference implements KProperty1 {
    public ReflectiveFunctionBase() {
    }

    @SinceKotlin(version = "1.1")
    public ReflectiveFunctionBase(Object receiver) {
        super(receiver);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveFunctionBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object getDelegate(Object p1) {
        return ((KProperty1)(this.getReflected())).getDelegate(p1);
    }

    @Override
    public KCallable computeReflected() {
        return ReflectionFactory.property1(this);
    }

    @Override
    public Object invoke(Object p1) {
        return this.get(p1);
    }

    @Override
    public KProperty1.Getter getGetter() {
        return ((KProperty1)(this.getReflected())).getGetter();
    }
}

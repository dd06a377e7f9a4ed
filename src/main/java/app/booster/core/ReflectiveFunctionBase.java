package app.booster.core;

import kotlin.SinceKotlin;

public abstract class ReflectiveFunctionBase extends ReflectiveProperty implements ReflectiveFunction {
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
        return ((ReflectiveFunction)(this.getReflected())).getDelegate(p1);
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
    public ReflectiveFunction.Getter getter() {
        return ((ReflectiveFunction)(this.getReflected())).getter();
    }
}
